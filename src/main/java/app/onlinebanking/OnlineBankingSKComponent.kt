/*
 * Declares the payment component for the onlineBanking_SK method type by handing its four
 * collaborators, unchanged, to the generic base class. It also exposes a default configuration and
 * the handled type strings as static fields.
 */
package app.onlinebanking

import com.adyen.checkout.components.core.paymentmethod.OnlineBankingSKPaymentMethod
import oi.d_2
import app.calmetia.config.c
import uf.m
import vd.h_2
import app.onlinebanking.b_2

class OnlineBankingSKComponent(
    delegate: d_2<OnlineBankingSKPaymentMethod, b_2>,
    genericActionDelegate: h_2,
    actionHandlingComponent: c,
    componentEventHandler: m<b_2>
) :
    mi.a_2<OnlineBankingSKPaymentMethod, b_2>(
        delegate,
        genericActionDelegate,
        actionHandlingComponent,
        componentEventHandler
    ) {

    companion object {

        /**
         * Built with both arguments null.
         */
        @JvmField
        val DEFAULT_CONFIG: xi.a_2 = xi.a_2(null, null)

        @JvmField
        val PAYMENT_METHOD_TYPES = listOf("onlineBanking_SK")
    }
}
