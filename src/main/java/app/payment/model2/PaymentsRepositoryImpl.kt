package app.payment.model2

import android.net.Uri
import db.amount.Amount2
import db.amount.VatClass
import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import location.Coordinates
import payment.PaymentApi

/**
 * The payments of the user's own benefit (payments v1 of the backend): a site's payment options,
 * the details of an amount or item code, and the payment itself, on site or online. Each call is a
 * flow that emits Loading, then one Success or Error. A payment that a payment page took is
 * fetched from the user's purchase history.
 */
class PaymentsRepositoryImpl(
    val paymentsApi: PaymentsApi,
    val apiCall: ApiCall,
    private val history: Lazy<domain.benefit.PaymentApi>,
) : PaymentApi {

    override fun getSiteById(id: Long): Flow<*> = getOptions(this, id)

    override fun getItemCodeDetails(siteId: Long, itemCode: Long): Flow<*> =
        getDetails(this, siteId, null, itemCode)

    override fun startPayment(siteId: Long, amount: Amount2): Flow<*> = getDetails(this, siteId, amount, null)

    override fun createItemCodePayment(
        shopId: Long,
        customerId: Long?,
        itemCode: Long,
        vatClass: VatClass?,
        location: Coordinates?,
    ): Flow<*> = makePayment(this, null, vatClass, location, shopId, customerId, itemCode)

    override fun createOpenAmountPayment(
        shopId: Long,
        customerId: Long?,
        amount: Amount2,
        vatClass: VatClass?,
        location: Coordinates?,
    ): Flow<*> = makePayment(this, amount, vatClass, location, shopId, customerId, null)

    override fun createExternalPayment(
        shopId: Long,
        customerId: Long?,
        itemCode: Long,
        vatClass: VatClass?,
        allowDuplicates: Boolean?,
        location: Coordinates?,
        qrCode: String?,
        metaData: Map<String, String>?,
    ): Flow<*> = makeOnlinePayment(this, vatClass, location, metaData, shopId, customerId, itemCode, allowDuplicates, qrCode)

    /** A payment taken outside payments v1 (the card drop-in's), from the purchase history. */
    override fun fetchPaymentStatus(paymentId: String): Payment =
        cancelPayment(paymentId) ?: throw NoSuchElementException("payment $paymentId")

    /** The payment a payment page took (the id its result link names); null when it can't be had. */
    override fun cancelPayment(paymentId: String): Payment? = runBlocking(Dispatchers.IO) {
        paymentId.toLongOrNull()?.let { id -> history.value.findById(id).first { it !is Resource.Loading }.data }
    }

    /** The external payment page for an open amount: the page URL with the payment's parameters. */
    override fun buildPaymentUrl(
        externalPaymentUrl: String,
        siteId: Long,
        amount: Amount2,
        missingAmount: Amount2,
        benefitFoundingSourceId: Int?,
    ): String = Uri.parse(externalPaymentUrl).buildUpon()
        .appendQueryParameter("site_id", siteId.toString())
        .appendQueryParameter("total_amount", amount.amount)
        .appendQueryParameter("psp_amount", missingAmount.amount)
        .appendQueryParameter("currency", amount.currency)
        .apply { benefitFoundingSourceId?.let { appendQueryParameter("vat_id", it.toString()) } }
        .build().toString()

    /** The external payment page for an item code: the page URL with the payment's parameters. */
    override fun buildExternalPaymentUrl(
        qrCode: String,
        siteId: Long,
        amount: Amount2,
        benefitFoundingSourceId: Long,
        customerId: Int?,
        metaData: LinkedHashMap<String, String>,
    ): String = Uri.parse(qrCode).buildUpon()
        .appendQueryParameter("site_id", siteId.toString())
        .appendQueryParameter("psp_amount", amount.amount)
        .appendQueryParameter("currency", amount.currency)
        .appendQueryParameter("item_code_id", benefitFoundingSourceId.toString())
        .apply {
            customerId?.let { appendQueryParameter("vat_id", it.toString()) }
            metaData.forEach { (key, value) -> appendQueryParameter(key, value) }
        }
        .build().toString()

    companion object {
        /** The user details to send: a copy without the fields that have no value. */
        @JvmStatic
        fun copyMap(extras: Map<String, String?>?): Map<String, String>? =
            extras?.let { map -> LinkedHashMap<String, String>().also { copy -> map.forEach { (k, v) -> if (v != null) copy[k] = v } } }
    }
}
