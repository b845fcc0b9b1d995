package forwarding

import androidx.lifecycle.MediatorLiveData

/** Forwards each value of a source into the mediator (kind 1: error messages). */
class ErrorForwarder<T>(private val kind: Int, private val mediator: MediatorLiveData<T>) : (T) -> Unit {

    override fun invoke(value: T) {
        mediator.value = value
    }
}
