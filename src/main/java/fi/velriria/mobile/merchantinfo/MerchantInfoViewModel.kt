/*
 * Combines several observed sources into the flags, error and text values that a merchant info
 * screen needs. Each combiner class is a callback over a shared LinkedHashMap of (emitted, value)
 * pairs keyed by source. On every call it records its own source's value, reads all stored values
 * back in the map's insertion order and passes one combined result to result.j. The order in which
 * sources were put into that map decides which value is a and which is b. The remaining classes
 * turn a website into a linked span and unwrap Resource values from a KYC flow.
 */
package fi.velriria.mobile.merchantinfo

import android.text.Spannable
import android.text.SpannableStringBuilder
import app.balance2.KycInfo
import domain.resource.AuthError
import domain.Resource
import errors.ErrorInfo
import errors.PaymentFailureGroup
import errors.PaymentFailureReason
import errors.SiteStatus
import info.InfoHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import l7.h0_2
import l7.k0_2
import links.UrlSpan
import payment2.PaymentState
import payment.PaymentStatus.StatusCode.*
import site.model.SiteInfo

class MerchantInfoViewModel {
    class BooleanStateHolder : k0_2<Boolean>()
    class BooleanStateHolderAlt : k0_2<Boolean>()
    /**
     * Combines to true only when the first value is true and the second false: (true, false) gives
     * true, while (true, true) or (false, false) gives false.
     */
    private class BooleanAndNotCombiner(
        private val flags: LinkedHashMap<h0_2<*>, Pair<Boolean, Any?>>,
        private val key: h0_2<*>,
        private val result: BooleanStateHolder
    ) : (Any?) -> Unit {

        override fun invoke(p1: Any?) {
            // Writing an existing key keeps its original position in the LinkedHashMap, so the a/b
            // order stays fixed across repeated emissions.
            flags[key] = Pair(true, p1)
            // Only combine once every source has emitted
            if (flags.all { it.value.first }) {
                // Both values are cast to non-null Boolean, so each source must hold a Boolean by
                // the time every flag is set.
                val (a, b) = flags.map { it.value.second }
                result.j(a as Boolean && !(b as Boolean))
            }
        }
    }

    /**
     * Yields true for a loaded payment state that has no KYC block. Otherwise it reports whether
     * the second source holds an UnrecoverableError.
     */
    private class KycStatusCombiner(
        private val flags: LinkedHashMap<h0_2<*>, Pair<Boolean, Any?>>,
        private val key: h0_2<*>,
        private val result: k0_2<Boolean>
    ) : (Any?) -> Unit {

        override fun invoke(p1: Any?) {
            flags[key] = Pair(true, p1)
            val (a, b) = flags.map { it.value.second }
            (a as? Resource.Success<PaymentState>)?.requireData()?.apply {
                // A missing details object or a null code fails this test, just like KYC_REQUIRED
                // does. An empty options list passes, because all over nothing is true.
                if (details()?.code.let { it != null && it != KYC_REQUIRED }
                    && options().all { option -> option.status?.code.let { it != null && it != KYC_REQUIRED } }
                ) {
                    result.j(true)
                    // Returning here keeps the error fallback below from overwriting the true
                    // result.
                    return
                }
            }
            // A null second value, or any wrapper other than UnrecoverableError, gives false.
            result.j((b as ErrorWrapper?) is ErrorWrapper.UnrecoverableError)
        }
    }

    /**
     * Despite the class name, this is true whenever either source is Resource.Loading. It checks
     * no emitted flags and recomputes on every call.
     */
    private class ErrorPresenceCombiner(
        private val flags: LinkedHashMap<h0_2<*>, Pair<Boolean, Any?>>,
        private val key: h0_2<*>,
        private val result: k0_2<Boolean>
    ) : (Any?) -> Unit {

        override fun invoke(p1: Any?) {
            flags[key] = Pair(true, p1)
            val (a, b) = flags.map { it.value.second }
            result.j(a is Resource.Loading<*> || b is Resource.Loading<*>)
        }
    }

    /**
     * Ranks errors as UnrecoverableError, then RecoverableError, then anything else including
     * null. For example, (Recoverable, Unrecoverable) gives the second value, (null, Recoverable)
     * gives the second value and (Unrecoverable, Unrecoverable) keeps the first.
     */
    private class PriorityStatusCombiner(
        private val flags: LinkedHashMap<h0_2<*>, Pair<Boolean, Any?>>,
        private val key: h0_2<*>,
        private val result: k0_2<ErrorWrapper?>
    ) : (Any?) -> Unit {

        override fun invoke(p1: Any?) {
            flags[key] = Pair(true, p1)
            val (a, b) = flags.map { it.value.second }
            val first = a as ErrorWrapper?
            val second = b as ErrorWrapper?
            // The more severe error wins; on equal severity the first source is kept
            result.j(
                if (first !is ErrorWrapper.UnrecoverableError &&
                    (second is ErrorWrapper.UnrecoverableError ||
                        first !is ErrorWrapper.RecoverableError && second is ErrorWrapper.RecoverableError)
                ) second else first
            )
        }
    }

    /**
     * Pairs the site info with the spannable as they are, so either half may be null in the
     * emitted pair.
     */
    private class SpannedPairCombiner(
        private val flags: LinkedHashMap<h0_2<*>, Pair<Boolean, Any?>>,
        private val key: h0_2<*>,
        private val result: k0_2<Pair<SiteInfo?, Spannable?>>
    ) : (Any?) -> Unit {

        override fun invoke(p1: Any?) {
            flags[key] = Pair(true, p1)
            val (a, b) = flags.map { it.value.second }
            result.j(a as SiteInfo? to b as Spannable?)
        }
    }

    /**
     * True if any of the three values is true. A null value counts as false, so (null, false,
     * true) gives true.
     */
    private class ThreeFlagsAnyCombiner(
        private val flags: LinkedHashMap<h0_2<*>, Pair<Boolean, Any?>>,
        private val key: h0_2<*>,
        private val result: k0_2<Boolean>
    ) : (Any?) -> Unit {

        override fun invoke(p1: Any?) {
            flags[key] = Pair(true, p1)
            val (a, b, c) = flags.map { it.value.second }
            result.j((a as Boolean? == true) || (b as Boolean? == true) || (c as Boolean? == true))
        }
    }

    /**
     * Turns a payment-state Resource plus KYC info into a single ErrorWrapper, or into null when
     * there is nothing to show.
     */
    private class MerchantInfoStatusCombiner(
        private val flags: LinkedHashMap<h0_2<*>, Pair<Boolean, Any?>>,
        private val key: h0_2<*>,
        private val result: MerchantInfoTypeToken,
        private val kycChecker: KycChecker
    ) : (Any?) -> Unit {
        override fun invoke(p1: Any?) {
            flags[key] = Pair(true, p1)
            // Only combine once every source has emitted
            if (flags.isNotEmpty() && flags.any { !it.value.first }) return
            val (a, b) = flags.map { it.value.second }
            // These casts also act as checks: the second source must hold a non-null KycInfo, or
            // the cast throws.
            a as Resource<PaymentState>
            b as KycInfo
            // A Success with null data gives null, and so do Loading and any other Resource kind.
            // An Error is mapped by its type: site not found and server timeout become
            // unrecoverable, offline becomes recoverable, and any other type becomes the
            // unrecoverable loading failure. An Error also gives null when KYC is required and a
            // KycStatus is present.
            result.j(
                when (a) {
                    is Resource.Success<*> -> (a.data as PaymentState?)?.let {
                        val details = when {
                            // When KYC is required and a KycStatus is already known, the details
                            // are dropped, so the result falls through to the label path instead
                            // of reporting a KYC failure.
                            kycChecker.isKycRequired(it) && b is KycInfo.KycStatus -> null
                            else -> it.details()
                        }
                        when {
                            // Without details, a non-empty label becomes a DismissibleError alert.
                            // A null or empty label gives null.
                            details == null -> it
                                .label()
                                ?.takeUnless { it.isEmpty() }
                                ?.let { ErrorWrapper.DismissibleError(MerchantInfoAlert(it)) }
                            else -> ErrorWrapper.RecoverableError(
                                when (details.code) {
                                    // This when is an expression without else, so it must cover
                                    // every status code; null is handled together with UNKNOWN.
                                    APP_VERSION_UPDATE_REQUIRED -> PaymentFailureReason.APP_VERSION_UPDATE_REQUIRED
                                    BENEFIT_USAGE_NOT_ALLOWED -> PaymentFailureGroup.BENEFIT_USAGE_NOT_ALLOWED
                                    CROSS_COUNTRY_PAYMENT_NOT_ALLOWED -> PaymentFailureReason.CROSS_COUNTRY_PAYMENT_NOT_ALLOWED_ERROR
                                    EMPLOYEE_INACTIVE -> PaymentFailureGroup.EMPLOYEE_IS_INACTIVE
                                    FINNAIR_USAGE_NOT_ALLOWED -> PaymentFailureGroup.FINNAIR_USAGE_NOT_ALLOWED
                                    KYC_REQUIRED -> PaymentFailureReason.KYC_REQUIRED
                                    LEGAL_AGREEMENT_UPDATE_REQUIRED -> PaymentFailureReason.LEGAL_AGREEMENT_UPDATE_REQUIRED
                                    NO_FUNDING_SOURCE -> PaymentFailureGroup.NO_FUNDING_SOURCE_SUPPORTED
                                    SITE_INACTIVE -> SiteStatus.SITE_IS_INACTIVE
                                    SITE_RESTRICTED -> SiteStatus.SITE_IS_RESTRICTED
                                    UNKNOWN, null -> PaymentFailureGroup.UNKNOWN
                                }
                            )
                        }
                    }
                    is Resource.Error<*> -> when {
                        (kycChecker.isKycRequired(a.data as PaymentState?) && b is KycInfo.KycStatus) -> null
                        else -> when (a.type) {
                            is AuthError.ApiError.SiteNotFoundError -> ErrorWrapper.UnrecoverableError(
                                SiteStatus.SITE_NOT_FOUND
                            )
                            is AuthError.AppError.AppServerTimeoutError -> ErrorWrapper.UnrecoverableError(
                                ErrorInfo.TIMEOUT
                            )
                            is AuthError.AppError.AppOfflineError -> ErrorWrapper.RecoverableError(
                                ErrorInfo.OFFLINE
                            )
                            else -> ErrorWrapper.UnrecoverableError(
                                PaymentFailureGroup.PAYMENT_LOADING_UNRECOVERABLE
                            )
                        }
                    }
                    else -> null
                }
            )
        }
    }

    /**
     * Passes the KYC info through unless the second value is true. A null flag counts as false, so
     * (info, null) keeps the info.
     */
    private class KycNullableCombiner(
        private val flags: LinkedHashMap<h0_2<*>, Pair<Boolean, Any?>>,
        private val key: h0_2<*>,
        private val result: k0_2<KycInfo?>
    ) : (Any?) -> Unit {

        override fun invoke(p1: Any?) {
            flags[key] = Pair(true, p1)
            val (a, b) = flags.map { it.value.second }
            result.j((a as KycInfo?)?.takeIf { b as Boolean? != true })
        }
    }

    /**
     * Holds a property reference to Resource.data that can be passed wherever a mapping function
     * is expected.
     */
    private object DataPropertyRef {
        val dataProperty = Resource<*>::data
    }

    private class LinkSpannableMapper : (InfoHolder) -> SpannableStringBuilder? {

        /**
         * A missing contact info or website yields null. Trimming runs after the prefixes are
         * removed, so a scheme preceded by spaces stays in the text.
         */
        override fun invoke(p1: InfoHolder) = p1.contactInfo()?.website?.let { site ->
            SpannableStringBuilder(
                site
                    .removePrefix("https://")
                    .removePrefix("http://")
                    .trim()
            ).apply {
                // The span covers the whole shortened text but carries the unmodified website
                // value.
                setSpan(UrlSpan(site, null), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * Each collect collects the upstream again and forwards only each Resource's data, so a
     * Resource without data arrives as null.
     */
    private class MapFlow(
        private val upstream: Flow<Resource<KycInfo>>
    ) : Flow<KycInfo?> {
        override suspend fun collect(collector: FlowCollector<KycInfo?>) = upstream.collect(MapFlowCollector(collector))
    }

    private class MapFlowCollector<T>(
        private val collector: FlowCollector<T?>
    ) : FlowCollector<Resource<T>> {
        /**
         * Emission suspends until the downstream collector has handled the value, so upstream
         * backpressure is preserved.
         */
        override suspend fun emit(value: Resource<T>) = collector.emit(value.data)
    }
}
