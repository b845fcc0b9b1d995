/*
 * Holds the kill-switch screen's root, title, message and update button, and sends the button's
 * click to the view model. An instance comes from inflate or from bind on a view already inflated.
 * The button does nothing until setViewModel is called with a non-null model. The lifecycle owner
 * is only stored and read back.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import app.viewmodel2.ResultViewModel;

import fi.eventbrokers.sporttipassimobile.R;

/**
 * Binding of screen_kill_switch (written by hand, as the binding compiler would): title, message
 * and the update button, whose click goes to the view model.
 */
public final class ScreenKillSwitchBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView title;
    public final TextView message;
    public final Button updateButton;
    private LifecycleOwner lifecycleOwner;
    private ResultViewModel viewModel;

    private ScreenKillSwitchBinding(LinearLayout root, TextView title, TextView message, Button updateButton) {
        this.root = root;
        this.title = title;
        this.message = message;
        this.updateButton = updateButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public ResultViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(ResultViewModel viewModel) {
        this.viewModel = viewModel;
        // The lambda captures the parameter, not the field, so each call replaces the listener,
        // and null removes it. On click the app's package name, read from the clicked view's
        // context, goes to the model.
        updateButton.setOnClickListener(viewModel == null ? null
                : v -> viewModel.onUpdateClicked(v.getContext().getPackageName()));
    }

    public static ScreenKillSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the layout's own root rather than the parent, which bind then
        // casts. When attachToParent is true, parent must be non-null, since addView is called on
        // it.
        View view = inflater.inflate(R.layout.screen_kill_switch, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ScreenKillSwitchBinding bind(View view) {
        TextView title = view.findViewById(R.id.kill_switch_title);
        TextView message = view.findViewById(R.id.kill_switch_message);
        Button updateButton = view.findViewById(R.id.kill_switch_update_button);
        // A layout that lacks any of the three views fails here rather than on first use.
        if (title == null || message == null || updateButton == null) {
            throw new NullPointerException("Missing required view in screen_kill_switch");
        }
        // A layout root that is not a LinearLayout throws ClassCastException here.
        return new ScreenKillSwitchBinding((LinearLayout) view, title, message, updateButton);
    }
}
