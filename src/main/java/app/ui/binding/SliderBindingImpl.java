package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import fi.velriria.mobile.common.view.ConfirmationSliderMotionLayout;
import fi.velriria.mobile.common.view.TouchListeningConstraintLayout;

import fi.eventbrokers.sporttipassimobile.R;

public final class SliderBindingImpl extends SliderBinding {

    /**
     * Maps the three slider view ids to binding indexes 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.slider_button_motion_root, 1);
        sViewsWithIds.put(R.id.slider_text, 2);
        sViewsWithIds.put(R.id.slider_button, 3);
    }

    public SliderBindingImpl(q6.d_2 root, View view, View sliderButton,
            ConfirmationSliderMotionLayout motionLayout, TouchListeningConstraintLayout touchLayout) {
        super(root, view, sliderButton, motionLayout, touchLayout);
    }

    @Override
    public final void v() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        B();
    }

    @Override
    public final boolean t() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id is accepted and nothing is stored.
     */
    @Override
    public final boolean H(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean z(Object binding, int fieldId, int state) {
        return false;
    }
    @Override
    public final void o() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Declared without an initializer, so it is 0 until v() sets the full-rebind bit 0x1.
     */
    public long mDirtyFlags;
}
