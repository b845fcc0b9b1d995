/*
 * Immutable holder that stores fragmentManager, fragmentViews, navigationState, tag, state,
 * navController and a MainActivity listener reference, all set once in the constructor and exposed
 * as public final fields. Objects reached through these fields, such as the SparseArray, can still
 * change. By its type, the class can be registered as a NavigationBar item-selection listener.
 */
package app.menu;

import android.util.SparseArray;

import androidx.fragment.app.o0_2;

import fi.velriria.mobile.MainActivity;

import l7.l0_2;

import navbar.NavigationBar;

import ph0.c0_2;
import ph0.y_2;

public final class MainScreenState implements NavigationBar.ItemSelectionListener {
    public final o0_2 fragmentManager;
    public final SparseArray fragmentViews;
    public final c0_2 navigationState;
    public final String tag;
    public final y_2 state;
    public final l0_2 navController;
    public final MainActivity.NavigationSelectedReference listener;

    public MainScreenState(o0_2 fragmentManager, SparseArray fragmentViews, c0_2 navigationState, String tag, y_2 state, l0_2 navController, MainActivity.NavigationSelectedReference listener) {
        this.fragmentManager = fragmentManager;
        this.fragmentViews = fragmentViews;
        this.navigationState = navigationState;
        this.tag = tag;
        this.state = state;
        this.navController = navController;
        this.listener = listener;
    }
}
