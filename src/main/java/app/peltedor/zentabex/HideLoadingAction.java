/*
 * Zero-argument action that hides the group view's loading indicator.
 */
package app.peltedor.zentabex;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.peltedor.loading.LoadingViewHolder;

public final class HideLoadingAction extends Lambda implements Function0 {

        public final DaldeLiaView touchController;

        public HideLoadingAction(DaldeLiaView touchController1) {
            super(0);
            this.touchController = touchController1;
        }

        @Override
        public Object invoke() {
            LoadingViewHolder loadingView = touchController.loadingView;

            // Pending messages on the loading handler are dropped first, so work queued there
            // earlier cannot run after the indicator is hidden.
            loadingView.handler.removeCallbacksAndMessages(null);
            // INVISIBLE rather than GONE keeps the indicator's layout space.
            loadingView.view.setVisibility(View.INVISIBLE);
            return Unit.INSTANCE;
        }
    }
