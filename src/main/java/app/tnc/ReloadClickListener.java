/*
 * Click listener that animates the terms MotionLayout back to its start state, the state in which
 * MotionLayoutHandler blanks the web view.
 */
package app.tnc;

import android.view.View;

import app.termsview.AbstractTncBinding;

public final class ReloadClickListener implements View.OnClickListener {
    public final AbstractTncBinding $tmp0;

    public ReloadClickListener(AbstractTncBinding abstractTncBinding) {
        this.$tmp0 = abstractTncBinding;
    }

    @Override
    public final void onClick(View view) {
        this.$tmp0.tncMotionRoot.transitionToStart();
    }
}
