/*
 * Function1 used as a NavDisplay transition spec: it requires a non-null r_2 receiver and always
 * returns AnimationSpecs.slideIn.
 */
package app.navigation3;

import app.theme.AnimationSpecs;

import i1.r_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NavDisplayConfig implements Function1 {

    @Override
    public final Object invoke(Object transitionSpec) {
        Intrinsics.checkNotNullParameter((r_2) transitionSpec, "$this$NavDisplay");
        return AnimationSpecs.slideIn;
    }
}
