package app.mainscreen;

import fi.velriria.mobile.MainActivity;

import internal.Intrinsics;

import navigation.NavController;
import navigation.NavDestination;

/** Reacts to NavController destination changes by telling the main view
 * model whether the new destination is one of its main destinations. */
public final class NavDestinationListener implements NavController.OnDestinationChangedListener {
  public final MainActivity activity;

  public NavDestinationListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(NavController controller, NavDestination destination) {
    int defaultTabIndex = MainActivity.DEFAULT_TAB_INDEX;
    Intrinsics.checkNotNullParameter(controller, "<unused var>");
    Intrinsics.checkNotNullParameter(destination, "destination");
    // Runs on every destination change, so the flag is recomputed each time rather than kept from
    // an earlier screen.
    MainViewModel viewModel = activity.provideViewModel();
    // The destination id is matched against mainDestinationIds.
    int id = destination.h;
    // Unlocked only when the destination is one of the main screens
    viewModel.unlocked.update(viewModel.mainDestinationIds.contains(id));
  }  
}
