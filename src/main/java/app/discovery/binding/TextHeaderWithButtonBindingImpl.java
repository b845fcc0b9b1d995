/*
 * Binds a header text and a button with four variables, and H gives each its own dirty bit: text
 * id 80 (0x1), listener 13 (0x2), icon 15 (0x4) and button text 18 (0x8). v sets the full-rebind
 * bit 0x10. o snapshots and clears the flags, then resolves each resource through the Context of d
 * only when its mask, its own bit ORed with 0x10, is set. It then applies icon, listener, button
 * text and header text in that order, sending strings through r6.c.a.
 */
package app.discovery.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class TextHeaderWithButtonBindingImpl extends TextHeaderWithButtonBinding  {

    /**
     * The constructor does not call v() and the flags start at 0, so nothing is applied until H or
     * v() marks a bit.
     */
    public TextHeaderWithButtonBindingImpl(q6.d_2 bindingComponent, View root, Button button, TextView text) {
        super(bindingComponent, root, button, text);
    }

    // 0x1: text, 0x2: click listener, 0x4: icon, 0x8: button text, 0x10: rebind everything
    public long mDirtyFlags = 0;

    @Override
    public final boolean t() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void v() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        B();
    }

    @Override
    public final boolean z(Object o, int id, int category) {
        return false;
    }

    /**
     * The resource ids for 80, 15 and 18 are unboxed from Integer, so a null value throws
     * NullPointerException. Ids outside the four handled ones return false.
     */
    @Override
    public final boolean H(int variableId, Object variable)  {
        if (80 == variableId) {
            this.textResId = (Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            j(80);
            B();
            return true;
        }
        if (13 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            j(13);
            B();
            return true;
        }
        if (15 == variableId) {
            this.iconResId = (Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            j(15);
            B();
            return true;
        }
        if (18 == variableId) {
            this.buttonTextResId = (Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            j(18);
            B();
            return true;
        }
        return false;
    }

    @Override
    public final void o()  {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int textResId = this.textResId;
        View.OnClickListener clickListener = this.clickListener;
        Drawable iconResIdGetDrawable = null;
        int buttonTextResId = this.buttonTextResId;
        String buttonTextResIdGetStringButtonTextResId = null;
        int iconResId = this.iconResId;
        String textResIdGetStringTextResId = null;

        // Each while body ends in break, so it runs at most once, like an if on the same mask. For
        // example, flags of 0x4 resolve only the icon, because 0x4 & 0x11 and 0x4 & 0x18 are both
        // 0.
        while ((dirtyFlags & 0x11L) != 0) {
            final String flag = d.getContext().getString(textResId);
            textResIdGetStringTextResId = flag;
            break;
        }

        // After v() all three resources are resolved, whatever H has set; each int id field
        // defaults to 0.
        while ((dirtyFlags & 0x14L) != 0) {
            final Drawable flag = d.getContext().getDrawable(iconResId);
            iconResIdGetDrawable = flag;
            break;
        }
        while ((dirtyFlags & 0x18L) != 0) {
            final String flag = d.getContext().getString(buttonTextResId);
            buttonTextResIdGetStringButtonTextResId = flag;
            break;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // icon becomes the start drawable at its intrinsic size, the other compound drawables stay
            TextView button = this.button;
            // setCompoundDrawables uses whatever bounds the drawable already has, so the bounds
            // are set first. A null icon skips this and leaves the first slot empty.
            if (iconResIdGetDrawable != null) {
                iconResIdGetDrawable.setBounds(0, 0, iconResIdGetDrawable.getIntrinsicWidth(), iconResIdGetDrawable.getIntrinsicHeight());
            }
            Drawable[] compoundDrawables = button.getCompoundDrawables();
            button.setCompoundDrawables(iconResIdGetDrawable, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
        }
        // Mask 0x12 also covers a full rebind, which sets the listener even when H never supplied
        // one, so it is null.
        if ((dirtyFlags & 0x12L) != 0) {
            this.button.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            r6.c.a(this.button, buttonTextResIdGetStringButtonTextResId);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            r6.c.a(this.text, textResIdGetStringTextResId);
        }
    }

}
