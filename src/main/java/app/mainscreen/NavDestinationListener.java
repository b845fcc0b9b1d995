package app.mainscreen;

import fi.velriria.mobile.MainActivity;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/** Reacts to NavController destination changes by telling the main view
 * model whether the new destination is one of its main destinations. */
public final class NavDestinationListener implements NavController.OnDestinationChangedListener {
  public final MainActivity activity;

  public NavDestinationListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
    int defaultTabIndex = MainActivity.DEFAULT_TAB_INDEX;
    Intrinsics.checkNotNullParameter(controller, "<unused var>");
    Intrinsics.checkNotNullParameter(destination, "destination");
    // Runs on every destination change, so the flag is recomputed each time rather than kept from
    // an earlier screen.
    MainViewModel viewModel = activity.provideViewModel();
    // The destination id is matched against topLevelScreenIds.
    int id = destination.getId();
    // Unlocked only when the destination is one of the main screens
    viewModel.getUnlockedState().setValue(viewModel.getTopLevelScreenIds().contains(id));
  }  
}
