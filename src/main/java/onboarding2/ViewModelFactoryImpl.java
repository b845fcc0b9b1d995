/*
 * Builds the ProfileEntryModel that AppModuleInitializer declares through Factories.declare. It
 * resolves the account repository, the input validator and the string provider from the scope in
 * that order, and only null-checks Params.
 */
package onboarding2;

import accounts.AccountRepository;
import diparams.Params;
import discope.BeanScope;
import functions.Fn2;
import jvmsupport.Checks;
import jvmsupport.ClassRefFactory;
import jvmsupport.ClassRefs;
import profileentry.ProfileEntryModel;
import strings.StringProvider;
import validation.InputValidator;

public final class ViewModelFactoryImpl implements Fn2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        BeanScope factory = (BeanScope) obj;
        Params it = (Params) obj2;
        Checks.requireParameter(factory, "$this$factory");
        Checks.requireParameter(it, "it");
        ClassRefFactory refs = ClassRefs.factory;
        // Each call does fresh lookups, because the definition is registered with the factory kind
        // rather than as a singleton.
        Object obj3 = factory.get(refs.refOf(AccountRepository.class), null, null);
        Object obj4 = factory.get(refs.refOf(InputValidator.class), null, null);
        StringProvider strings = (StringProvider) factory.get(refs.refOf(StringProvider.class), null, null);
        return new ProfileEntryModel((AccountRepository) obj3, (InputValidator) obj4, strings);
    }
}
