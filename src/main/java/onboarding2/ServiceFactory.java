/*
 * Fn2 whose kind picks its role. Kind 0 is the singleton factory for the onboarding Launcher and
 * creates an OnboardingLauncher around the OnboardingStore taken from the scope. Any other kind
 * turns a FloatPair into a two-element list of its boxed values.
 */
package onboarding2;

import diparams.Params;
import discope.BeanScope;
import collections.ListBuilder;
import functions.Fn2;
import jvmsupport.Checks;
import jvmsupport.ClassRefs;
import onboardinglaunch.OnboardingLauncher;
import saveable.SaveScope;
import textgeometry.FloatPair;

public final class ServiceFactory implements Fn2 {
    public final int kind;

    public ServiceFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    BeanScope scope = (BeanScope) obj;
                    Params params = (Params) obj2;
                    // Both arguments must be non-null before the store lookup.
                    Checks.requireParameter(scope, "$this$single");
                    Checks.requireParameter(params, "it");
                    return new OnboardingLauncher((OnboardingStore) scope.get(ClassRefs.factory.refOf(OnboardingStore.class), null, null));
                }
            default:
                {
                    // Unlike ParameterizedFactory's unit branch, these floats go into the list
                    // directly with no saver, first then second.
                    SaveScope saveScope = (SaveScope) obj;
                    Float[] values = new Float[2];
                    FloatPair pair = (FloatPair) obj2;
                    values[0] = pair.first;
                    values[1] = pair.second;
                    return ListBuilder.of(values);
                }
        }
    }
}
