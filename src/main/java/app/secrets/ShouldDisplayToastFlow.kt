/*
 * Turns a flow of optional stored ISO dates into a flow of booleans that say whether the toast
 * should show, emitting one boolean for each upstream value.
 */
package app.secrets

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShouldDisplayToastFlow(private val upstream: Flow<String?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ToastMapCollector(collector))
    }

    private class ToastMapCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<String?> {
        /**
         * A date exactly 180 days before today gives a count of 180, so true, while 179 days gives
         * false. A future date gives a negative count, so false. A malformed string makes
         * LocalDate.parse throw, which ends collection.
         */
        override suspend fun emit(value: String?) {
            // Display when no date is stored or the stored date is at least 180 days old
            val shouldDisplay =
                value == null || ChronoUnit.DAYS.between(
                    LocalDate.parse(
                        value,
                        DateTimeFormatter.ISO_LOCAL_DATE
                    ), LocalDate.now()
                ) >= 180
            collector.emit(shouldDisplay)
        }
    }
}
