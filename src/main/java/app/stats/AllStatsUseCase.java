/*
 * Flow use case that ignores its Unit input apart from a null check and exposes the repository's
 * currentState() flow, handing Dispatchers.IO to FlowUseCase.
 */
package app.stats;

import domain.benefit.PaymentApi;

import domain.resource.FlowUseCase;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

public final class AllStatsUseCase extends FlowUseCase {
    public final PaymentApi repository;

    public AllStatsUseCase(PaymentApi paymentApi) {
        super(Dispatchers.getIO());
        this.repository = paymentApi;
    }

    @Override
    public final Flow createFlow(Object obj) {
        Unit unit = (Unit) obj;
        // Only null is rejected; the Unit value itself carries no data.
        Intrinsics.checkNotNullParameter(unit, "parameters");
        return this.repository.currentState();
    }
}
