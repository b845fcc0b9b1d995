/*
 * Hosts a screen built on a motion layout that contains a login web view, and ties back navigation
 * to that layout's state. When the view is created it applies the theme from the view model, saves
 * the window's keyboard mode before switching it to resize, and registers the back callback for
 * the view's lifetime. The view model, resolved lazily through Koin, is bound as the layout's
 * state. Its connectState events rewind the motion layout, and its paymentState values go to
 * PartnerUrlHandler. onDestroyView puts the saved keyboard mode back.
 */
package fi.velriria.mobile.balances.finnair

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.lifecycle.Observer
import common.base.BaseSecureFragment
import app.balance.AbstractFinnairBinding as ScreenAddFinnairBinding
import app.balances.finnair.AddFinnairClickListener
import app.balances.finnair.AddFinnairViewModel
import app.balances.finnair.MotionStateChangeListener
import app.balances.finnair.PartnerUrlHandler
import events.EventObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import theme.applyTheme

class AddFinnairFragment : BaseSecureFragment<AddFinnairViewModel>() {

    private val viewModelLazy: Lazy<AddFinnairViewModel> = viewModel()
    private lateinit var binding: ScreenAddFinnairBinding
    /**
     * Overwritten with the activity's actual mode in onCreateView before the window is changed, so
     * onDestroyView restores whatever mode was there before.
     */
    private var savedSoftInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN

    // Back first rewinds the motion layout when it sits in its end state, otherwise leaves the screen
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val state = binding.addFinnairMotionRoot.run { currentState == endState }
            when (state) {
                true -> binding.addFinnairMotionRoot.transitionToStart()
                else -> {
                    // Removing the callback first matters: it is still enabled, so without this
                    // the dispatcher would hand the back press straight back to this method
                    // instead of leaving the screen.
                    remove()
                    requireActivity().onBackPressed()
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        requireActivity().applyTheme(provideViewModel().themeProvider.getTheme())
        savedSoftInputMode = requireActivity().window.attributes.softInputMode
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Bound to the view lifecycle owner, so the callback is dropped automatically when the
        // view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        binding = ScreenAddFinnairBinding.inflate(inflater, container, false).apply screen@{
            lifecycleOwner = viewLifecycleOwner
            state = provideViewModel()
            addFinnairMotionRoot.apply {
                // Touch-driven swipes are off, so the layout moves only through the
                // transitionToStart calls made by back handling or by connectState.
                isInteractionEnabled = false
                setTransitionListener(object : TransitionAdapter() {
                    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                        MotionStateChangeListener(this@screen).invoke(motionLayout, currentId)
                    }
                })
            }
            loginWebView.settings.javaScriptEnabled = true
            loginClose.setOnClickListener(AddFinnairClickListener(this@AddFinnairFragment))
        }
        provideViewModel().connectState.observe(viewLifecycleOwner, EventObserver<Unit> { binding.addFinnairMotionRoot.transitionToStart() })
        provideViewModel().paymentState.observe(
            viewLifecycleOwner,
            Observer(PartnerUrlHandler(binding, this))
        )
        return binding.root
    }

    override fun onDestroyView() {
        requireActivity().window.setSoftInputMode(savedSoftInputMode)
        super.onDestroyView()
    }

    override fun provideViewModel(): AddFinnairViewModel {
        return viewModelLazy.value
    }
}
