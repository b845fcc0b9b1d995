/*
 * Shows the NFC screen in Compose and drives the activity's NFC reader mode from the view model.
 * Once the view exists, two flows are collected through launchOnLifecycle with STARTED: one opens
 * the system NFC settings for each event, and the other turns reader mode on for true and off for
 * false. Resume and pause are passed on to the view model, which decides when scanning should run.
 */
package fi.velriria.mobile.user.nfc

import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import org.koin.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import kotlinx.coroutines.flow.collectLatest
import app.activate.NfcScreen
import app.activate.NfcTagReaderCallback
import app.activate.NfcViewModel
import common.base.BaseSecureFragment
import logging.AppLogger
import common.lifecycle.launchOnLifecycle

class NfcFragment : BaseSecureFragment<NfcViewModel>() {

	// Resolves the view model against this fragment's view model store and creation extras
	private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
		@OptIn(KoinInternalApi::class)
		resolveViewModel(
			NfcViewModel::class,
			viewModelStore,
			null,
			defaultViewModelCreationExtras,
			null,
			getKoinScope(),
			null
		)
	}
	/**
	 * The adapter is looked up only on the first enable or disable call, so the fragment must be
	 * attached to its activity by then, because requireActivity() throws otherwise.
	 */
	private val nfcAdapterLazy = lazy {
		requireActivity().getSystemService(Context.NFC_SERVICE).let {
			(it as NfcManager).defaultAdapter
		}
	}

	private fun enableScanner() {
		AppLogger.log("enableScanner()")
		// Polls NFC-A, B, F and V tags and skips the NDEF check, so each discovered tag goes
		// straight to the callback without the system reading NDEF first.
		nfcAdapterLazy.value.enableReaderMode(
			requireActivity(),
			NfcTagReaderCallback(this@NfcFragment),
			NfcAdapter.FLAG_READER_NFC_A
					or NfcAdapter.FLAG_READER_NFC_B
					or NfcAdapter.FLAG_READER_NFC_F
					or NfcAdapter.FLAG_READER_NFC_V
					or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK,
			null
		)
	}

	private fun disableScanner() {
		AppLogger.log("disableScanner()")
		// Must be given the same activity that enableReaderMode was given.
		nfcAdapterLazy.value.disableReaderMode(requireActivity())
	}

	override fun provideViewModel(): NfcViewModel {
		return viewModelLazy.value
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		return ComposeView(inflater.context).apply {
			setContent { NfcScreen() }
		}
	}

	override fun onResume() {
		super.onResume()
		provideViewModel().onScreenResumed()
	}

	override fun onPause() {
		super.onPause()
		provideViewModel().onScreenPaused()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		launchOnLifecycle(Lifecycle.State.STARTED) {
			provideViewModel().openNfcSettingsEvent.collectLatest {
				startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
			}
		}
		launchOnLifecycle(Lifecycle.State.STARTED) {
			provideViewModel().scannerEnabled.collectLatest {
				if (it) {
					enableScanner()
				} else {
					disableScanner()
				}
			}
		}
	}
}
