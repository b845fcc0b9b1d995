/*
 * Adds one categories row to an Epoxy controller. The row is a view model with a fixed id, bound
 * to the given data, a callback wrapper that holds this builder and a new category listener, and
 * then appended to the controller.
 */
package nearyou;

import callbacks.NearYouCategoriesCallback;

import com.airbnb.epoxy.EpoxyController;

import fi.velriria.mobile.discovery.view.NearYouCategoriesViewModel;

import listeners.CategoryListener;

public final class NearYouCategoriesBuilder {

    public final EpoxyController controller;
    public final NearYouCategoryCallback callback;

    public interface NearYouCategoryCallback {
        void onCategorySelected(String id);
    }

    public NearYouCategoriesBuilder(EpoxyController controller, NearYouCategoryCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    public final void addCategories(NearYouCategoriesData data) {
        // Throws on null data before any model is built, so nothing is added.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        NearYouCategoriesViewModel model = new NearYouCategoriesViewModel();
        model.data = null;
        model.callback = null;
        // A fixed id keeps the row's identity the same across rebuilds, which lets Epoxy compare
        // it instead of recreating it.
        model.id("nearYouCategories");
        model.data(data);
        // The wrapper holds this builder, so category picks can reach the builder's callback.
        NearYouCategoriesCallback cb = new NearYouCategoriesCallback(this);
        model.callback(cb);
        CategoryListener listener = new CategoryListener();
        model.listener(listener);
        model.addTo(this.controller);
    }
}
