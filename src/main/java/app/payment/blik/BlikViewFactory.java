/*
 * Singleton view factory for the BLIK component: PaymentItem is the only view type it accepts, and
 * each call creates a new we.c for the given context.
 */
package app.payment.blik;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import lk.i_2;
import lk.j_2;
import lk.z_2;

public final class BlikViewFactory implements z_2 {
    public static final BlikViewFactory INSTANCE = new BlikViewFactory();
    public BlikViewFactory() {
    }

    @Override
    public final i_2 a(j_2 viewType, Context context) {
        Intrinsics.checkNotNullParameter(viewType, "viewType");
        // Any view type not equal to PaymentItem.INSTANCE fails with IllegalArgumentException
        // rather than falling back to a default view.
        if (!viewType.equals(PaymentItem.INSTANCE)) {
            throw new IllegalArgumentException("Unsupported view type");
        }
        return new we.c(context);
    }
}
