/*
 * Adapts a ShareUseCase into a one-argument function. Each call casts its argument to
 * ShareUseCase.Params, throws if it is null, and returns whatever execute yields for it.
 */
package app.history.epoxy;

import app.stats.ShareUseCase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class BenefitTypeListMapper implements Function1 {
    public final ShareUseCase source;

    public BenefitTypeListMapper(final ShareUseCase source) {
        this.source = source;
    }

    @Override public final Object invoke(final Object o) {
        final ShareUseCase.Params p = (ShareUseCase.Params) o;
        Intrinsics.checkNotNullParameter(p, "parameters");
        return source.execute(p);
    }
}
