/*
 * Sets the window of the hosting activity to full screen brightness. invoke walks from the
 * QrCodePaymentFragment in field b to its context, then to the activity and its window. It stops
 * without effect at the first null, or when the context is not an l.c, and otherwise writes
 * screenBrightness 1.0f and reapplies the window attributes.
 */
package fi.velriria.mobile.qrcodepayment;

import ah0.i0_2;

import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import oh0.a_2;

import ph0.j_2;

public final class QrCodeBrightnessMaxAction extends j_2 implements a_2 {
    public QrCodeBrightnessMaxAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        Window window;
        WindowManager.LayoutParams attributes;
        Context context = ((QrCodePaymentFragment) this.b).getContext();
        Activity activity;
        // A fragment with no context, or a context of another type, ends the chain here, and
        // nothing below changes.
        if (context instanceof l.c) {
            activity = (l.c) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            window = activity.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            attributes = window.getAttributes();
        } else {
            attributes = null;
        }
        if (attributes != null) {
            // In WindowManager.LayoutParams, 1.0f is the top of the 0 to 1 brightness range, and
            // it overrides the system setting for this window only.
            attributes.screenBrightness = 1.0f;
        }
        // Changing the LayoutParams object has no effect until it is passed back through
        // setAttributes.
        if (window != null) {
            window.setAttributes(attributes);
        }
        return i0_2.a;
    }
}
