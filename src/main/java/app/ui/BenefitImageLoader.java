package app.ui;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.l_2;
import com.bumptech.glide.m;
import com.bumptech.glide.n_2;

import app.capability.Capability;
import app.payment6.BenefitUiMappersKt;
import nq.j_2;
import ph0.k_2;

public final class BenefitImageLoader {
    /**
     * Only builds the request, so the caller must still start it. The category's placeholder image
     * is used for both image options.
     */
    public static final com.bumptech.glide.l_2<Drawable> loadBenefitImage(m requestManager, String source, Capability.BenefitCategory benefitType) {
        k_2.h(requestManager, "<this>");
        k_2.h(benefitType, "benefitType");
        String signatureKey = source;
        // A null source shares the "placeholder" signature with every other null-source request.
        if (signatureKey == null) {
            signatureKey = "placeholder";
        }
        gq.l_2 diskCacheStrategy = gq.l_2.a;
        wq.a_2 options = (wq.g_2) new wq.g_2().d(diskCacheStrategy).n(BenefitUiMappersKt.placeholderImage(benefitType)).g(BenefitUiMappersKt.placeholderImage(benefitType));
        wq.a_2 signedOptions = ((wq.g_2) options.y(nq.m.c, new j_2())).t(new zq.d_2(signatureKey));
        k_2.g(signedOptions, "signature(...)");
        l_2<Drawable> requestBuilder = new l_2<>(requestManager.a, requestManager, Drawable.class, requestManager.b);
        c5.e_2 transitionFactory = new c5.e_2();
        n_2 transition = new pq.d_2();
        transition.a = transitionFactory;
        l_2<Drawable> appliedBuilder = requestBuilder.K(transition).a((wq.g_2) signedOptions);
        k_2.g(appliedBuilder, "apply(...)");
        // source may be null here.
        l_2<Drawable> loadedBuilder = appliedBuilder.I(source);
        k_2.g(loadedBuilder, "load(...)");
        return loadedBuilder;
    }
}
