package pin.common.action

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Outcome of one action of the PIN screens: the new data, or the error to show.
 */
sealed class ActionResult<out Data, out Error> {
    data class Success<out Data>(val value: Data) : ActionResult<Data, Nothing>() {
        val data: Data get() = value
    }

    data class Failure<out Error>(val error: Error) : ActionResult<Nothing, Error>()
}

/**
 * Runs [block] for each input it is given: [process] runs one input (loading raised while it
 * runs, every result also published on [results]); [send] queues an input, a newer one cancelling
 * the one still running, with the outcomes on [flow].
 */
@OptIn(ExperimentalCoroutinesApi::class)
open class ActionController<Input, Data, Error>(
    scope: CoroutineScope,
    internal val block: (Input) -> Flow<ActionResult<Data, Error>>,
) {
    internal val mutableLoading = MutableStateFlow(false)
    internal val mutableResults = MutableSharedFlow<ActionResult<Data, Error>>(extraBufferCapacity = 16)
    // A channel keeps the inputs sent before the processing started collecting them.
    private val inputs = Channel<Input>(Channel.UNLIMITED)

    /** True while an action runs. */
    val job: StateFlow<Boolean> = mutableLoading.asStateFlow()

    /** Every result of every action. */
    val flow: SharedFlow<ActionResult<Data, Error>> = mutableResults.asSharedFlow()

    init {
        inputs.receiveAsFlow().flatMapLatest { process(it) }.launchIn(scope)
    }

    /** Runs [input] when collected. */
    fun process(input: Input): Flow<ActionResult<Data, Error>> = channelFlow {
        ActionApplySharedFlowCoroutine(this@ActionController, input)(this)
    }

    /** Queues [input]; a newer input cancels the one still running. */
    fun send(input: Input) {
        inputs.trySend(input)
    }
}

/** The processor the interactors run their actions on. */
class ActionProcessor<Input, Data, Error>(
    scope: CoroutineScope,
    handler: (Input) -> Flow<ActionResult<Data, Error>>,
) : ActionController<Input, Data, Error>(scope, handler)

/** The same processor, under the name the delete and change interactors use. */
typealias ActionStore<Input, Data, Error> = ActionProcessor<Input, Data, Error>

/** The data of each successful result. */
@Suppress("UNCHECKED_CAST")
fun <Data> ActionController<*, Data, *>.actionsOf(): Flow<Data> =
    ActionDataMappedFlow<Data>(ActionDataFlow(flow))

/** Copies every value into [flow] while [scope] lives. */
fun <State> Flow<State>.bindActionState(scope: CoroutineScope, flow: MutableStateFlow<State>) {
    map { flow.value = it }.launchIn(scope)
}

/** The errors of the failed results, and null when an action succeeds (the error is cleared). */
fun <Error> ActionController<*, *, Error>.eventsOf(): Flow<Error?> =
    flow.map { (it as? ActionResult.Failure<Error>)?.error }

/** The values of the successful results. */
fun <Data> ActionController<*, Data, *>.asResultFlow(): Flow<Data> =
    flow.filterIsInstance<ActionResult.Success<Data>>().map { it.value }

/** The successful values of a result flow. */
fun <Data> Flow<ActionResult<Data, *>>.successes(): Flow<Data> =
    mapNotNull { (it as? ActionResult.Success<Data>)?.value }
