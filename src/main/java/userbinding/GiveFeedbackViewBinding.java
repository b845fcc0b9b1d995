/*
 * Nothing is bound here: executeBindings only clears the dirty flags, so invalidateAll's bit and
 * the rebind it requests leave the views as they were inflated. setVariable rejects every id and
 * onFieldChange reports no change.
 */
package userbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fi.eventbrokers.sporttipassimobile.R;

/**
 * Binding of give_feedback_view, the give-feedback row (two icons and a label); it has no bound
 * variables.
 */
public class GiveFeedbackViewBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Icon, label and arrow take indices 1 to 3 of the mapped views; this class keeps no field
        // for any of them.
        viewsWithIds.put(R.id.giveFeedbackIcon, 1);
        viewsWithIds.put(R.id.giveFeedbackLabel, 2);
        viewsWithIds.put(R.id.giveFeedbackArrow, 3);
    }

    public long dirtyFlags;

    /**
     * The caller's localFieldCount is passed on to ViewDataBinding unchanged.
     */
    public GiveFeedbackViewBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between invalidateAll and the next executeBindings, since nothing else here
        // sets a bit.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
