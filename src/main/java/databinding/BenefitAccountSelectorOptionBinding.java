package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import fi.eventbrokers.sporttipassimobile.R;

/**
 * Binding of benefit_account_selector_option (written by hand, as the binding compiler would):
 * one account row, whose views BenefitAccountSelector looks up by id.
 */
public final class BenefitAccountSelectorOptionBinding implements ViewBinding {
    public final View root;

    private BenefitAccountSelectorOptionBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static BenefitAccountSelectorOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new BenefitAccountSelectorOptionBinding(inflater.inflate(R.layout.benefit_account_selector_option, parent, attachToParent));
    }
}
