/*
 * Checks how collectResource writes each call's outcome into one shared state flow, each call
 * overwriting the last. A throwable that is also a Resource.ErrorFactory picks the error type, any
 * other throwable gives the unknown-error type carrying that throwable, and a returned value goes
 * through the mapper into Success.
 */
package domain.resource

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ResourceFlowTest {

    /**
     * Being both the thrown exception and an ErrorFactory lets the first call show that the
     * throwable itself chooses the error.
     */
    private object OfflineError : Exception(), Resource.ErrorFactory {
        override fun <TData> create(): Resource.Error<TData> = Resource.Error(AuthError.AppError.AppOfflineError.INSTANCE)
    }

    @Test
    fun aFailedCallBecomesTheErrorItsThrowableNamesAndOtherFailuresTheDefault() = runBlocking {
        val state = MutableStateFlow<Resource<Int>>(Resource.Success(1))

        collectResource<String, Int>({ throw OfflineError }, { it?.length }, {}, state)
        assertSame(AuthError.AppError.AppOfflineError.INSTANCE, (state.value as Resource.Error).type)

        val failure = IllegalStateException("boom")
        collectResource<String, Int>({ throw failure }, { it?.length }, {}, state)
        val error = state.value as Resource.Error
        assertSame(AuthError.AppUnknownError.INSTANCE, error.type)
        assertSame(failure, error.throwable)

        // The mapper takes the length, so "four" arrives as Success(4).
        collectResource<String, Int>({ "four" }, { it?.length }, {}, state)
        assertEquals(Resource.Success(4), state.value)
    }
}
