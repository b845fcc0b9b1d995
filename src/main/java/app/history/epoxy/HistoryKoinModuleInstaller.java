/*
 * Module-building callback that registers HistoryViewModel under Kind.Factory. Each request builds
 * a new instance through a HistoryModuleDefinition instead of reusing a single one.
 */
package app.history.epoxy;

import ah0.Unit;
import ph0.Intrinsics;
import ph0.d0_2;
import oh0.Function1;
import app.balances.support.DefinitionRegistrar;
import pm0.BeanDefinition;
import pm0.Kind;
import tm0.Module;

public final class HistoryKoinModuleInstaller implements Function1 {
        @Override
        public final Object invoke(Object o) {
            Module options = (Module) o;
            Intrinsics.h(options, "$this$module");
            HistoryModuleDefinition historyModuleDefinition = new HistoryModuleDefinition();
            wm0.b_2 qualifier = xm0.b_2.e;
            Kind kind = Kind.Factory;
            // The bean definition pairs the qualifier, the HistoryViewModel class reference and
            // the definition object, and DefinitionRegistrar adds it to the module passed in.
            DefinitionRegistrar.register(new BeanDefinition<>(qualifier, d0_2.a.b(HistoryViewModel.class), null, historyModuleDefinition, kind), options);
            return Unit.a;
        }
}
