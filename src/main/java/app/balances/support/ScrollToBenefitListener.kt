/*
 * Epoxy listener that runs after each model build. After a top-up it switches the list's
 * LinearLayoutManager to stackFromEnd so the last items show.
 */
package app.balances.support

import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.OnModelBuildFinishedListener
import logging.AppLogger
import fi.velriria.mobile.balances.BalancesFragment

class ScrollToBenefitListener(private val fragment: BalancesFragment): OnModelBuildFinishedListener {
    override fun onModelBuildFinished(it: DiffResult) {
        if (fragment.topUpHandled) {
            AppLogger.LoggerInstance.log("Scrolling to last benefit info item using temporary LLM stackFromEnd set true")
            val rv = fragment.binding.recyclerView
            val llm = rv.layoutManager as LinearLayoutManager
            llm.stackFromEnd = true
            rv.setLayoutManager(llm)
            // Clearing the flag limits this to the first build after a top-up. BalancesLambda
            // turns stackFromEnd off again when tab 0 is selected.
            fragment.topUpHandled = false
            return
        }
    }
}
