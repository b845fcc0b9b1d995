/*
 * Function1 with two mappings. The provider path turns a Bundle string into a named Koin lookup
 * and fails fast when that argument is absent.
 */
package app.otp;

import android.os.Bundle;

import onboarding.LoginMethod;
import app.otp2.IxsaLorProvider;

import org.koin.core.qualifier.QualifierKt;
import org.koin.java.KoinJavaComponent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind selects the mapping. With 0, a IxsaLorProvider is resolved from the fragment's argument
 * Bundle. Any other kind returns the value of a LoginMethod.
 */
public final class ArgumentMapper implements Function1 {
    public final int kind;

    public ArgumentMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                Bundle bundle = (Bundle) input;
                if (bundle != null) {
                    String delegateKey = bundle.getString("ARGUMENT_OTP_DELEGATE");
                    if (delegateKey != null) {
                        // The stored string becomes the Koin qualifier name, and getValue resolves
                        // the injected Lazy at once, so an unknown name fails at this call.
                        return (IxsaLorProvider) KoinJavaComponent.inject(IxsaLorProvider.class, QualifierKt.named(delegateKey)).getValue();
                    }
                }
                // Reached when the Bundle itself is null or lacks the key.
                throw new IllegalStateException("Required argument ARGUMENT_OTP_DELEGATE missing");
            default:
                LoginMethod option = (LoginMethod) input;
                // A null option throws here instead of failing on the field read.
                Intrinsics.checkNotNullParameter(option, "option");
                return option.value;
        }
    }
}
