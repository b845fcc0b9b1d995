/*
 * Handles reselection of an item in the bottom navigation. It finds the activity's primary
 * navigation fragment and, if it is a NavHostFragment, takes the first fragment in its child
 * manager. If that fragment implements ReselectHandler, it gets onTabReselected. Every other case
 * ends silently.
 */
package app.mainscreen;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import fi.velriria.mobile.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.google.android.material.navigation.NavigationBarView;

import tabs.ReselectHandler;

/**
 * On reselection of a navigation item, hands the event to the first
 * fragment of the nav host if it implements {@code ReselectHandler}.
 */
public final class NavMenuItemListener implements NavigationBarView.OnItemReselectedListener {

  public final MainActivity activity;

  public NavMenuItemListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onNavigationItemReselected(MenuItem it) {

    int defaultTabIndex = MainActivity.DEFAULT_TAB_INDEX;
    Intrinsics.checkNotNullParameter(it, "it");

    FragmentManager childFragmentManager;
    List<Fragment> list;
    Fragment fragment;
    Fragment navHost;
    ReselectHandler handler;
    // Null when no primary navigation fragment is set, which skips the rest.
    fragment = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
    navHost = fragment instanceof NavHostFragment
      ? (NavHostFragment)fragment
      : null;
    // Only index 0 is used, taken to be the screen on display. An empty child list makes get(0)
    // throw IndexOutOfBoundsException.
    fragment = navHost != null 
      && (childFragmentManager = navHost.getChildFragmentManager()) != null
      && (list = childFragmentManager
      .getFragments()) != null 
      ? list.get(0)
      : null;
    // Fragments that do not implement ReselectHandler ignore the reselection.
    handler = fragment instanceof ReselectHandler
      ? (ReselectHandler)fragment
      : null;
    if (handler != null) handler.onTabReselected();
  }
}
