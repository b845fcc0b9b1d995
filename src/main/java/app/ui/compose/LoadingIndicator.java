/*
 * ProgressBar builds a gd.g_2 request for the raw resource progress_bar_horizontal and a vc loader
 * whose component list gets one xc.q_2.a_2 entry. It hands both, with the given modifier plus
 * Dimens.smallSpacing, to l1.d1_2.a. After either path it stores a LoadingIndicatorRecompose with
 * the modifier and flags in the scope from X().
 */
package app.ui.compose;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.theme.Dimens;

import fi.eventbrokers.sporttipassimobile.R;

public final class LoadingIndicator {
    public static final void ProgressBar(androidx.compose.ui.e_2 modifier, l2.k_2 composer, int changed) {
        l2.n_2 composerImpl = composer.h(67586101);
        // The modifier adds 4 when L flags it, else 2; skipping needs bit 0 clear, bit 1 set and
        // i() true.
        if ((((composerImpl.L(modifier) ? 4 : 2) | changed) & 3) == 2 && composerImpl.i()) {
            composerImpl.F();
        } else {
            Context context = (Context) composerImpl.m(AndroidCompositionLocals_androidKt.b_5);
            gd.g_2.a_2 requestBuilder = new gd.g_2.a_2(context);
            requestBuilder.c = R.raw.progress_bar_horizontal;
            gd.g_2 request = requestBuilder.a();
            vc.g_2.a_2 loaderBuilder = new vc.g_2.a_2(context);
            vc.b_2.a_2 componentsBuilder = new vc.b_2.a_2();
            xc.q_2.a_2 decoderFactory = new xc.q_2.a_2();
            // The entry must be in the list before c() builds it into loaderBuilder.c, or the
            // loader is made without it.
            componentsBuilder.e.add(decoderFactory);
            ah0.i0_2 unit = ah0.i0_2.a;
            loaderBuilder.c = componentsBuilder.c();
            l1.d1_2.a(wc.l_2.a(request, loaderBuilder.a(), null, null, null, composerImpl, 124), null,
                    androidx.compose.foundation.layout.f_2.d(modifier.n(androidx.compose.foundation.layout.f_2.a),
                    Dimens.smallSpacing),
                    null, w3.h_2.a_2.f, 0.0F, null, composerImpl, 24624, 104);
        }
        l2.p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new LoadingIndicatorRecompose(modifier, changed);
        }
    }
}
