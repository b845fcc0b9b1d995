/*
 * Loads a blurred benefit image into an ImageView once a LayoutedLinearLayout calls back with its
 * layout. The constructor only stores the URL, request manager, category and target view.
 * onLayouted reads the layout's height and a blur radius integer resource, builds a
 * BlurTransformation from them and the URL, and hands it with an ImageTransformation to the
 * request returned by BenefitImageLoader.loadBenefitImage, together with imageView.
 */
package fi.velriria.mobile.common.view;

import android.content.res.Resources;
import android.widget.ImageView;

import com.bumptech.glide.l_2;
import com.bumptech.glide.m;

import fi.eventbrokers.sporttipassimobile.R;

import image.ImageTransformation;

import app.text.transform.BlurTransformation;
import app.ui.BenefitImageLoader;

import capability.Capability;

public final class BlurBackgroundLoader implements LayoutedLinearLayout.OnLayoutListener {

    public final String imageUrl;
    public final m requestManager;

    public final Capability.BenefitCategory listener;
    public final ImageView imageView;

    public BlurBackgroundLoader(String imageUrl, m requestManager, Capability.BenefitCategory listener, ImageView imageView) {
        this.imageUrl = imageUrl;
        this.requestManager = requestManager;
        this.listener = listener;
        this.imageView = imageView;
    }
  
    @Override
    public final void onLayouted(LayoutedLinearLayout layoutedLinearLayout) {
        Resources resources = layoutedLinearLayout.getResources();
        int blurRadius = resources.getInteger(R.integer.merchant_card_blur_radius);
        int height = layoutedLinearLayout.getHeight();
        // A null URL becomes "" only for the transformation; loadBenefitImage still receives the
        // original, possibly null, value.
        String imageUrlNotNull = imageUrl == null ? "" : imageUrl;
        BlurTransformation blurTransformation = new BlurTransformation(height, blurRadius, imageUrlNotNull);
        ((l_2) BenefitImageLoader.loadBenefitImage(requestManager, imageUrl, listener).z(new ImageTransformation(), blurTransformation)).F(imageView);
    }
}
