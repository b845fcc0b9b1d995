/*
 * Reads a SecurityEvent parcelable from the bundle under ARGUMENT_SECURITY_RESULT_DATA, hands it
 * to the delegate, then runs onComplete. The string argument is only null-checked.
 */
package app.security2;

import android.os.Bundle;
import androidx.core.os.BundleCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SecurityResultListener implements Function2<String, Bundle, Unit> {

    public final SecurityDelegate delegate;
    public final Function0 onComplete;


    public SecurityResultListener(SecurityDelegate securityDelegate, Function0 function0) {
        this.delegate = securityDelegate;
        this.onComplete = function0;
    }

    @Override
    public final Unit invoke(String str, Bundle bundle) {
        Intrinsics.checkNotNullParameter(str, "<unused var>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // BundleCompat.getParcelable returns null when the key is missing. That null goes to
        // setResult as is.
        SecurityEvent secureResult = BundleCompat.getParcelable(bundle, "ARGUMENT_SECURITY_RESULT_DATA", SecurityEvent.class);

        // The result is stored first, so the delegate already holds it when onComplete runs.
        delegate.setResult(secureResult);
        onComplete.invoke();
        return Unit.INSTANCE;
    }
}
