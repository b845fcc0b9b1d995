/*
 * Turns a nullable paid flag into the look of a payment status row. setPaid, or setVariable with
 * id 92, stores the value, marks bit 0x1 dirty and requests a rebind; invalidateAll marks 0x2
 * instead. executeBindings later takes and clears those bits under the object's lock, so a set
 * that lands during binding is kept for the next pass. In one step it then writes the icon
 * visibility, text, text colour and drawable.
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

public final class PaymentStatusBindingImpl
        extends PaymentStatusBindingBase {

    public PaymentStatusBindingImpl(View root, ImageView statusImage, TextView statusMessage, androidx.databinding.DataBindingComponent bindingComponent) {
        super(root, statusImage, statusMessage, bindingComponent);
    }

    /**
     * Pending-change bits, read and written only while holding this object's lock: 0x1 means paid
     * changed, 0x2 means redraw everything.
     */
    public long dirtyFlags;


    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean wasHandled = true;
        // Only variable id 92 is accepted; any other id returns false, and a non-null value that
        // is not a Boolean fails the cast.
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
            // safeUnbox turns a null paid into false, so an unknown state renders the same as an
            // unpaid one.
            prim_paidJavaLangBoolean = safeUnbox(paidJavaLangBooleanNull);
            if (paidChanged != 0L) {
                dirtyFlags |= prim_paidJavaLangBoolean ? 0xa8L : 0x54L;
            }
            // The choice is all-or-nothing: true gives labelsLightPrimary, the checkmark and
            // payment_complete; false or null gives actionLightAlertDarkest, ic_payment_expired
            // and payment_expired.
            statusTextStatusTextColor = getColorFromResource(this.statusText, prim_paidJavaLangBoolean ? R.color.labelsLightPrimary : R.color.actionLightAlertDarkest);
            drawable = ContextCompat.getDrawable(this.statusText.getContext(), prim_paidJavaLangBoolean ? R.drawable.ic_checkmark_round : R.drawable.ic_payment_expired);
            statusString = this.statusText.getResources().getString(prim_paidJavaLangBoolean ? R.string.payment_complete : R.string.payment_expired);
        } else {
            prim_paidJavaLangBoolean = false;
            statusTextStatusTextColor = 0;
            drawable = null;
            statusString = null;
        }
        // With no dirty bit the views keep their old values, so the placeholder defaults in the
        // else branch above never reach them.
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
