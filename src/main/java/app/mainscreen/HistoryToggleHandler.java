package app.mainscreen;

import kotlin.Unit;

import bottomnav.NavMenuItemView;

import fi.velriria.mobile.MainActivity;
import fi.eventbrokers.sporttipassimobile.R;

import functions.Function1;

/**
 * Observer callback that takes a Boolean and returns Unit.
 */
public final class HistoryToggleHandler implements Function1 {

  public final MainActivity activity;

  public HistoryToggleHandler(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * Shows or hides the indicator on the history menu item.
   */
  @Override
  public final Object invoke(Object it) {

    // Unboxing means a null argument throws NullPointerException.
    boolean visible = (Boolean) it;
    NavMenuItemView navMenuItemView;
    int toggle = MainActivity.DEFAULT_TAB_INDEX;

    navMenuItemView = activity.getBinding().bottomNavigation.menuView.itemViews
    .get(R.id.history);

    // When the menu has no history item, the change is ignored.
    if (navMenuItemView != null) navMenuItemView.setIndicatorVisible(visible);
    
    return Unit.INSTANCE;
  }
}
