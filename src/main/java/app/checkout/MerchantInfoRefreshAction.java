/*
 * Callback that ignores its argument and calls FragmentResults.sendResult with the confirmation
 * fragment, the screenMerchantInfo destination id and the ARGUMENT_MERCHANT_INFO_RESULT_REFRESH
 * key, then returns Unit.
 */
package app.checkout;

import fi.velriria.mobile.purchases.ConfirmationFragment;

import fi.eventbrokers.sporttipassimobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import navigation.FragmentResults;

public final class MerchantInfoRefreshAction implements Function1 {
    public final ConfirmationFragment confirmationFragment;

    public MerchantInfoRefreshAction(ConfirmationFragment confirmationFragment) {
        this.confirmationFragment = confirmationFragment;
    }

    @Override
    public final Object invoke(Object value) {
        FragmentResults.sendResult(
                confirmationFragment,
                R.id.screenMerchantInfo,
                "ARGUMENT_MERCHANT_INFO_RESULT_REFRESH");
        return Unit.INSTANCE;
    }
}
