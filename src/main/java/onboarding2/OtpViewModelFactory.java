/*
 * Builds the OnboardingOtpDelegate that is bound under the OTP delegate qualifier, using the
 * ProfileRepository binding and the OnboardingStore.
 */
package onboarding2;

import accounts.ProfileRepository;
import accounts.ProfileSource;
import diparams.Params;
import discope.BeanScope;
import functions.Fn2;
import jvmsupport.Checks;
import jvmsupport.ClassRefFactory;
import jvmsupport.ClassRefs;
import otpflow.OnboardingOtpDelegate;

public final class OtpViewModelFactory implements Fn2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        BeanScope factory = (BeanScope) obj;
        Params it = (Params) obj2;
        Checks.requireParameter(factory, "$this$factory");
        Checks.requireParameter(it, "it");
        ClassRefFactory refs;
        // The lookup is by ProfileRepository but the result is used as a ProfileSource, so the
        // bound object must be both, or the cast throws.
        return new OnboardingOtpDelegate((ProfileSource) factory.get((refs = ClassRefs.factory).refOf(ProfileRepository.class), null, null), (OnboardingStore) factory.get(refs.refOf(OnboardingStore.class), null, null));
    }
}
