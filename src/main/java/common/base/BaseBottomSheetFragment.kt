/*
 * Base bottom sheet dialog fragment: onCreate passes the fragment arguments to the view model,
 * onCreateDialog installs a show listener that may expand the sheet to full screen, and
 * onViewCreated binds the view model's navigation events to the injected navigator.
 */
package common.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import app.menu.NavigationLauncher
import app.menu.bindNavigation
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject

abstract class BaseBottomSheetFragment<VM : BaseViewModel> constructor(
    val fullScreenDialog: Boolean = true
) : BottomSheetDialogFragment() {

    abstract fun provideViewModel(): VM

    open fun onDialogShown(dialogInterface: BottomSheetDialog) {}

    val navigator: NavigationLauncher by inject()

    /**
     * Final, so the arguments always reach the view model before the view is created; unlike the
     * secure fragment, null arguments are passed on as null.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        provideViewModel().onArgumentsReceived(arguments)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(BottomSheetShowListener(this@BaseBottomSheetFragment))
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        bindNavigation(this, navigator, provideViewModel().navigationEvents)
    }
}
