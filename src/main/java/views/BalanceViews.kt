package views

import android.view.View
import android.widget.TextView
import app.payment6.BenefitUiMappersKt
import db.amount.Amount2
import fi.eventbrokers.sporttipassimobile.R

/** Shows the own money's balance; without one the view is hidden. */
fun TextView.bindBalance(balance: Amount2?) {
    visibility = if (balance == null) View.GONE else View.VISIBLE
    text = balance?.let { context.getString(R.string.balances_top_up_my_money, BenefitUiMappersKt.formatAmount(it, context)) }
}
