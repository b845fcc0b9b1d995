/*
 * Turns a flow of User values into a flow of Boolean values, one per user: true when the nickname
 * holds text other than whitespace.
 */
package fi.velriria.mobile.merchantinfo

import fi.velriria.mobile.domain.user.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BlankCheckFlow(private val source: Flow<User>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(BlankCheckCollector(collector))
    }

    class BlankCheckCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<User> {
        override suspend fun emit(value: User) {
            // A null, empty or whitespace-only nickname emits false, while " Ann " emits true.
            collector.emit(!value.nickname.isNullOrBlank())
        }
    }
}
