/*
 * Creates the OnboardingStore that AppModuleInitializer declares as a singleton, using the
 * AccountRepository binding and the ConfigProvider.
 */
package onboarding2;

import accounts.AccountRepository;
import accounts.AccountSource;
import config.ConfigProvider;
import diparams.Params;
import discope.BeanScope;
import functions.Fn2;
import jvmsupport.Checks;
import jvmsupport.ClassRefFactory;
import jvmsupport.ClassRefs;

public final class SingleServiceFactory implements Fn2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        BeanScope scope = (BeanScope) obj;
        Params params = (Params) obj2;
        Checks.requireParameter(scope, "$this$single");
        Checks.requireParameter(params, "it");
        ClassRefFactory refs;
        // The repository lookup is cast to AccountSource, so the AccountRepository binding must
        // also be one, or construction throws ClassCastException.
        return new OnboardingStore((AccountSource) scope.get((refs = ClassRefs.factory).refOf(AccountRepository.class), null, null), (ConfigProvider) scope.get(refs.refOf(ConfigProvider.class), null, null));
    }
}
