/*
 * Builds an OnboardingHostViewModel from the bean scope by resolving its AnalyticsTracker and
 * FeatureFlags by class reference; the Params argument is only checked for null.
 */
package onboarding2;

import analytics.AnalyticsTracker;
import diparams.Params;
import discope.BeanScope;
import featureflags.FeatureFlags;
import functions.Fn2;
import jvmsupport.Checks;
import jvmsupport.ClassRefFactory;
import jvmsupport.ClassRefs;

public final class ComposeViewModelFactory implements Fn2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        BeanScope scope = (BeanScope) obj;
        Params params = (Params) obj2;
        // Both arguments must be non-null, and the checks run before any lookup.
        Checks.requireParameter(scope, "$this$viewModel");
        Checks.requireParameter(params, "it");
        ClassRefFactory refs = ClassRefs.factory;
        Object a = scope.get(refs.refOf(AnalyticsTracker.class), null, null);
        FeatureFlags featureFlags = (FeatureFlags) scope.get(refs.refOf(FeatureFlags.class), null, null);
        return new OnboardingHostViewModel((AnalyticsTracker) a, featureFlags);
    }
}
