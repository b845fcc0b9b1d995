/*
 * setTitle stores the title, sets its dirty bit and asks for a rebind; executeBindings later takes
 * and clears the flags under the lock and writes the title into the label when either bit is set.
 * invalidateAll sets only the full-invalidate bit, which the 0x3 mask also covers, so a full
 * refresh rewrites the label too. setVariable accepts no id, so the title is set only through
 * setTitle.
 */
package userbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fi.eventbrokers.sporttipassimobile.R;

/**
 * Binding of customer_support_button_content, the label and icon of a customer support button
 * (included twice by screen_customer_support). Dirty bit 0x1 is the title, 0x2 a full invalidate.
 */
public class CustomerSupportButtonContentBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The icon is recorded at index 2 of the mapped views; this class keeps a field only for
        // the label.
        viewsWithIds.put(R.id.customerSupportButtonIcon, 2);
    }

    public final TextView label;
    public String title;
    public long dirtyFlags;

    /**
     * Zero local fields are registered, so onFieldChange never has observed fields to react to.
     */
    public CustomerSupportButtonContentBinding(DataBindingComponent component, View root, TextView label) {
        super(component, root, 0);
        this.label = label;
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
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
        long flags;
        synchronized (this) {
            // Reading and clearing the flags together under the lock means a setTitle during a
            // bind sets its bit again for the next pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 0x3L) != 0) {
            label.setText(title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending 0x1 bit, which loses nothing because
            // executeBindings tests both bits with one mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
