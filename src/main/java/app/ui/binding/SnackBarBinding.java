/*
 * Declares a banner's icon, message and container views, and inflates the kyc_bottom_banner layout
 * into the concrete binding through DataBindingUtil. It has no variables or observable fields, so
 * nothing in the binding updates these views after inflation; callers change them directly through
 * the fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fi.eventbrokers.sporttipassimobile.R;

public abstract class SnackBarBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView snackIcon;
    public final TextView snackMessage;
    public final FrameLayout snackContainer;

    static {
        DEFAULT_VALUE = 0;
    }

    public SnackBarBinding(DataBindingComponent component, View root, ImageView snackIcon, TextView snackMessage, FrameLayout snackContainer) {
        // Zero local observable fields are registered.
        super(component, root, 0);
        this.snackIcon = snackIcon;
        this.snackMessage = snackMessage;
        this.snackContainer = snackContainer;

    }

    /** Inflates layout kyc_bottom_banner and binds it through the app's registry. */
    public static SnackBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.kyc_bottom_banner, root, attachToRoot);
    }
}
