package callbacks;

import fi.velriria.mobile.discovery.view.NearYouCategoriesView;

import nearyou.NearYouCategoriesBuilder;

/**
 * Hands a category chosen on the near-you categories strip on to the builder's callback.
 */
public final class NearYouCategoriesCallback implements NearYouCategoriesView.CategorySelectedListener {
    public final NearYouCategoriesBuilder builder;

    public NearYouCategoriesCallback(NearYouCategoriesBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onCategorySelected(String id) {
        builder.callback.onCategorySelected(id);
    }
}
