/*
 * Treats an amount as empty when its currency is the marker "NONE" or its value is -1; either
 * condition alone suffices.
 */
package app.utils;

import com.adyen.checkout.components.core.Amount;

import kotlin.jvm.internal.Intrinsics;

public final class AmountKt {
    public static final boolean isEmptyAmount(Amount amount) {
        Intrinsics.checkNotNullParameter(amount, "<this>");
        return Intrinsics.areEqual(amount.getCurrency(), "NONE") || amount.getValue() == -1;
    }
}
