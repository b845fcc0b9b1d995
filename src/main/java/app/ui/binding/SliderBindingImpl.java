/*
 * Slider binding with no variables. The views come in through the constructor, sViewsWithIds
 * records slots 1 to 3 for three view ids, and executeBindings only clears the dirty flag because
 * nothing is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import fi.velriria.mobile.common.view.ConfirmationSliderMotionLayout;
import fi.velriria.mobile.common.view.TouchListeningConstraintLayout;

import fi.eventbrokers.sporttipassimobile.R;

public final class SliderBindingImpl extends SliderBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.slider_button_motion_root, 1);
        sViewsWithIds.put(R.id.slider_text, 2);
        sViewsWithIds.put(R.id.slider_button, 3);
    }

    /**
     * This constructor does not call invalidateAll, so mDirtyFlags stays zero and
     * hasPendingBindings reports false until a caller invalidates.
     */
    public SliderBindingImpl(androidx.databinding.DataBindingComponent root, View view, View sliderButton,
            ConfirmationSliderMotionLayout motionLayout, TouchListeningConstraintLayout touchLayout) {
        super(root, view, sliderButton, motionLayout, touchLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts every id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object binding, int state) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
