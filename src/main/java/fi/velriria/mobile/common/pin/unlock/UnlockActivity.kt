/*
 * Reads a serialized LockState from the launching intent, copies its remaining attempts and lock
 * timeout into the view model's existing-PIN state, and then shows the Compose unlock screen.
 * Three collectors tied to the lifecycle link the view model back to the activity. Unlock results
 * set a result code and finish, finish requests just close the activity, and biometry requests
 * open a prompt whose callbacks report to the view model. On resume, a pending biometry flag makes
 * it continue the unlock.
 */
package fi.velriria.mobile.common.pin.unlock

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import base.BaseActivity
import biometry.BiometryPrompt
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import pin.BiometryCrypto
import pin.LockState
import pin.PinUiState
import pin.UnlockScreen
import pin.UnlockViewModel
import ui.ScreenSetup

/**
 * Full-screen activity for PIN entry.
 *
 * Expects the lock state in the "argument_lock_state" intent extra and finishes
 * with a result code that depends on the unlock outcome.
 */
class UnlockActivity : BaseActivity<UnlockViewModel>() {

    override val viewModel: UnlockViewModel by viewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and later use the typed overload, while older versions use a safe cast, so a
        // missing or wrongly typed extra becomes null and throws below.
        val lockState: LockState =
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra("argument_lock_state", LockState::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("argument_lock_state") as? LockState
            }
                ?: throw IllegalStateException("ARGUMENT_LOCK_STATE not passed")

        // The cast requires the view model to start in EnterExistingPin, and any other state
        // throws ClassCastException.
        val state = viewModel.uiState as PinUiState.EnterExistingPin
        viewModel.uiState =
            state.copy(
                remainingAttempts = lockState.remainingAttempts,
                lockTimeout = lockState.lockTimeout
            )


        ScreenSetup.configure(this, 2)

        setContent {
            UnlockScreen(viewModel)
        }

        // Collecting from CREATED keeps running while the activity is stopped, so a result emitted
        // in the background still sets the code and finishes.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.lockResult.collectLatest { result ->
                    if (result != null) {
                        // Distinct result codes for the two unlock outcomes
                        setResult(if (result) 1483402734 else 935323433)
                        finish()
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.finishRequests.collectLatest {
                    finish()
                }
            }
        }

        lifecycleScope.launch {
            // Collecting only from STARTED means no biometry prompt is shown while the activity is
            // not visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.biometryRequests.collectLatest { request ->
                    BiometryPrompt.show(
                        this@UnlockActivity,
                        request.signature,
                        onAuthenticationCancelled = viewModel::biometryCancelled,
                        onAuthenticationLockout = viewModel::biometryLockout,
                        onError = viewModel::biometryFailed,
                        BiometryCrypto(this@UnlockActivity, request),
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val state = viewModel.uiState as PinUiState.EnterExistingPin
        if (state.pendingBiometry) {
            // The launch uses the view model's scope, so the resumed unlock is not cancelled with
            // this activity's lifecycle scope.
            viewModel.viewModelScope.launch {
                viewModel.resumeUnlock()
            }
        }
    }
}
