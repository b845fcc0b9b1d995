/*
 * Click listener for a dialog button. It closes the dialog, finds the NavController of
 * MainActivity's nav host container, and navigates along the to_updated_tnc action. The button
 * pressed (which) is ignored, so any button that uses this listener leads to the same screen.
 */
package app.mainscreen;

import android.content.DialogInterface;
import android.view.View;

import fi.velriria.mobile.MainActivity;
import fi.eventbrokers.sporttipassimobile.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

/** Navigate to the updated TnC screen. */
public final class TncDialogClickListener implements DialogInterface.OnClickListener {

  public final MainActivity activity;

  public TncDialogClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {

    int defaultId = MainActivity.DEFAULT_TAB_INDEX;
    Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
    // The dialog is closed before navigating, so it does not stay over the new destination.
    dialog.dismiss();
    MainActivity activity = this.activity;
    int id = activity.getBinding().navHostContainer.getId();
    // Throws if the activity has no view with the container's id.
    View view = activity.requireViewById(id);
    Intrinsics.checkNotNullExpressionValue(view, "requireViewById<View>(activity, viewId)");
    // Walk up the view hierarchy to the first view that holds a NavController
    NavController navController = Navigation.findNavController(view);
    // The message names the activity and the numeric container id, to help find a layout without a
    // navigation host.
    if (navController == null) throw new 
      IllegalStateException(
        "Activity " + activity
        + " does not have a NavController set on " + id)
      ;
    // Navigates with no arguments and no NavOptions, so the action's own settings apply.
    navController.navigate(      
      R.id.to_updated_tnc, null, null
    );
  }
}
