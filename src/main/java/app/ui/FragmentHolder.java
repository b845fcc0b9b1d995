package app.ui;

import androidx.fragment.app.Fragment;

/**
 * Hands a fragment to a listener that acts on it (the map's card list scroll listener).
 */
public class FragmentHolder {
    public final Fragment fragment;

    public FragmentHolder(Fragment fragment) {
        this.fragment = fragment;
    }
}
