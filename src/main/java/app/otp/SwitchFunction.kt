/*
 * Picks a behavior by kind: kind 0 registers the view model factory in a Koin module, kind 1
 * checks whether a payment option has an open amount, and any other kind wraps an Int in an a0_2.
 */
package app.otp

import app.payment6.PaymentOption
import org.koin.core.module.Module

private class SwitchFunction(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val module = input as Module
            // Registers the view model as a factory definition in the module.
            module.factory<OneTimePasswordViewModel>(null, OtpViewModelFactory())
            Unit
        }
        1 -> (input as PaymentOption).amountType == PaymentOption.AmountType.OPEN_AMOUNT
        else -> {
            val companion = n4.a0_2.b
            val weight = input as Int
            n4.a0_2(weight)
        }
    }
}
