/*
 * Supplies the checkout configuration stored in the activity's arguments each time it is invoked.
 */
package dropin.ui

import com.adyen.checkout.components.core.CheckoutConfiguration
import com.adyen.checkout.dropin.internal.ui.a_2

internal class CheckoutConfigProvider(
    owner: a_2,
    private val activity: a_2,
) : () -> CheckoutConfiguration {
    override operator fun invoke(): CheckoutConfiguration {
        // Needs that key present and holding a CheckoutConfiguration, because the cast is to a
        // non-null type.
        return activity.arguments?.get("CHECKOUT_CONFIGURATION") as CheckoutConfiguration
    }
}
