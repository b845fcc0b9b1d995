/*
 * Builds a Glide request for a benefit image without starting it, so the caller still has to call
 * into on the result. While loading and on failure it shows the placeholder mapped from
 * benefitType. Results are center-cropped, shown with a cross-fade, and disk-cached in both source
 * and decoded form.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import capability.Capability;
import app.payment6.BenefitUiMappersKt;
import kotlin.jvm.internal.Intrinsics;

public final class BenefitImageLoader {
    public static final RequestBuilder<Drawable> loadBenefitImage(RequestManager requestManager, String source, Capability.BenefitCategory benefitType) {
        Intrinsics.checkNotNullParameter(requestManager, "<this>");
        Intrinsics.checkNotNullParameter(benefitType, "benefitType");
        // The signature adds the source string to the cache key, so each distinct source gets its
        // own entry and a null source uses the fixed key "placeholder".
        String signatureKey = source;
        if (signatureKey == null) {
            signatureKey = "placeholder";
        }
        RequestOptions signedOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(BenefitUiMappersKt.placeholderImage(benefitType)).error(BenefitUiMappersKt.placeholderImage(benefitType))
            .centerCrop().signature(new ObjectKey(signatureKey));
        RequestBuilder<Drawable> appliedBuilder = requestManager.asDrawable().transition(DrawableTransitionOptions.withCrossFade()).apply(signedOptions);
        RequestBuilder<Drawable> loadedBuilder = appliedBuilder.load(source);
        return loadedBuilder;
    }
}
