/*
 * One Function0 class covers three unrelated jobs, chosen by kind and applied to target. Each kind
 * must be paired with a target of the matching type, or the cast throws ClassCastException.
 */
package bankid.activation;

import android.content.Context;

import app.analytics.ViewModelParameters;

import app.payment6.ScreenSource;

import fi.velriria.mobile.globalsearch.GlobalSearchFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import search.GlobalSearchHelper;

import y3.k_2;
import y3.r_2;

public final class ThunkFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    public ThunkFunction0(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // ActivationScreenKt creates kind 0 to supply view model parameters from the
                // source screen.
                return ViewModelParameters.of((ScreenSource) this.target);
            case 1:
                androidx.compose.foundation.text.modifiers.b_2 node = (androidx.compose.foundation.text.modifiers.b_2) this.target;
                node.G = null;
                k_2.f(node).T();
                k_2.f(node).S();
                r_2.a(node);
                return Boolean.TRUE;
            // Any kind other than 0 or 1 lands here, and requireContext throws if the fragment is
            // not attached.
            default:
                Context requireContext = ((GlobalSearchFragment) this.target).requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                return new GlobalSearchHelper(requireContext);
        }
    }
}
