/*
 * One-argument callback that runs one of four unrelated actions, chosen by the kind given at
 * construction, each casting owner and arg to the types its branch expects. Kind 0 shows a dialog
 * held by a SettingsFragment, and kind 1 builds analytics parameters for a payment error. Kind 2
 * updates a node and reports whether it had a value to update, and any other kind passes a value
 * derived from the new string to a callback.
 */
package app.ui.lambdas;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import analytics.AnalyticsParam;
import errors.ErrorMessage;
import fi.velriria.mobile.payment.PaymentAgreementChecks;
import fi.velriria.mobile.user.SettingsFragment;

public final class SettingsActionHandler implements Function1 {
    /**
     * Values 0, 1 and 2 are specific cases and anything else falls to the default branch, so owner
     * and arg must match that branch's casts.
     */
    public final int kind;
    public final Object owner;

    public SettingsActionHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                SettingsFragment fragment = (SettingsFragment) owner;
                // The Unit argument carries no data; it is only null-checked before the dialog
                // held in lazyValue is fetched and shown.
                Intrinsics.checkNotNullParameter((Unit) arg, "it");
                ((androidx.appcompat.app.b_2) fragment.lazyValue.getValue()).show();
                return Unit.INSTANCE;
            }
            case 1: {
                PaymentAgreementChecks checks = (PaymentAgreementChecks) owner;
                ErrorMessage error = (ErrorMessage) arg;
                // Starts from the base analytics map and adds one entry; MapsKt.plus returns a new
                // map, so the base map is left unchanged.
                Map params = checks.baseAnalyticsParams();
                AnalyticsParam key = AnalyticsParam.EXTERNAL_PAYMENT_TYPE;
                String paymentMethod = checks.paymentMethod;
                // Maps the payment method to a label: scheme becomes card_payment, swish stays
                // swish, and any other value, including null, becomes unknown.
                String type = Intrinsics.areEqual(paymentMethod, "scheme") ? "card_payment" : Intrinsics.areEqual(paymentMethod, "swish") ? "swish" : "unknown";
                return MapsKt.plus(params, new Pair<>(key, type));
            }
            case 2: {
                androidx.compose.foundation.text.modifiers.b_2 node = (androidx.compose.foundation.text.modifiers.b_2) owner;
                boolean showSubstitution = (Boolean) arg;
                androidx.compose.foundation.text.modifiers.b_2.a_2 substitution = node.G;
                boolean handled;
                // With no current value there is nothing to update, so false is returned and no
                // callback runs.
                if (substitution == null) {
                    handled = false;
                } else {
                    Function1 callback = node.C;
                    if (callback != null) {
                        callback.invoke(substitution);
                    }
                    androidx.compose.foundation.text.modifiers.b_2.a_2 current = node.G;
                    if (current != null) {
                        // The value is read again after the callback, so a callback that clears it
                        // skips this assignment.
                        current.c = showSubstitution;
                    }
                    y3.k_2.f(node).T();
                    y3.k_2.f(node).S();
                    y3.r_2.a(node);
                    handled = true;
                }
                return handled;
            }
            default: {
                Function1 callback = (Function1) owner;
                String newValue = (String) arg;
                Intrinsics.checkNotNullParameter(newValue, "newValue");
                // A null newValue throws at the check above, so the callback only sees a value
                // built from a non-null string and the constant 1000.
                callback.invoke(gk0.w_2.Z(1000, newValue));
                return Unit.INSTANCE;
            }
        }
    }
}
