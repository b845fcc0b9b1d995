/*
 * A view model that holds an analytics instance and a flag read once from
 * BenefitUiMappersKt.employerFlagEnabled when it is constructed.
 */
package app.ui.lambdas;

import analytics.Analytics;

import common.base.BaseViewModel;

import app.payment6.BenefitUiMappersKt;

public final class SiteTypeRowState extends BaseViewModel {
    public final boolean isEnabled;
    public final Analytics params;

    public SiteTypeRowState(Analytics params) {
        this.params = params;
        // The flag is copied as a primitive value, so a later change to the source does not reach
        // existing instances.
        this.isEnabled = BenefitUiMappersKt.employerFlagEnabled;
    }
}
