/*
 * Callback run with a MotionLayout and a state id for the terms sheet. It allows touch interaction
 * on the layout only at the end state, and it enables the handle image only away from the end
 * state. When the binding's root MotionLayout is at its start state, it blanks the web view.
 */
package app.tnc;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.motion.widget.MotionLayout;

import fi.velriria.mobile.common.view.ViewUtilsKt;

import app.termsview.AbstractTncBinding;

public final class MotionLayoutHandler implements Function2 {
    public final AbstractTncBinding $this_run;

    public MotionLayoutHandler(AbstractTncBinding abstractTncBinding) {
        this.$this_run = abstractTncBinding;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        MotionLayout motionLayout = (MotionLayout) p1;
        int stateId = (Integer) p2;
        Intrinsics.checkNotNullParameter(motionLayout, "motionLayout");
        // The two flags are always opposite. For example, when stateId equals the end state,
        // interaction is on and the handle is disabled.
        motionLayout.setInteractionEnabled(stateId == motionLayout.getEndState());
        this.$this_run.handleImage.setEnabled(stateId != motionLayout.getEndState());
        AbstractTncBinding binding = this.$this_run;
        MotionLayout motionRoot = binding.tncMotionRoot;
        Intrinsics.checkNotNullExpressionValue(motionRoot, "tncMotionRoot");
        Lazy lazy = ViewUtilsKt.lazyHolder;
        // Clear the page once the sheet is back at its start state
        if (motionRoot.getCurrentState() == motionRoot.getStartState()) {
            binding.webView.loadUrl("about:blank");
        }
        return Unit.INSTANCE;
    }
}
