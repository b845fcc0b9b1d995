/*
 * Holds the launcher screen's root FrameLayout and its ProgressBar. Either inflate the layout,
 * optionally adding it to a parent, or bind a view already inflated. Both paths end in bind, which
 * checks for the required child.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import fi.eventbrokers.sporttipassimobile.R;

/**
 * Binding of screen_launcher (written by hand, as the binding compiler would): the launcher's
 * progress content in its container. The layout binds no data, so the lifecycle owner is only
 * kept.
 */
public final class ScreenLauncherBinding implements ViewBinding {
    public final FrameLayout container;
    public final ProgressBar content;
    private LifecycleOwner lifecycleOwner;

    private ScreenLauncherBinding(FrameLayout container, ProgressBar content) {
        this.container = container;
        this.content = content;
    }

    @Override
    public FrameLayout getRoot() {
        return container;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public static ScreenLauncherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the layout root itself. With attachToParent true, parent must
        // be non-null.
        View view = inflater.inflate(R.layout.screen_launcher, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ScreenLauncherBinding bind(View view) {
        ProgressBar content = view.findViewById(R.id.content);
        // A layout without this ProgressBar fails at once instead of leaving a null field.
        if (content == null) {
            throw new NullPointerException("Missing required view with ID: content");
        }
        // The layout's root must be a FrameLayout, or the cast throws ClassCastException.
        return new ScreenLauncherBinding((FrameLayout) view, content);
    }
}
