package app.tnc;

import ah0.i0_2;

import ah0.v_2;

import androidx.constraintlayout.motion.widget.MotionLayout;

import fi.velriria.mobile.common.view.ViewUtilsKt;

import oh0.p_2;

import app.termsview.AbstractTncBinding;

public final class MotionLayoutHandler implements p_2 {
    public final AbstractTncBinding $this_run;

    public MotionLayoutHandler(AbstractTncBinding abstractTncBinding) {
        this.$this_run = abstractTncBinding;
    }

    @Override
    public final Object y(Object p1, Object p2) {
        MotionLayout motionLayout = (MotionLayout) p1;
        int stateId = (Integer) p2;
        ph0.k_2.h(motionLayout, "motionLayout");
        // Touch is enabled only at the end state, and handleImage only away from it, so exactly
        // one of them is active.
        motionLayout.setInteractionEnabled(stateId == motionLayout.getEndState());
        this.$this_run.handleImage.setEnabled(stateId != motionLayout.getEndState());
        AbstractTncBinding binding = this.$this_run;
        // The blank-page check reads tncMotionRoot's current state, not the stateId argument.
        MotionLayout motionRoot = binding.tncMotionRoot;
        ph0.k_2.g(motionRoot, "tncMotionRoot");
        v_2 lazy = ViewUtilsKt.lazyHolder;
        // Clear the page once the sheet is back at its start state
        if (motionRoot.getCurrentState() == motionRoot.getStartState()) {
            binding.webView.loadUrl("about:blank");
        }
        return i0_2.a;
    }
}
