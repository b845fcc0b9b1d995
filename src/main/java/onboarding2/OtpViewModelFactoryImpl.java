/*
 * Builds the EmailEntryModel registered in AppModuleInitializer from a string provider and the
 * account repository resolved from the scope; Params is only checked for null.
 */
package onboarding2;

import accounts.AccountRepository;
import diparams.Params;
import discope.BeanScope;
import emailentry.EmailEntryModel;
import functions.Fn2;
import jvmsupport.Checks;
import jvmsupport.ClassRefFactory;
import jvmsupport.ClassRefs;
import strings.StringProvider;

public final class OtpViewModelFactoryImpl implements Fn2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        BeanScope scope = (BeanScope) obj;
        Params params = (Params) obj2;
        Checks.requireParameter(scope, "$this$factory");
        Checks.requireParameter(params, "it");
        ClassRefFactory refs = ClassRefs.factory;
        // StringProvider is resolved before AccountRepository, and both lookups run on every
        // invocation because the definition has the factory kind.
        Object strings = scope.get(refs.refOf(StringProvider.class), null, null);
        AccountRepository accounts = (AccountRepository) scope.get(refs.refOf(AccountRepository.class), null, null);
        return new EmailEntryModel((StringProvider) strings, accounts);
    }
}
