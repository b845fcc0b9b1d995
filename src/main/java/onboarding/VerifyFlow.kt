/*
 * Turns the verify request flow into a status-only flow. Each upstream item is re-emitted after
 * `value.map(KekDecryptStep)`, which drops the `OnboardingVerifyResponse` payload, and the engine
 * reads that payload upstream in `onVerifyResult`.
 */
package onboarding

import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VerifyFlow(private val flow: Flow<Resource<OnboardingVerifyResponse>>) : Flow<Resource<Unit>> {

    override suspend fun collect(collector: FlowCollector<Resource<Unit>>) {
        flow.collect(VerifyMapCollector(collector))
    }

    private class VerifyMapCollector(private val collector: FlowCollector<Resource<Unit>>) : FlowCollector<Resource<OnboardingVerifyResponse>> {
        override suspend fun emit(value: Resource<OnboardingVerifyResponse>) {
            collector.emit(value.map(KekDecryptStep))
        }
    }
}

/**
 * Ignores the response and returns `Unit`, so only the Resource status reaches collectors.
 */
private object KekDecryptStep : (OnboardingVerifyResponse) -> Unit {
    override fun invoke(response: OnboardingVerifyResponse) = Unit
}
