/*
 * No-op zero-argument callback that does nothing and returns Unit when invoked.
 */
package app.view.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction implements Function0<Unit> {
    @Override
    public final Unit invoke() {
      return Unit.INSTANCE;
    }
}
