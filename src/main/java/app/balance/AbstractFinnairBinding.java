/*
 * Typed holder for the partner-account sheet: it keeps each view of the sheet as a final field,
 * plus the view model the subclass stores through setState. inflate is the entry point: it
 * inflates the layout and hands the root to the implementing subclass, whose constructor maps the
 * views into this constructor and schedules the first bind. The base is set up with three
 * observable slots, which the subclass uses for the view model's three LiveData fields.
 */
package app.balance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.balances.finnair.AddFinnairViewModel;
import fi.velriria.mobile.common.view.error.ErrorView;
import fi.eventbrokers.sporttipassimobile.R;

public abstract class AbstractFinnairBinding
        extends ViewDataBinding {
    public static final int NO_VALUE = 0;
    public final Button cancelButton;
    public final View contentMargin;
    public final View contentView;
    public final ConstraintLayout cardLayout;
    public final View dimmer;
    public final ImageView loginClose;
    public final ImageView successImage;
    public final Button retryButton;
    public final ErrorView errorView;
    public final Button loginButton;
    public final Button openLoginButton;
    public final View loginWrapperLine;
    public final Group errorGroup;
    public final MotionLayout rootLayout;
    public final Group successGroup;
    public final WebView loginWebView;
    public final Group welcomeGroup;
    public final ImageView topImage;
    /**
     * Read by the subclass on each bind and each click; while it is null, bindings fall back to
     * false or null values and clicks do nothing.
     */
    public AddFinnairViewModel addFinnairViewModel;

    /**
     * Views arrive in a different order from the field list; view is the inflated root, which is
     * passed only to the base class.
     */
    public AbstractFinnairBinding(DataBindingComponent bindingComponent, View view, View view2, View view3, Button button, View view4, ErrorView errorView, Group group, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, Button button2, WebView webView, View view5, MotionLayout motionLayout, ImageView imageView3, Button button3, Group group2, Button button4, Group group3) {
        // Three observable slots, numbered 0 to 2, which the subclass fills with the view state,
        // payment event and error LiveData.
        super(bindingComponent, view, 3);
        this.contentView = view2;
        this.contentMargin = view3;
        this.retryButton = button;
        this.dimmer = view4;
        this.errorView = errorView;
        this.errorGroup = group;
        this.cardLayout = constraintLayout;
        this.loginClose = imageView;
        this.topImage = imageView2;
        this.openLoginButton = button2;
        this.loginWebView = webView;
        this.loginWrapperLine = view5;
        this.rootLayout = motionLayout;
        this.successImage = imageView3;
        this.cancelButton = button3;
        this.successGroup = group2;
        this.loginButton = button4;
        this.welcomeGroup = group3;
    }

    public abstract void setState(AddFinnairViewModel viewModel);

    /** The partner account screen's binding over a new screen_add_finnair view. */
    public static AbstractFinnairBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // No binding component is passed; root and attachToRoot go straight to the inflater, so
        // with attachToRoot false the view is built but not added to root.
        return new FinnairBindingImpl(null, inflater.inflate(R.layout.screen_add_finnair, root, attachToRoot));
    }

    public AddFinnairViewModel getState() {
        return addFinnairViewModel;
    }

    /** The screen's motion root, which the login sheet's transitions run on. */
    public MotionLayout getAddFinnairMotionRoot() {
        return rootLayout;
    }
}
