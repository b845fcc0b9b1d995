/*
 * Wraps one call on the delegate as a suspending function that takes a coroutine scope, so it fits
 * a launch block. The scope argument is never read.
 */
package app.checkout.econtext

import com.adyen.checkout.components.core.paymentmethod.EContextPaymentMethod
import com.adyen.checkout.econtext.internal.ui.DefaultEContextDelegate
import kotlinx.coroutines.CoroutineScope
import tf.m

/**
 * Coroutine body launched while the delegate sets up analytics.
 */
class SetupAnalyticsCoroutine(
    private val delegate: DefaultEContextDelegate<EContextPaymentMethod, m<Any>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delegate.e.b()
    }
}
