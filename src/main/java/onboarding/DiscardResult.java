/*
 * Shared function object that casts its argument to OnboardingVerifyResponse, rejects null, and
 * returns Unit, so the response itself is dropped.
 */
package onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DiscardResult implements Function1 {
    public static final DiscardResult INSTANCE = new DiscardResult();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((OnboardingVerifyResponse) obj, "it");
        return Unit.INSTANCE;
    }
}
