/*
 * Sets a header's text from a string resource id. H stores an Integer resource id for variable id
 * 80 as bit 0x1, and v sets the full-rebind bit 0x2. When either bit is set, o resolves the id to
 * a String through the Context of d and passes it with the TextView to r6.c.a.
 */
package app.discovery.binding;

import android.view.View;
import android.widget.TextView;

public final class TextHeaderBindingImpl extends TextHeaderBinding  {

    public TextHeaderBindingImpl(q6.d_2 bindingComponent, View root, TextView headerText) {
        super(bindingComponent, root, headerText);
    }

    // 0x1: text resource, 0x2: rebind everything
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
            mDirtyFlags = 0x2L;
        }
        B();
    }

    @Override
    public final boolean z(Object o, int id, int category) {
        return false;
    }

    @Override
    public final boolean H(int variableId, Object variable)  {
        if (80 == variableId) {
            // The value is unboxed from Integer, so a null variable for id 80 throws
            // NullPointerException.
            this.textResId = (Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            j(80);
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
        String textResIdGetStringTextResId = null;

        // Both steps share mask 0x3, so the string is looked up only on a pass that applies it.
        // textResId stays 0 until H sets it.
        if ((dirtyFlags & 0x3L) != 0) {
            textResIdGetStringTextResId = d.getContext().getString(textResId);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            r6.c.a(this.headerText, textResIdGetStringTextResId);
        }
    }

}
