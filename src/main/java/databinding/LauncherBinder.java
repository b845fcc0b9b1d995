/*
 * Both inflate overloads end in bind, which looks the container up by id and throws when the
 * inflated view lacks it, so any binding returned holds a non-null container.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import fi.eventbrokers.sporttipassimobile.R;

/**
 * Binding of activity_launcher (written by hand, as the binding compiler would): the root
 * FrameLayout and the login navigation host.
 */
public final class LauncherBinder implements ViewBinding {
    public final FrameLayout root;
    public final FragmentContainerView container;

    private LauncherBinder(FrameLayout root, FragmentContainerView container) {
        this.root = root;
        this.container = container;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static LauncherBinder inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LauncherBinder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards keeps the inflated layout
        // itself as the result, since attaching during inflation would return parent instead; with
        // attachToParent true, parent must not be null.
        View view = inflater.inflate(R.layout.activity_launcher, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LauncherBinder bind(View view) {
        FragmentContainerView container = view.findViewById(R.id.login_nav_host_container);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: login_nav_host_container");
        }
        // The cast requires the layout's root to be a FrameLayout; any other root throws
        // ClassCastException.
        return new LauncherBinder((FrameLayout) view, container);
    }
}
