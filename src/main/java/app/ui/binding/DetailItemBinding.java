/*
 * Declares the views of the error_view layout (an action button, two icons, a description, a badge
 * and a frame) and the ErrorMessage model that drives them. The static inflate builds the concrete
 * binding through DataBindingUtil. Callers then hand it a model with setModel, which the subclass
 * stores in mModel for getModel and for the next rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import errors.ErrorMessage;
import fi.eventbrokers.sporttipassimobile.R;

public abstract class DetailItemBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final Button actionButton;
    public final ImageView leadingIcon;
    public final TextView descriptionView;
    public final FrameLayout frameContainer;
    public final ImageView trailingIcon;
    public final TextView badgeView;

    /**
     * Last model passed to setModel, and null until one is set; while it is null the subclass
     * binds zero resources and hides the button and badge.
     */
    public ErrorMessage mModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public DetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Button actionButton, ImageView leadingIcon, TextView descriptionView, FrameLayout frameContainer, ImageView trailingIcon, TextView badgeView) {
        // No local observable fields are registered, so model changes reach the views only through
        // setModel.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.leadingIcon = leadingIcon;
        this.descriptionView = descriptionView;
        this.frameContainer = frameContainer;
        this.trailingIcon = trailingIcon;
        this.badgeView = badgeView;
    }

    public abstract void setModel(ErrorMessage state);

    public ErrorMessage getModel() {
        return mModel;
    }

    /** Inflates layout error_view and binds it through the app's registry. */
    public static DetailItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.error_view, root, attachToRoot);
    }

}
