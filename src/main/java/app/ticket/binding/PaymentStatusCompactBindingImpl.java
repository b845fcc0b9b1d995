/*
 * Renders a paid flag onto a status icon and message. A call to setPaid, or setVariable with id
 * 92, saves the Boolean, raises dirty bit 0x1, notifies id 92 and schedules a rebind;
 * invalidateAll replaces the bits with 0x2. executeBindings swaps the bits to zero inside a
 * synchronized block. If either bit was set, it then pushes the visibility, message, colour and
 * drawable to the two views in one pass.
 */
package app.ticket.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import app.ui.VisibilityBindingsKt;
import app.view.support.TextViewDrawablesKt;
import fi.eventbrokers.sporttipassimobile.R;

public final class PaymentStatusCompactBindingImpl
        extends PaymentStatusBindingBase {

    public PaymentStatusCompactBindingImpl(View root, ImageView statusImage, TextView statusMessage, androidx.databinding.DataBindingComponent bindingComponent) {
        super(root, statusImage, statusMessage, bindingComponent);
    }

    /**
     * Guarded by synchronized(this) in every method here that reads or writes it;
     * hasPendingBindings reports true while any bit is set.
     */
    public long dirtyFlags;


    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean wasHandled = true;
        // Returns false for every id except 92.
        if (92 == variableId) {
            setPaid((Boolean) value);
        } else {
            wasHandled = false;
        }
        return wasHandled;
    }

    @Override
    public final void setPaid(Boolean paid) {
        this.paid = paid;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean paidJavaLangBooleanNull = this.paid;
        long paidChanged = dirtyFlags & 3L;
        boolean prim_paidJavaLangBoolean;
        int statusTextStatusTextColor;
        Drawable drawable;
        String statusString;
        if (paidChanged != 0L) {
            // Example: paid = Boolean.TRUE yields the checkmark drawable and payment_complete
            // text, with true passed to setVisibleGone; paid = null unboxes to false and yields
            // the expired drawable, the alert colour and payment_expired text.
            prim_paidJavaLangBoolean = safeUnbox(paidJavaLangBooleanNull);
            if (paidChanged != 0L) {
                dirtyFlags |= prim_paidJavaLangBoolean ? 0xa8L : 0x54L;
            }
            statusTextStatusTextColor = getColorFromResource(this.statusText, prim_paidJavaLangBoolean ? R.color.labelsLightPrimary : R.color.actionLightAlertDarkest);
            drawable = ContextCompat.getDrawable(this.statusText.getContext(), prim_paidJavaLangBoolean ? R.drawable.ic_checkmark_round : R.drawable.ic_payment_expired);
            statusString = this.statusText.getResources().getString(prim_paidJavaLangBoolean ? R.string.payment_complete : R.string.payment_expired);
        } else {
            prim_paidJavaLangBoolean = false;
            statusTextStatusTextColor = 0;
            drawable = null;
            statusString = null;
        }
        // This uses the same mask as the branch above, so prim_paidJavaLangBoolean and the three
        // resources used here are always the ones just computed.
        if ((dirtyFlags & 3L) != 0L) {
            VisibilityBindingsKt.setVisibleGone(this.icon, prim_paidJavaLangBoolean);
            this.statusText.setText(statusString);
            this.statusText.setTextColor(statusTextStatusTextColor);
            TextViewDrawablesKt.setDrawablesRelative(this.statusText, drawable, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The bits are assigned, not OR-ed, so a pending 0x1 is dropped; 0x2 still passes the
            // mask of 3 in executeBindings, so every view is redrawn.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
