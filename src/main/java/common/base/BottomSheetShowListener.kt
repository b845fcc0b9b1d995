/*
 * Runs when a bottom sheet dialog is shown: for fullScreenDialog fragments it makes the
 * design_bottom_sheet frame transparent, sets its height from screenHeight of the hosting activity
 * and expands it, then calls the fragment's onDialogShown hook in every case.
 */
package common.base

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import display.screenHeight
import fi.eventbrokers.sporttipassimobile.R.id as ViewIds

/**
 * Makes the bottom sheet transparent, gives it the fullscreen height and expands it,
 * but only when [BaseBottomSheetFragment.fullScreenDialog] is true
 */
internal class BottomSheetShowListener(private val bottomSheet: BaseBottomSheetFragment<*>) :
    DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog

        if (bottomSheet.fullScreenDialog) {
            // This local shadows the fragment property, which is reached as this.bottomSheet
            // below.
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(ViewIds.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                sheet.background = ColorDrawable(Color.TRANSPARENT)

                val layoutParams = sheet.layoutParams as ViewGroup.LayoutParams
                val context = this.bottomSheet.context
                val activity = context as? Activity ?: null
                // If the fragment's context is null or not an Activity, the height becomes 0.
                layoutParams.height = activity?.let { screenHeight(it) } ?: 0

                sheet.layoutParams = layoutParams
                val behavior = BottomSheetBehavior.from<FrameLayout>(sheet)
                // With skipCollapsed, a sheet being hidden after it was expanded does not stop at
                // the collapsed state.
                behavior.skipCollapsed = true
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }

        bottomSheet.onDialogShown(bottomSheetDialog)
    }
}
