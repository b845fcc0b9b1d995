/*
 * Callback that shows or hides the badge on the history item of MainActivity's bottom navigation,
 * driven by a Boolean it receives.
 */
package app.mainscreen;

import kotlin.Unit;

import com.google.android.material.badge.BadgeDrawable;

import fi.velriria.mobile.MainActivity;
import fi.eventbrokers.sporttipassimobile.R;

import kotlin.jvm.functions.Function1;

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

    // The argument must be a non-null Boolean. Any other value fails the cast or the unboxing.
    boolean visible = (Boolean) it;
    BadgeDrawable badge;
    int toggle = MainActivity.DEFAULT_TAB_INDEX;

    // The badge is looked up only when the menu contains the history item. With no such item,
    // badge stays null and the call does nothing.
    badge = activity.getBinding().bottomNavigation.getMenu().findItem(R.id.history) != null
    ? activity.getBinding().bottomNavigation.getOrCreateBadge(R.id.history) : null;

    if (badge != null) badge.setVisible(visible);
    
    return Unit.INSTANCE;
  }
}
