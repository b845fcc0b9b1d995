/*
 * Adapts MonthlyStatsUseCase into a one-argument function. Each call casts and null-checks the
 * params, runs execute, and wraps the result in a MonthlyDataFlow together with the params that
 * produced it.
 */
package app.history.epoxy;

import app.stats.MonthlyStatsUseCase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class TransactionListMapper implements Function1 {
    public final MonthlyStatsUseCase source;

    public TransactionListMapper(final MonthlyStatsUseCase source) {
        this.source = source;
    }

    @Override public final Object invoke(final Object o) {
        final MonthlyStatsUseCase.Params parameters = (MonthlyStatsUseCase.Params) o;
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        return new MonthlyDataFlow(this.source.execute(parameters), parameters);
    }
}
