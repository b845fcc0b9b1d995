/*
 * Holds the customer support layout's two views and its view model for data binding. The concrete
 * subclass that DataBindingUtil creates supplies setViewModel, and getViewModel returns whatever
 * that setter stored.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.lambdas.SiteTypeRowState;
import fi.eventbrokers.sporttipassimobile.R;

/**
 * Binding of screen_customer_support (CustomerSupportFragment): the back button and the FAQ
 * button's container, bound to the screen's view model.
 */
public abstract class ScreenCustomerSupportBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final FrameLayout faqContainer;

    /**
     * Null until a subclass's setViewModel stores a value.
     */
    protected SiteTypeRowState viewModel;

    protected ScreenCustomerSupportBinding(DataBindingComponent component, View root, ImageView backButton, FrameLayout faqContainer) {
        // Zero observable slots means this binding tracks no observable fields.
        super(component, root, 0);
        this.backButton = backButton;
        this.faqContainer = faqContainer;
    }

    public abstract void setViewModel(@Nullable SiteTypeRowState viewModel);

    public SiteTypeRowState getViewModel() {
        return viewModel;
    }

    public static ScreenCustomerSupportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the implementation generated for this layout id, so the returned
        // object is a concrete subclass.
        return DataBindingUtil.inflate(inflater, R.layout.screen_customer_support, root, attachToRoot);
    }
}
