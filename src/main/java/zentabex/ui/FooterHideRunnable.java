/*
 * Sets the footer's visibilityState to HIDE when run; fadeOut registers it as the fade's start
 * action, so the state changes as the fade begins rather than when the view is gone.
 */
package zentabex.ui;

import kotlin.jvm.internal.Intrinsics;

import state.VisibilityState;

public final class FooterHideRunnable implements Runnable {

    public final ReelsFooterView footerView;

    public FooterHideRunnable(ReelsFooterView reelsFooterView) {
        this.footerView = reelsFooterView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ReelsFooterView reelsFooterView = this.footerView;
        Intrinsics.checkNotNullParameter(reelsFooterView, "this$0");
        reelsFooterView.visibilityState = VisibilityState.HIDE;
    }
}
