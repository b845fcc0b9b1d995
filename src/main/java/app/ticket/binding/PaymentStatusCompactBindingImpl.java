package app.ticket.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.analytics.DrawableUtils;
import app.ui.VisibilityBindingsKt;
import app.view.support.TextViewDrawablesKt;
import fi.eventbrokers.sporttipassimobile.R;

/**
 * Its binding logic matches PaymentStatusBindingImpl line for line, dirty bits included. A change
 * to either needs checking against the other.
 */
public final class PaymentStatusCompactBindingImpl
        extends PaymentStatusBindingBase {

    public PaymentStatusCompactBindingImpl(View root, ImageView statusImage, TextView statusMessage, q6.d_2 bindingComponent) {
        super(root, statusImage, statusMessage, bindingComponent);
    }

    public long dirtyFlags;


    @Override
    public final boolean H(int variableId, Object value) {
        boolean wasHandled = true;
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
        j(92);
        B();
    }

    @Override
    public final void o() {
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
            prim_paidJavaLangBoolean = q6.h_2.D(paidJavaLangBooleanNull);
            if (paidChanged != 0L) {
                // Bits set here lie outside mask 3 below and do not affect which views are
                // written.
                dirtyFlags |= prim_paidJavaLangBoolean ? 0xa8L : 0x54L;
            }
            // Paid selects the primary colour, checkmark and complete text. Otherwise the alert
            // colour, expired icon and expired text are used.
            statusTextStatusTextColor = q6.h_2.r(this.statusText, prim_paidJavaLangBoolean ? R.color.labelsLightPrimary : R.color.actionLightAlertDarkest);
            drawable = DrawableUtils.getDrawable(prim_paidJavaLangBoolean ? R.drawable.ic_checkmark_round : R.drawable.ic_payment_expired, this.statusText.getContext());
            statusString = this.statusText.getResources().getString(prim_paidJavaLangBoolean ? R.string.payment_complete : R.string.payment_expired);
        } else {
            prim_paidJavaLangBoolean = false;
            // These placeholders are never applied, since the view block uses the same mask.
            statusTextStatusTextColor = 0;
            drawable = null;
            statusString = null;
        }
        if ((dirtyFlags & 3L) != 0L) {
            VisibilityBindingsKt.setVisibleGone(this.icon, prim_paidJavaLangBoolean);
            this.statusText.setText(statusString);
            this.statusText.setTextColor(statusTextStatusTextColor);
            TextViewDrawablesKt.setDrawablesRelative(this.statusText, drawable, null);
        }
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void v() {
        // Overwrites pending bits with the full-rebind bit alone.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        B();
    }

    @Override
    public final boolean z(Object object, int localFieldId, int fieldId) {
        return false;
    }

}
