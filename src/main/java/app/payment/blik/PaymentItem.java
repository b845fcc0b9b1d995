/*
 * Singleton describing the BLIK payment view type. It supplies the pay_button string resource,
 * BlikViewFactory as the builder for its view, and a new n0_2 on each c call.
 */
package app.payment.blik;

import app.analytics.n0_2;

import fi.eventbrokers.sporttipassimobile.R;

import lk.h_2;
import lk.z_2;

public final class PaymentItem implements lk.e_2 {
    public static final PaymentItem INSTANCE = new PaymentItem();
    public PaymentItem() {
    }

    @Override
    public final int a() {
        return R.string.pay_button;
    }

    @Override
    public final z_2 b() {
        return BlikViewFactory.INSTANCE;
    }

    @Override
    public final h_2 c() {
        return new n0_2();
    }
}
