/*
 * Builds the history screen's Epoxy list from a map of year to months: always a header, then, when
 * content is shown, year rows, month rows and, for successfully loaded months, stats plus
 * purchases grouped under day headers. Setting modelData requests a rebuild, and buildModels walks
 * header, years, months and purchases in that order. Every model gets the same callback for
 * clicks. Model building and diffing run on Epoxy's async background handler, so the builders read
 * the fields off the main thread.
 */
package fi.velriria.mobile.history

import app.payment6.BenefitUiMappersKt.receiptTypeIcon
import app.history.epoxy.HistoryDayHeaderBindingModel
import app.history.epoxy.HistoryHeaderBindingModel
import app.history.epoxy.HistoryListener
import app.history.epoxy.HistoryMonth
import app.history.epoxy.HistoryMonthBindingModel
import app.history.epoxy.HistoryPurchaseBindingModel
import app.history.epoxy.HistoryYearBindingModel
import app.history.stats.HistoryMonthlyStatsData
import app.history.stats.HistoryMonthlyStatsViewModel
import app.view.support.BenefitTypesData
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyController
import domain.resource.Resource
import fi.eventbrokers.sporttipassimobile.R
import logging.AppLogger
import app.payment.model2.Payment
import payment.PaymentStatus
import payment.ReceiptType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Both the model-building and diffing handlers are the async background handler, so buildModels
 * does not run on the main thread.
 */
class HistoryController(private val callback: HistoryListener) : EpoxyController(EpoxyAsyncUtil.getAsyncBackgroundHandler(), EpoxyAsyncUtil.getAsyncBackgroundHandler()) {
    
    var benefitTypesData: BenefitTypesData? = null
    
    /**
     * A null list for a year means that year is collapsed; setting the whole map triggers a model
     * build.
     */
    var modelData: Map<String, List<HistoryMonth>?>? = null
        set(value) {
            AppLogger.log("HistoryController updated with new data")
            field = value
            requestModelBuild()
        }
    
    /**
     * Unlike modelData, changing this does not request a build by itself; it takes effect on the
     * next build.
     */
    var showHistoryContent = false

    private fun addHistoryHeader() {
        HistoryHeaderBindingModel()
            .id("historyHeader")
            .benefits(benefitTypesData)
            .clickListener(callback)
            .addTo(this)
    }
    
    private fun addMonthlyStats(year: String, month: HistoryMonth) {
        // Months with no data get only their month row, and no stats or purchases.
        val paymentsResource = month.data ?: return
        
        if (paymentsResource is Resource.Success) {
            HistoryMonthlyStatsViewModel()
                .id("employee_" + year + "_" + month.period.key())
                .data(
                    HistoryMonthlyStatsData(
                        paymentsResource.requireData().siteDetails()
                    )
                )
                .addTo(this)
            
            val sites = paymentsResource.requireData().sites()
            // Only the first payment of each distinct weekday and date pair is a key here, so only
            // that payment gets a day header above it.
            var dayHeaderMap = createMapOfDayHeaders(sites)
            
            sites.forEach { payment ->
                val isFirstElement = payment == sites.first()
                val isLastElement = payment == sites.last()
                
                // Payments missing from the map skip the header; e.g. three purchases on the same
                // day give one header, then three purchase rows.
                dayHeaderMap[payment]?.let { dayHeaderData ->
                    HistoryDayHeaderBindingModel()
                        .id("day_header_" + year + "_" + dayHeaderData)
                        .weekday(dayHeaderData.first)
                        .date(dayHeaderData.second)
                        .shouldHaveTopMargin(isFirstElement)
                        .addTo(this)
                }
                
                HistoryPurchaseBindingModel()
                    .id("purchase_" + payment.id)
                    .payment(payment)
                    .isLastElement(isLastElement)
                    .isActive(payment.status == PaymentStatus.VALID)
                    .purchaseTypeImage(receiptTypeIcon(ReceiptType.fromCode(payment.passportType.code)))
                    .clickListener(callback)
                    .addTo(this)
            }
        } else {
            AppLogger.log("We dont display any month data in other states than Success")
        }
    }
    
    private fun addMonths(months: List<HistoryMonth>, year: String) {
        months.forEach { month ->
            HistoryMonthBindingModel()
                .id("month_" + year + "_" + month.period.key())
                .year(year)
                .month(month)
                .shouldShowActiveIndicator(month.active && month.data !is Resource.Success)
                .clickListener(callback)
                .addTo(this)
            addMonthlyStats(year, month)
        }
    }
    
    private fun addYears() {
        modelData?.let { years ->
            years.keys.forEach { year ->
                val collapsed = modelData?.get(year) == null
                HistoryYearBindingModel()
                    .id("year_" + year +  ".name")
                    .year(year)
                    .clickListener(callback)
                    .collapsed(collapsed)
                    .addTo(this)
                modelData?.get(year)?.let { modelData -> addMonths(modelData, year)}
            }
        }
    }

    /**
     * Maps each payment that opens a new day to its short weekday string resource and its
     * locale-formatted month/day text, walking the payments in list order.
     */
    private fun createMapOfDayHeaders(payments: List<Payment>): Map<Payment, Pair<Int, String>> {
        val pattern = getDatePattern()
        val format = SimpleDateFormat(pattern, Locale.getDefault())
        val map = mutableMapOf<Payment, Pair<Int, String>>()
        // One Calendar is reused for all payments, with its time reset per item.
        val calendar = Calendar.getInstance()
        payments.forEach {
            calendar.time = Date.from(it.createdAt.toInstant())
            val weekDayResourceId = when (calendar.get(Calendar.DAY_OF_WEEK)) {
                Calendar.SUNDAY -> {
                    R.string.common_weekday_sunday_short }
                Calendar.MONDAY -> R.string.common_weekday_monday_short
                Calendar.TUESDAY -> R.string.common_weekday_tuesday_short
                Calendar.WEDNESDAY -> R.string.common_weekday_wednesday_short
                Calendar.THURSDAY -> R.string.common_weekday_thursday_short
                Calendar.FRIDAY -> R.string.common_weekday_friday_short
                Calendar.SATURDAY -> R.string.common_weekday_saturday_short
                else -> R.string.common_unknown
            }
            val dateValue = format.format(calendar.time)
            val headerValues = Pair(weekDayResourceId, dateValue)
            // containsValue scans all stored pairs, so a later payment on an already seen day gets
            // no entry, even if other days came between them.
            if (!map.containsValue(headerValues)) {
                map[it] = headerValues
            }
        }
        return map
    }

    private fun getDatePattern(): String {
        // The skeleton "M/d" is turned into the locale's own ordering and separators for month and
        // day.
        return android.text.format.DateFormat.getBestDateTimePattern(Locale.getDefault(), "M/d")
    }

    override fun buildModels() {
        // The header is added on every build, even when history content is hidden.
        addHistoryHeader()
        
        if (showHistoryContent) {
            addYears()
        }
    }
}
