/*
 * Adapts an optional Kotlin callback to ErrorView's popup action listener, passing the
 * FundingSource on to it.
 */
package app.ui.compose;

import fi.velriria.mobile.common.view.error.ErrorView;

import kotlin.jvm.functions.Function1;

import paymentfailure.FundingSource;

public final class ErrorActionListener implements ErrorView.ErrorPopupActionListener {
    public final Function1 onError;

    public ErrorActionListener(Function1 onError) {
        this.onError = onError;
    }

    @Override
    public final void onPopupAction(FundingSource fundingSource) {
        Function1 onError = this.onError;
        // A null onError makes every popup action a no-op.
        if (onError != null) {
            onError.invoke(fundingSource);
        }
    }
}
