/*
 * Predicate over LoginMethod values: any non-null LoginMethod yields true, and a null argument
 * fails the not-null check.
 */
package app.login.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import onboarding.LoginMethod;

public final class AcceptAllFilter implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((LoginMethod) obj, "<unused var>");
        return Boolean.TRUE;
    }
}
