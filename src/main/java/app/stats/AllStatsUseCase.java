package app.stats;

import domain.benefit.PaymentApi;

import domain.resource.FlowUseCase;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import mk0.g_2;

public final class AllStatsUseCase extends FlowUseCase {
    public final PaymentApi repository;

    public AllStatsUseCase(PaymentApi paymentApi) {
        super(qk0.b_2.c);
        this.repository = paymentApi;
    }

    @Override
    public final g_2 execute(Object obj) {
        // The Unit parameter is only null-checked; it does not affect the returned flow.
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(unit, "parameters");
        return this.repository.currentState();
    }
}
