/*
 * Option-row binding with no variables whose only binding work is loading the progress_bar raw
 * resource into the right icon through ImageResourceLoader. Views arrive ready-made through the
 * constructor rather than from mapBindings. The load runs only on a pass with bit 0x1 set, and
 * only invalidateAll sets that bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.ImageResourceLoader;

import com.google.android.material.radiobutton.MaterialRadioButton;

import fi.eventbrokers.sporttipassimobile.R;

public final class OptionRowBindingImpl extends OptionRowBinding {

    /**
     * Binding slots 2 to 6 for five view ids, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.optionTitle, 2);
        sViewsWithIds.put(R.id.optionDescription, 3);
        sViewsWithIds.put(R.id.optionBarrier, 4);
        sViewsWithIds.put(R.id.optionRadio, 5);
        sViewsWithIds.put(R.id.optionError, 6);
    }

    /**
     * This constructor does not call invalidateAll, so the GIF loads only after a caller invokes
     * invalidateAll and a rebind runs.
     */
    public OptionRowBindingImpl(androidx.databinding.DataBindingComponent root, View view, TextView titleView, ImageView leftIcon,
            ImageView rightIcon, MaterialRadioButton radioButton, TextView descriptionView) {
        super(root, view, titleView, leftIcon, rightIcon, radioButton, descriptionView);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object binding, int state) {
        return false;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rightIconAppGifProgressBarRRaw = 0;

        if ((dirtyFlags & 0x1L) != 0) {
            rightIconAppGifProgressBarRRaw = R.raw.progress_bar;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ImageResourceLoader.loadGifResource(this.rightIcon, rightIconAppGifProgressBarRRaw);
        }
    }

    /**
     * Starts at zero, so hasPendingBindings reports false until invalidateAll is called.
     */
    public long mDirtyFlags;
}
