/*
 * Binds an error snack built from an array of root views and keeps one variable, the action
 * button's click listener. The first constructor gets a five-slot bindings array from q6.h_2.y
 * using viewsWithIds. The second passes slots 3, 2, 0 and 1 to the base as button, message,
 * container and title, with roots[0] as the root. H(24) stores the listener under bit 0x1, v sets
 * 0x2, and o sets the listener when mask 3 matches.
 */
package app.discovery.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import fi.eventbrokers.sporttipassimobile.R;

public final class ErrorSnackBindingImpl extends ErrorSnackBinding {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Puts errorSnackIcon in slot 4, which the constructor reads as an AppCompatImageView.
        viewsWithIds.put(R.id.errorSnackIcon, 4);
    }

    /**
     * Replaced by 2 when the constructor calls v.
     */
    public long dirtyFlags = -1L;

    public ErrorSnackBindingImpl(q6.d_2 bindingComponent, View[] roots) {
        this(bindingComponent, roots, q6.h_2.y(bindingComponent, roots, 5, viewsWithIds));
    }

    private ErrorSnackBindingImpl(q6.d_2 bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , (Button) bindings[3]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[1]
        );

        AppCompatImageView errorSnackIcon = (AppCompatImageView) bindings[4];
        // Tags are cleared after the views are taken from the bindings array and before v queues
        // the first pass.
        this.actionButton.setTag(null);
        this.messageText.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        G(roots);
        v();
    }

    @Override
    public final void o() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        long changed = dirtyFlags & 3;
        if (changed != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void v() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        B();
    }

    @Override
    public final boolean H(int variableId, Object variable) {
        if (24 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            j(24);
            B();
            return true;
        }
        return false;
    }

    @Override
    public final boolean z(Object object, int localFieldId, int fieldId) {
        return false;
    }

}
