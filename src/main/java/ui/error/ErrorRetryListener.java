/*
 * Click handler that passes the funding source of the error view's current error to its popup
 * action listener. When the view holds no error, it passes null.
 */
package ui.error;

import android.view.View;

import fi.velriria.mobile.common.view.error.ErrorView;

import errors.ErrorMessage;

public final class ErrorRetryListener implements View.OnClickListener {
    public final ErrorView errorView;

    public ErrorRetryListener(ErrorView errorView) {
        this.errorView = errorView;
    }

    @Override
    public final void onClick(View view) {
        ErrorView.ErrorPopupActionListener errorPopupActionListener = this.errorView.getErrorPopupActionListener();
        ErrorMessage error = this.errorView.getError();
        errorPopupActionListener.onPopupAction(error != null ? error.getFundingSource() : null);
    }
}
