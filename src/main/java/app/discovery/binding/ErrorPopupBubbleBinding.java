/*
 * Binds an ErrorMessage view model into an included ItemCardBinding. H stores the model for
 * variable id 32 and sets bit 0x1. v sets the full-rebind bit 0x2 and calls v() on the include. o
 * snapshots and clears the flags, hands the model to the include's setModel when either bit is
 * set, and always ends with the include's p(). t reports pending work here or in the include.
 */
package app.discovery.binding;

import android.view.View;
import android.widget.FrameLayout;

import app.ui.binding.ItemCardBinding;

import errors.ErrorMessage;
import fi.eventbrokers.sporttipassimobile.R;

public final class ErrorPopupBubbleBinding extends ErrorBubbleBinding  {

    public static final q6.h_2.d_2 sIncludes;
    public final ItemCardBinding errorPopup;

    public ErrorPopupBubbleBinding(q6.d_2 bindingComponent, View root) {
        // The private constructor reads the Object[] from q6.h_2.x: index 0 as the bubble
        // FrameLayout and index 1 as the included ItemCardBinding, which may be null.
        this(bindingComponent, root, q6.h_2.x(bindingComponent, root, 2, sIncludes, null));
    }

    // the bound views are looked up before the base constructor runs
    private ErrorPopupBubbleBinding(q6.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0]);
        this.bubbleFrame.setTag(null);
        this.errorPopup = (ItemCardBinding) bindings[1];
        if (this.errorPopup != null) {
            this.errorPopup.j = this;
        }
        F(root);
        // This is called last, once the include is wired, and replaces the field's initial -1 with
        // the single full-rebind bit 0x2.
        v();
    }

    // 0x1: view model, 0x2: rebind everything
    public long mDirtyFlags = -1;

    @Override
    public final boolean t() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorPopup.t()) {
            return true;
        }
        return false;
    }

    @Override
    public final void v() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        errorPopup.v();
        B();
    }

    @Override
    public final boolean z(Object o, int id, int category) {
        return false;
    }

    /**
     * Only variable id 32 is handled; any other id returns false and leaves the flags alone.
     */
    @Override
    public final boolean H(int variableId, Object variable)  {
        if (32 == variableId) {
            this.viewModel = (ErrorMessage) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            j(32);
            B();
            return true;
        }
        return false;
    }

    @Override
    public final void o()  {
        long dirtyFlags = 0;
        // Reading and zeroing happen in one lock, so a concurrent H either lands before the
        // snapshot or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ErrorMessage viewModel = this.viewModel;

        // Mask 0x3 covers both bits: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so
        // setModel runs even if H never set the model, which is then null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.errorPopup.setModel(viewModel);
        }
        this.errorPopup.p();
    }

    static {
        sIncludes = new q6.h_2.d_2(2);
        sIncludes.a(
            0, new int[] {1},
            new int[] {R.layout.error_popup_bubble},
            new String[] {"error_popup_bubble"});
    }
}
