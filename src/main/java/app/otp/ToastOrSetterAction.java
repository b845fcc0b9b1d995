/*
 * Function1 chosen by kind. Kind 0 hands each ErrorMessage to the target's j; any other kind
 * copies the received text to the clipboard through ClipboardHelper.
 */
package app.otp;

import android.content.Context;

import app.error.ErrorMessage;
import app.livedata.ClipboardHelper;

import fi.velriria.mobile.merchantinfo.MerchantInfoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import l7.k0_2;

public final class ToastOrSetterAction implements Function1 {
    public final int kind;
    public final Object target;

    public ToastOrSetterAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                ((k0_2) this.target).j((ErrorMessage) input);
                return Unit.INSTANCE;
            default:
                MerchantInfoFragment merchantInfoFragment = (MerchantInfoFragment) this.target;
                String text = (String) input;
                // A null text throws here, before the context is looked up.
                Intrinsics.checkNotNullParameter(text, "text");
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this path must run while it is attached.
                Context requireContext = merchantInfoFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                ClipboardHelper.copyToClipboard(requireContext, text);
                return Unit.INSTANCE;
        }
    }
}
