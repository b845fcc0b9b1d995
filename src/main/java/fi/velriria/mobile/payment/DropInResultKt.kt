/*
 * Reports the outcome of an Adyen drop-in payment to analytics and builds the drop-in
 * configuration. It also reads back failures that travel as Base64 Java serialization.
 * logDropInResult branches on the result type. A Finished result is looked up through PaymentApi
 * before the success event is logged. An Error result's reason string goes through
 * decodeErrorDescription, which uses an ObjectInputStream that accepts only ErrorDescription
 * hierarchies and plain value types, so a bad payload becomes UnknownErrorMessage instead of an
 * exception.
 */
@file:JvmName("DropInResultKt")

package fi.velriria.mobile.payment

import payment.adyen.AdyenConfig
import analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import android.os.Bundle
import android.util.Base64
import com.adyen.checkout.card.CardConfiguration
import com.adyen.checkout.dropin.DropInConfiguration
import com.adyen.checkout.dropin.DropInResult
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import errors.ErrorDescription
import fi.velriria.mobile.payment.adyen.AdyenErrorDescription
import lambdas.UnknownErrorMessage
import app.payment.model2.Payment
import payment.PaymentApi
import java.io.ByteArrayInputStream
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass

fun DropInResult.logDropInResult(
    analyticsRepository: Analytics,
    paymentsRepository: PaymentApi,
    onSuccess: AnalyticsEvent,
    successParams: (Payment) -> Map<AnalyticsParam, Any>,
    onError: AnalyticsEvent,
    errorParams: (ErrorDescription?) -> Map<AnalyticsParam, Any>,
) {
    fun logDropInSuccess(paymentId: String) {
        // When fetchPaymentStatus yields null, nothing is logged for this result.
        val payment = paymentsRepository.fetchPaymentStatus(paymentId) ?: return

        Timber.d("logDropInSuccess()")
        analyticsRepository.logEvent(onSuccess, successParams(payment))
    }

    fun logDropInCancelled() {
        Timber.d("logDropInCancelled()")
        analyticsRepository.logEvent(
            onError,
            errorParams(null) + (AnalyticsParam.ERROR to "ADYEN_CANCELLED")
        )
    }

    fun logDropInError(error: ErrorDescription?) {
        Timber.d("logDropInError($error)")
        val params = errorParams(error)
        // For example, an AdyenErrorDescription with reason REFUSED gives "ADYEN_PAYMENT_REFUSED".
        // Another reason with a null detail gives "ADYEN_FAILED". Any non-Adyen description, or
        // null, also gives "ADYEN_FAILED".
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
        is DropInResult.Finished -> {
            // This debug line makes its own fetchPaymentStatus call. logDropInSuccess then fetches
            // the status again.
            Timber.d("DropInResult.analyticsLogEvent(${paymentsRepository.fetchPaymentStatus(result)})")
            logDropInSuccess(result)
        }
        is DropInResult.CancelledByUser -> logDropInCancelled()
        is DropInResult.Error -> {
            // The reason is decoded once for this debug line and again for the logged event.
            Timber.d("DropInResult.analyticsLogEvent(${decodeErrorDescription(reason)})")
            logDropInError(decodeErrorDescription(reason))
        }
        else -> logDropInError(null)
    }
}

/** The form a failure travels in to the drop-in and back: its Java serialization, in Base64. */
fun encodeErrorDescription(error: Any): String =
    Base64.encodeToString(ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(error) } }.toByteArray(), Base64.NO_WRAP)

fun decodeErrorDescription(description: String?): ErrorDescription {
    if (description != null) {
        // runCatching covers bad Base64, stream errors, a rejected class, a null object and a
        // failed cast. Each of these falls through to UnknownErrorMessage below.
        runCatching {
            readErrorDescription(Base64.decode(description, Base64.NO_WRAP)) as ErrorDescription
        }.getOrNull()?.let { return it }
    }
    return UnknownErrorMessage().also {
        Timber.w("Failed to deserialize error description $description")
    }
}

private fun readErrorDescription(bytes: ByteArray): Any? {
    val descriptionTypes = mutableSetOf<Class<*>>()
    // resolveClass is called for every class descriptor in the stream. Throwing from it aborts
    // readObject.
    return object : ObjectInputStream(ByteArrayInputStream(bytes)) {
        override fun resolveClass(desc: ObjectStreamClass): Class<*> {
            val type = super.resolveClass(desc)
            // Resolving any ErrorDescription subtype admits that class and its whole superclass
            // chain, so non-ErrorDescription superclasses in the stream are also accepted. The set
            // is local to this call, so nothing admitted here carries over to a later read.
            if (ErrorDescription::class.java.isAssignableFrom(type)) {
                generateSequence<Class<*>>(type) { it.superclass }.forEach { descriptionTypes.add(it) }
            }
            if (!isErrorDescriptionPart(type, descriptionTypes)) {
                throw InvalidClassException(desc.name, "Unexpected class in error description")
            }
            return type
        }
    }.use { it.readObject() }
}

/**
 * Arrays are judged by their component type, recursively, so String[][] reduces to String and
 * passes. Primitives, enums, Number subclasses, String, Boolean and Character always pass. Any
 * other class passes only if it is already in descriptionTypes.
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

fun createDropInConfiguration(adyenConfiguration: AdyenConfig): DropInConfiguration {
    val environment = adyenConfiguration.environment
    val merchantAccount: String = adyenConfiguration.merchantAccount

    val builder = DropInConfiguration.Builder(environment, merchantAccount)
    val bundle = Bundle()
    // The payment parameters travel to the drop-in service as additional data in a Bundle, under
    // key "c".
    bundle.putSerializable("c", adyenConfiguration.adyenPaymentParameters)
    builder.additionalDataForDropInService = bundle
    builder.isRemovingStoredPaymentMethodsEnabled = true
    val cardConfiguration = CardConfiguration.Builder(environment, merchantAccount)
    cardConfiguration.showStorePaymentField = adyenConfiguration.showStorePaymentField
    // The card settings are registered under the "scheme" payment-method type, with the
    // store-payment field shown or hidden as the config says.
    builder.paymentMethodConfigurations.put("scheme", cardConfiguration.build())
    return builder.build()
}
