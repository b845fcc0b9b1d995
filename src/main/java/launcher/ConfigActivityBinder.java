/*
 * Holds the views of the activity_config layout. Both inflate overloads inflate the layout and
 * pass its view to bind. bind finds the config message text and builds the binding, whose root is
 * the layout's top FrameLayout.
 */
package launcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import fi.eventbrokers.sporttipassimobile.R;

/**
 * Binding of activity_config (written by hand, as the binding compiler would): the screen the
 * launcher shows in configuration mode.
 */
public final class ConfigActivityBinder implements ViewBinding {
    public final FrameLayout root;
    public final TextView configMessage;

    private ConfigActivityBinder(FrameLayout root, TextView configMessage) {
        this.root = root;
        this.configMessage = configMessage;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ConfigActivityBinder inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConfigActivityBinder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached and added by hand below, so attachToParent true
        // needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_config, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ConfigActivityBinder bind(View view) {
        TextView configMessage = view.findViewById(R.id.config_message);
        // A layout without config_message fails here with an exception naming the id. The cast
        // below also needs the layout's top view to be a FrameLayout.
        if (configMessage == null) {
            throw new NullPointerException("Missing required view with ID: config_message");
        }
        return new ConfigActivityBinder((FrameLayout) view, configMessage);
    }
}
