package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class LabelBindingImpl extends LabelBinding {

    public long mDirtyFlags;

    public LabelBindingImpl(q6.d_2 bindingComponent, View root, TextView labelView) {
        super(bindingComponent, root, labelView);
    }

    @Override
    public final boolean H(int variableId, Object variable) {
        // A null value for id 50 throws NullPointerException when unboxed to int. Id 85 accepts
        // null.
        if (50 == variableId) {
            setNextFocusId((Integer) variable);
            return true;
        } else if (85 == variableId) {
            setLabelText((String) variable);
            return true;
        } else {
            return false;
        }

    }


    @Override
    public final void setNextFocusId(int nextFocusId) {
        this.nextFocusId = nextFocusId;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        j(50);
        B();
    }


    @Override
    public final void setLabelText(String labelText) {
        this.labelText = labelText;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        j(85);
        B();
    }

    @Override
    public final void o() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int m_nextFocusId = this.nextFocusId;
        String m_labelText = this.labelText;


        // Bits: 0x1 focus id, 0x2 label text, 0x4 initial pass. Mask 0x6 covers a label change or
        // the first pass, and mask 0x5 a focus change or the first pass.
        if ((dirtyFlags & 0x6) != 0) {

            if (q6.h_2.o >= 4) {
                labelView.setContentDescription(m_labelText);
            }
            r6.c.a(this.labelView, m_labelText);
        }
        if ((dirtyFlags & 0x5) != 0) {
            if (q6.h_2.o >= 11) {
                labelView.setNextFocusForwardId(m_nextFocusId);
            }
        }
    }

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
            // Both masks include 0x4, so the first o() applies both values. nextFocusId is 0 if it
            // was never set.
            mDirtyFlags = 0x4L;
        }

        B();
    }

    @Override
    public final boolean z(Object observableField, int fieldId, int state) {
        return false;
    }

}
