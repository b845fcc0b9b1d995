/*
 * Builds the DefaultCountryPickerModel bound to CountryPickerModel in AppModuleInitializer. It
 * resolves a locale provider, a phone formatter, an analytics tracker and an event publisher from
 * the scope, and only null-checks Params.
 */
package onboarding2;

import analytics.AnalyticsTracker;
import countrypicker.DefaultCountryPickerModel;
import diparams.Params;
import discope.BeanScope;
import events.EventPublisher;
import functions.Fn2;
import jvmsupport.Checks;
import jvmsupport.ClassRefFactory;
import jvmsupport.ClassRefs;
import locale.LocaleProvider;
import phones.PhoneFormatter;

public final class FactoryOnboardingViewModelFactory implements Fn2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        BeanScope factory = (BeanScope) obj;
        Params it = (Params) obj2;
        Checks.requireParameter(factory, "$this$factory");
        Checks.requireParameter(it, "it");
        ClassRefFactory refs;
        // Arguments are evaluated left to right in constructor order, and refs is assigned inside
        // the first lookup so the later three can reuse it.
        return new DefaultCountryPickerModel((LocaleProvider) factory.get((refs = ClassRefs.factory).refOf(LocaleProvider.class), null, null), (PhoneFormatter) factory.get(refs.refOf(PhoneFormatter.class), null, null), (AnalyticsTracker) factory.get(refs.refOf(AnalyticsTracker.class), null, null), (EventPublisher) factory.get(refs.refOf(EventPublisher.class), null, null));
    }
}
