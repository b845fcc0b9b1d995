/*
 * Click handler that closes an error view. It first notifies the closed listener if one is set. It
 * then animates the view to visibility 8, which is View.GONE.
 */
package ui.error;

import android.view.View;

import fi.velriria.mobile.common.view.error.ErrorView;

public final class ErrorViewDismissListener implements View.OnClickListener {
    public final ErrorView errorView;

    public ErrorViewDismissListener(ErrorView errorView) {
        this.errorView = errorView;
    }

    @Override
    public final void onClick(View view) {
        ErrorView.ErrorViewClosedListener errorViewClosedListener = this.errorView.getErrorViewClosedListener();
        // The closed listener is optional, and the view is hidden either way.
        if (errorViewClosedListener != null) {
            errorViewClosedListener.onClosed();
        }
        fi.velriria.mobile.common.view.ViewExtensions.setVisibilityAnimated(this.errorView, 8, 150L, 0L);
    }
}
