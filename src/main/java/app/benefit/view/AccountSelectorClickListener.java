/*
 * Click handler that passes one funding source's account to the selector's account-selected
 * callback. The callback is read at click time, so one set after this listener was built is still
 * used. When it is null the click does nothing.
 */
package app.benefit.view;

import android.view.View;

import domain.user.BenefitFundingSource;

import fi.velriria.mobile.common.view.account.BenefitAccountSelector;

import oh0.Function1;

public final class AccountSelectorClickListener implements View.OnClickListener {
    public final BenefitAccountSelector benefitAccountSelector;
    public final BenefitFundingSource item;

    public AccountSelectorClickListener(BenefitAccountSelector benefitAccountSelector, BenefitFundingSource benefitFundingSource) {
        this.benefitAccountSelector = benefitAccountSelector;
        this.item = benefitFundingSource;
    }

    @Override
    public final void onClick(View view) {
        Function1 listener = this.benefitAccountSelector.onAccountSelected;
        if (listener != null) {
            listener.invoke(this.item.account);
        }
    }
}
