package app.discovery.binding;

import android.view.View;
import android.widget.TextView;

public final class DiscoveryFolderTitleBindingImpl extends DiscoveryFolderTitleBinding {

    public long dirtyFlags = -1L;
    public final TextView mboundView0;

    public DiscoveryFolderTitleBindingImpl(q6.d_2 bindingComponent, View root) {
        // A single binding slot, holding the root TextView.
        this(bindingComponent, root, q6.h_2.x(bindingComponent, root, 1, null, null));
    }

    private DiscoveryFolderTitleBindingImpl(q6.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        F(root);
        v();
    }

    @Override
    public final void o() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer titleRes = mTitleRes;
        // 0x1 marks a new title id and 0x2 a full rebind; mask 3 reacts to either.
        long changed = dirtyFlags & 3;
        String title;
        if (changed != 0) {
            int titleId = q6.h_2.C(titleRes);
            // getString throws Resources.NotFoundException when the id names no string resource.
            title = d.getContext().getString(titleId);
        } else {
            // title stays null only when nothing changed, and in that case it is never applied.
            title = null;
        }
        if (changed != 0) {
            r6.c.a(this.mboundView0, title);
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
        // Only id 80 is accepted; a value that is not an Integer throws ClassCastException here.
        if (80 == variableId) {
            this.mTitleRes = (java.lang.Integer) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            j(80);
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
