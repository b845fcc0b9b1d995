/*
 * Shows an animated image from the raw resource progress_bar, sized by size. LoadingIndicator
 * builds its change mask and fills in default arguments. It builds an image request and a new
 * image loader with one extra decoder factory, both from the current Context. It then draws the
 * resulting painter and registers SpacerContent for later repeats.
 */
package app.ui.compose;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import fi.eventbrokers.sporttipassimobile.R;

import app.theme.Dimens;

public final class LoadingIndicatorKt {

    public static final void LoadingIndicator(
        androidx.compose.ui.e_2 modifier,
        float size,
        l2.k_2 composer,
        int changed,
        int defaults
    ) {
        l2.n_2 composerImpl = composer.h(-149421041);
        int dirty;
        // Bit 1 of defaults replaces modifier and bit 2 replaces size; for example, defaults 3
        // gives dirty = changed | 6 | 48, and both arguments are replaced below.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.L(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerImpl.c(size) ? 32 : 16;
        }
        // This is the inverse of the usual test: drawing happens unless the masked value is
        // exactly 18 and composerImpl.i() is true.
        if ((dirty & 19) != 18 || !composerImpl.i()) {
            if ((defaults & 1) != 0) {
                modifier = androidx.compose.ui.e_2.a_2.a;
            }
            if ((defaults & 2) != 0) {
                size = Dimens.loadingIndicatorSize;
            }
            Context context = (Context) composerImpl.m(AndroidCompositionLocals_androidKt.b_5);
            gd.g_2.a_2 requestBuilder = new gd.g_2.a_2(context);
            requestBuilder.c = R.raw.progress_bar;
            gd.g_2 request = requestBuilder.a();
            vc.g_2.a_2 imageLoaderBuilder = new vc.g_2.a_2(context);
            vc.b_2.a_2 componentsBuilder = new vc.b_2.a_2();
            xc.q_2.a_2 decoderFactory = new xc.q_2.a_2();
            // The decoder factory must be added before c() builds the components, which in turn
            // are set on the loader builder before a() builds the loader.
            componentsBuilder.e.add(decoderFactory);
            ah0.i0_2 unit = ah0.i0_2.a;
            imageLoaderBuilder.c = componentsBuilder.c();
            // wc.l_2.a turns the request and the new loader into the painter that is passed first;
            // the size is applied to modifier.
            l1.d1_2.a(wc.l_2.a(request, imageLoaderBuilder.a(), null, null, null, composerImpl, 124), null, androidx.compose.foundation.layout.f_2.h(modifier, size), null, null, 0.0f, null, composerImpl, 48, 120);
        } else {
            composerImpl.F();
        }
        l2.p2_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            recomposeScope.d = new SpacerContent(modifier, size, changed, defaults);
        }
    }
}
