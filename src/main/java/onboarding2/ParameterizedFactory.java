/*
 * Fn2 with two roles chosen by kind. Kind 0 is the factory behind the LinkHandler definition and
 * returns a new DefaultLinkHandler. Any other kind turns a UnitPair into a two-element list by
 * saving each of its packed longs with the unit saver under the given SaveScope.
 */
package onboarding2;

import collections.ListBuilder;
import diparams.Params;
import discope.BeanScope;
import functions.Fn2;
import jvmsupport.Checks;
import jvmsupport.ClassRefs;
import links.DefaultLinkHandler;
import links.LinkConfig;
import saveable.SaveScope;
import saving.SaverSpec;
import saving.Savers;
import textgeometry.UnitPair;
import units.PackedUnit;

public final class ParameterizedFactory implements Fn2 {
    public final int kind;

    public ParameterizedFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    BeanScope scope = (BeanScope) obj;
                    Params params = (Params) obj2;
                    Checks.requireParameter(scope, "$this$factory");
                    Checks.requireParameter(params, "it");
                    LinkConfig linkConfig = (LinkConfig) scope.get(ClassRefs.factory.refOf(LinkConfig.class), null, null);
                    return new DefaultLinkHandler();
                }
            default:
                {
                    // The list keeps the pair's order: index 0 holds the saved first value and
                    // index 1 the saved second value.
                    Object[] values = new Object[2];
                    SaveScope saveScope = (SaveScope) obj;
                    UnitPair pair = (UnitPair) obj2;
                    long first = pair.first;
                    // Each long is wrapped in a PackedUnit and passed through the same unitSaver.
                    PackedUnit firstUnit = new PackedUnit(first);
                    SaverSpec unitSaver = Savers.unitSaver;
                    values[0] = Savers.save(firstUnit, unitSaver, saveScope);
                    long second = pair.second;
                    values[1] = Savers.save(new PackedUnit(second), unitSaver, saveScope);
                    return ListBuilder.of(values);
                }
        }
    }
}
