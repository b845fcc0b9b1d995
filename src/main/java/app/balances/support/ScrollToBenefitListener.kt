package app.balances.support

import androidx.recyclerview.widget.LinearLayoutManager
import app.logger.AppLogger
import com.airbnb.epoxy.d1_2
import com.airbnb.epoxy.q_2
import fi.velriria.mobile.balances.BalancesFragment

class ScrollToBenefitListener(private val fragment: BalancesFragment): d1_2 {
    override fun a(it: q_2) {
        // Clearing topUpHandled makes this a one-off per top-up, so later model builds do not pin
        // the list to its last item again.
        if (fragment.topUpHandled) {
            AppLogger.LoggerInstance.log("Scrolling to last benefit info item using temporary LLM stackFromEnd set true")
            val rv = fragment.binding.recyclerView
            val llm = rv.layoutManager as LinearLayoutManager
            llm.stackFromEnd = true
            rv.setLayoutManager(llm)
            fragment.topUpHandled = false
            return
        }
    }
}
