/*
 * Kotlin one-argument function that tests an argument name against the captured Bundle and returns
 * true when the Bundle does not contain that key.
 */
package app.args;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BundleKeyAbsent extends Lambda implements Function1 {
    public final Bundle bundle;

    public BundleKeyAbsent(Bundle bundle) {
        super(1);
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        String argName = (String) obj;
        Intrinsics.checkNotNullParameter(argName, "argName");
        // The result is boxed so it fits Function1's Object return type.
        return Boolean.valueOf(!this.bundle.containsKey(argName));
    }
}
