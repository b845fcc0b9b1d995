/*
 * Maps a value by the index fixed at construction. Index 0 maps a Boolean to an agreement state, 2
 * wraps an Int in TextDecorations, and any other index reports whether a resource is not loading.
 */
package app.payment.lambdas

import domain.resource.Resource
import fi.velriria.mobile.payment.PaymentAgreementChecks
import text.TextDecorations

internal class PaymentResultMapper(private val index: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (index) {
        0 -> {
            val check = value as Boolean
            if (check) PaymentAgreementChecks.AgreementState.Accepted else PaymentAgreementChecks.AgreementState.Rejected
        }

        1 -> {
            val list = value as List<*>
            Unit
        }

        2 -> {
            val res = value as Int
            TextDecorations(res)
        }

        else -> {
            val status = value as Resource<*>
            // For example, Loading yields false, while success or error yields true.
            status !is Resource.Loading
        }
    }
}
