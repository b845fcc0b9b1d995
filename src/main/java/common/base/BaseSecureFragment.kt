/*
 * Base fragment whose view model receives the fragment arguments in onCreate and whose navigation
 * events are bound in onViewCreated; in secureMode it sets the secure flag on the activity's
 * window, and otherwise clears it, so each fragment that reaches onViewCreated decides the flag
 * for the window it shares.
 */
package common.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import app.menu.NavigationLauncher
import app.menu.bindNavigation
import org.koin.android.ext.android.inject
import timber.log.Timber
import util.IdentityUtil

abstract class BaseSecureFragment<VM : BaseViewModel> constructor(val secureMode: Boolean = false) : Fragment() {

    abstract fun provideViewModel(): VM

    val navigator: NavigationLauncher by inject()

    @SuppressLint("BinaryOperationInTimber")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Timber.d("${this::class.java.simpleName}@${IdentityUtil.identityHash(this)}.onCreate and vm" +
                " ${provideViewModel()::class.java.simpleName}" +
                "@${IdentityUtil.identityHash(provideViewModel())} savedInstance = $savedInstanceState")

        // A missing arguments bundle is replaced by an empty one, so the view model never gets
        // null here.
        provideViewModel().onArgumentsReceived(arguments ?: Bundle())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag belongs to the activity's window, not this fragment, so it stays set after this
        // fragment is gone until something clears it.
        if (secureMode) {
            activity?.let { act ->
                act.window?.let { window ->
                    window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
                }
            }
        } else {
            activity?.let { act -> act.window?.let { window -> window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE) } }
        }
        bindNavigation(this, navigator, provideViewModel().navigationEvents)
    }
}
