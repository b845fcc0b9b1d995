/*
 * A vertical panel that turns a statistics object into labelled amount tiles, two per horizontal
 * row. Setting data builds a flat list of tiles in a fixed order, with only the non-null figures
 * and payment rows contributing one. It then clears the panel and moves the tiles into new rows in
 * that order. createStatRow inflates each tile and returns it unattached, so the layout step
 * decides where it goes.
 */
package fi.velriria.mobile.history.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import fi.eventbrokers.sporttipassimobile.R
import app.payment6.BenefitUiMappersKt.formatAmount
import app.history.stats.HistoryMonthlyStatsData
import kotlin.math.ceil
import paymentdetails.PaymentEntry
import statistics.HistoryStatistics

class HistoryMonthlyStatsView constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    var data: HistoryMonthlyStatsData? = null
        set(value) {
            // Equal data returns early, so reassigning the same value does not rebuild the rows.
            if (value == field) return
            field = value

            // Null data only stores null; the rows built for earlier data are not removed here.
            value?.let {
                val stats: HistoryStatistics = it.historyStats

                val statViews = mutableListOf<View>()
                stats.expenseTotal()?.let {
                    statViews.add(createStatRow(R.string.history_stats_employer, formatAmount(it, context)))
                }
                stats.minAmount()?.let {
                    statViews.add(createStatRow(R.string.history_stats_mymoney, formatAmount(it, context)))
                }
                stats.incomeTotal()?.let {
                    statViews.add(createStatRow(R.string.history_stats_from_salary, formatAmount(it, context)))
                }
                // Without payment rows, the balance is shown once under the external payment
                // label; with rows, each card, Swish or external entry gets its own tile and the
                // balance is left out.
                if (stats.rows().isEmpty()) {
                    stats.balance()?.let {
                        statViews.add(
                            createStatRow(
                                R.string.payment_external_payment,
                                formatAmount(it, context)
                            )
                        )
                    }
                }
                else {
                    for(pe in stats.rows()) {
                        // Entries with any other kind add no tile.
                        when (pe.subCode) {
                            PaymentEntry.ExternalShareKind.CARD -> {
                                statViews.add(createStatRow(R.string.payment_card_payment, formatAmount(pe.amount, context)))
                            }
                            PaymentEntry.ExternalShareKind.SWISH -> {
                                statViews.add(createStatRow(R.string.payment_swish_payment, formatAmount(pe.amount, context)))
                            }
                            PaymentEntry.ExternalShareKind.EXTERNAL -> {
                                statViews.add(createStatRow(R.string.payment_external_payment, formatAmount(pe.amount, context)))
                            }
                            else -> {}
                        }
                    }
                }
                stats.maxAmount()?.let {
                    statViews.add(
                        createStatRow(R.string.history_stats_point_of_sale,
                            formatAmount(it, context)
                        )
                    )
                }
                // The count is truncated to an integer and placed in a formatted string instead of
                // going through formatAmount.
                stats.count()?.let {
                    statViews.add(
                        createStatRow(
                            R.string.history_stats_contract_lunches, resources.getString(
                                R.string.history_amount_of_contract_payments_android, it.toInt().toString()
                            )
                        )
                    )
                }
                stats.netIncome()?.let {
                    statViews.add(
                        createStatRow(R.string.history_stats_finnair_points,
                            formatAmount(it, context)
                        )
                    )
                }
                stats.grossIncome()?.let {
                    statViews.add(
                        createStatRow(R.string.history_stats_finnair_avios,
                            formatAmount(it, context)
                        )
                    )
                }

                // Lays the stat views out in horizontal rows of two
                removeAllViews()
                // The row count is the tile count divided by two, rounded up: 5 tiles give
                // ceil(2.5) = 3 rows, the last holding one tile.
                for(row in 0 until ceil((statViews.size / 2.0)).toInt()) {
                    val rowView = LinearLayout(context)
                    rowView.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                    rowView.orientation = HORIZONTAL
                    addView(rowView)
                    // Tiles are always taken from the front of the list, which keeps the order in
                    // which they were built; the emptiness check leaves the last row half filled
                    // when the count is odd.
                    for(col in 0 until 2) {
                        if (statViews.isNotEmpty()) {
                            rowView.addView(statViews.first())
                            statViews.removeAt(0)
                        }
                    }
                }
            }
        }

    /**
     * Inflates with this panel as parent but does not attach, so the tile gets layout params that
     * fit a LinearLayout and can still be added to a row view.
     */
    fun createStatRow(@StringRes header: Int, amount: String): View {
        val headerString = resources.getString(header)
        val view = LayoutInflater.from(context).inflate(
            R.layout.history_stats_subview, this,false
        )
        view.findViewById<TextView>(R.id.historyStatsSubviewHeader).text = headerString
        view.findViewById<TextView>(R.id.historyStatsSubviewAmount).text = amount
        return view
    }
}
