package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import fi.eventbrokers.sporttipassimobile.R;

/**
 * Binding of benefit_account_selector (written by hand, as the binding compiler would): the
 * header's title, description and tip (string ids, hidden when null), the rows' container and the
 * "activate employee benefits" button.
 */
public final class BenefitAccountSelectorBinding implements ViewBinding {
    public final View root;
    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView tipView;
    public final LinearLayout optionsContainer;
    public final android.widget.Button activateBenefitsButton;
    private LifecycleOwner lifecycleOwner;
    private Integer title;
    private Integer description;
    private Integer tip;

    private BenefitAccountSelectorBinding(ViewGroup parent) {
        this.root = parent;
        this.titleView = childWithTag(parent, "layout/benefit_account_selector_0");
        this.optionsContainer = childWithTag(parent, "binding_2");
        this.descriptionView = childWithTag(parent, "binding_1");
        this.tipView = childWithTag(parent, "binding_3");
        this.activateBenefitsButton = childWithTag(parent, "binding_4");
        this.activateBenefitsButton.setText(R.string.profile_activate_benefits);
        // The tags are cleared once read, as bindings do, so that a layout holding the selector
        // maps its own tagged views only.
        for (View view : new View[]{titleView, optionsContainer, descriptionView, tipView, activateBenefitsButton, childWithTag(parent, "binding_5")}) {
            if (view != null) {
                view.setTag(null);
            }
        }
    }

    /** The view of the inflated layout with the tag (the selector's own tag is the screen's). */
    @SuppressWarnings("unchecked")
    private static <T extends View> T childWithTag(ViewGroup parent, String tag) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View found = parent.getChildAt(i).findViewWithTag(tag);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
    }

    public Integer getTitle() {
        return title;
    }

    public void setTitle(Integer text) {
        this.title = text;
        show(titleView, text);
    }

    public Integer getDescription() {
        return description;
    }

    public void setDescription(Integer text) {
        this.description = text;
        show(descriptionView, text);
    }

    public Integer getTip() {
        return tip;
    }

    public void setTip(Integer text) {
        this.tip = text;
        show(tipView, text);
    }

    private static void show(TextView view, Integer text) {
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
        if (text != null) {
            view.setText(text);
        }
    }

    /** Inflates the layout (a merge) into parent, the selector itself; its views are found by their tags. */
    public static BenefitAccountSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        inflater.inflate(R.layout.benefit_account_selector, parent, true);
        return new BenefitAccountSelectorBinding(parent);
    }
}
