package fi.velriria.mobile.payment

import payment.adyen.AdyenConfig
import analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import android.os.Bundle
import android.util.Base64
import errors.ErrorDescription
import fi.velriria.mobile.payment.adyen.AdyenErrorDescription
import lambdas.UnknownErrorMessage
import app.payment.model2.Payment
import payment.PaymentApi
import java.io.ByteArrayInputStream
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass

/**
 * Logs at most one analytics event per result. Success logs nothing when the payment status cannot
 * be fetched.
 */
fun ng.i_2.logDropInResult(
    analyticsRepository: Analytics,
    paymentsRepository: PaymentApi,
    onSuccess: AnalyticsEvent,
    successParams: (Payment) -> Map<AnalyticsParam, Any>,
    onError: AnalyticsEvent,
    errorParams: (ErrorDescription?) -> Map<AnalyticsParam, Any>,
) {
    fun logDropInSuccess(paymentId: String) {
        // The status is fetched again here, so it is requested twice per successful result.
        val payment = paymentsRepository.fetchPaymentStatus(paymentId) ?: return

        rn0.a_2.a.a("logDropInSuccess()")
        analyticsRepository.logEvent(onSuccess, successParams(payment))
    }

    fun logDropInCancelled() {
        rn0.a_2.a.a("logDropInCancelled()")
        analyticsRepository.logEvent(
            onError,
            errorParams(null) + (AnalyticsParam.ERROR to "ADYEN_CANCELLED")
        )
    }

    fun logDropInError(error: ErrorDescription?) {
        rn0.a_2.a.a("logDropInError($error)")
        val params = errorParams(error)
        // Precedence: timeout and refused get fixed codes. Other Adyen reasons use detail, falling
        // back to ADYEN_FAILED.
        val errorCode = when (error) {
            is AdyenErrorDescription -> {
                when (error.reason) {
                    AdyenErrorDescription.Reason.TIME_OUT -> "ADYEN_PAYMENT_TAKES_TOO_LONG"
                    AdyenErrorDescription.Reason.REFUSED -> "ADYEN_PAYMENT_REFUSED"
                    else -> error.detail ?: "ADYEN_FAILED"
                }
            }
            else -> {
                "ADYEN_FAILED"
            }
        }
        analyticsRepository.logEvent(onError, params + (AnalyticsParam.ERROR to errorCode))
    }

    when (this) {
        is ng.i_2.c -> {
            rn0.a_2.a.a("DropInResult.analyticsLogEvent(${paymentsRepository.fetchPaymentStatus(a)})")
            logDropInSuccess(a)
        }
        is ng.i_2.a_2 -> logDropInCancelled()
        is ng.i_2.b_2 -> {
            // The description is decoded twice, once for the log and once for logging the event.
            rn0.a_2.a.a("DropInResult.analyticsLogEvent(${decodeErrorDescription(a)})")
            logDropInError(decodeErrorDescription(a))
        }
        else -> logDropInError(null)
    }
}

/**
 * Never throws. Null input, bad Base64, a rejected class or a non-ErrorDescription object all give
 * UnknownErrorMessage.
 */
fun decodeErrorDescription(description: String?): ErrorDescription {
    if (description != null) {
        runCatching {
            readErrorDescription(Base64.decode(description, Base64.NO_WRAP)) as ErrorDescription
        }.getOrNull()?.let { return it }
    }
    return UnknownErrorMessage().also {
        rn0.a_2.a.c("Failed to deserialize error description $description")
    }
}

private fun readErrorDescription(bytes: ByteArray): Any? {
    // Holds the ErrorDescription types resolved in this stream, along with their superclass
    // chains.
    val descriptionTypes = mutableSetOf<Class<*>>()
    return object : ObjectInputStream(ByteArrayInputStream(bytes)) {
        override fun resolveClass(desc: ObjectStreamClass): Class<*> {
            val type = super.resolveClass(desc)
            if (ErrorDescription::class.java.isAssignableFrom(type)) {
                // Superclass descriptors are read after the subclass, so adding the whole chain
                // lets them through the check below.
                generateSequence<Class<*>>(type) { it.superclass }.forEach { descriptionTypes.add(it) }
            }
            if (!isErrorDescriptionPart(type, descriptionTypes)) {
                // Any other class stops readObject before it is instantiated, and decoding falls
                // back.
                throw InvalidClassException(desc.name, "Unexpected class in error description")
            }
            return type
        }
    }.use { it.readObject() }
}

/**
 * Accepts primitives, enums, Number subtypes, String, Boolean, Character and recorded description
 * types. Arrays are checked by element type, e.g. String[][] down to String.
 */
private fun isErrorDescriptionPart(type: Class<*>, descriptionTypes: Set<Class<*>>): Boolean =
    when {
        type.isArray -> isErrorDescriptionPart(type.componentType!!, descriptionTypes)
        type.isPrimitive -> true
        type in descriptionTypes -> true
        else -> Enum::class.java.isAssignableFrom(type) ||
            Number::class.java.isAssignableFrom(type) ||
            type == String::class.java ||
            type == java.lang.Boolean::class.java ||
            type == java.lang.Character::class.java
    }

fun createDropInConfiguration(adyenConfiguration: AdyenConfig): ng.g_2 {
    val environment = adyenConfiguration.environment
    val merchantAccount: String = adyenConfiguration.merchantAccount

    val builder = ng.g_2.a_2(environment, merchantAccount)
    val bundle = Bundle()
    // The payment parameters travel as a Serializable inside the configuration bundle.
    bundle.putSerializable("c", adyenConfiguration.adyenPaymentParameters)
    builder.g = bundle
    builder.f = true
    val cardConfiguration = df.f_2.a_2(environment, merchantAccount)
    cardConfiguration.d = adyenConfiguration.showStorePaymentField
    // Card settings, including whether the store-payment field shows, are registered under the
    // "scheme" key.
    builder.d.put("scheme", cardConfiguration.d() as df.f_2)
    return builder.d() as ng.g_2
}
