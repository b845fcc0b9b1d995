/*
 * Runs one of two deferred actions chosen by kind: handing an argument to a Consumer, or marking a
 * footer view as shown and making a view visible.
 */
package app.media;

import android.view.View;

import mediautil.Consumer;

import zentabex.ui.ReelsFooterView;

import visibility.VisibilityState;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Kind 0 delivers an event to a listener; any other kind shows the footer view.
        if (kind == 0) {
            ((Consumer) this.target).accept(this.argument);
        } else {
            ReelsFooterView reelsFooterView = (ReelsFooterView) this.target;
            View view = (View) this.argument;
            reelsFooterView.visibilityState = VisibilityState.SHOW;
            // Visibility 0 is View.VISIBLE, so the passed view appears right after the footer
            // state is set.
            view.setVisibility(0);
        }
    }
}
