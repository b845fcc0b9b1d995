package nearyou;

import callbacks.NearYouCategoriesCallback;

import com.airbnb.epoxy.t_2;

import fi.velriria.mobile.discovery.view.NearYouCategoriesViewModel;

import listeners.CategoryListener;

public final class NearYouCategoriesBuilder {

    public final t_2 controller;
    public final NearYouCategoryCallback callback;

    public interface NearYouCategoryCallback {
        void onCategorySelected(String id);
    }

    public NearYouCategoriesBuilder(t_2 controller, NearYouCategoryCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    /**
     * Adds one categories model built from data, with a new callback and a new listener.
     */
    public final void addCategories(NearYouCategoriesData data) {
        ph0.k_2.h(data, "data");
        NearYouCategoriesViewModel model = new NearYouCategoriesViewModel();
        model.data = null;
        model.callback = null;
        model.o("nearYouCategories");
        model.q();
        model.data = data;
        NearYouCategoriesCallback cb = new NearYouCategoriesCallback(this);
        model.q();
        model.callback = cb;
        CategoryListener listener = new CategoryListener();
        model.q();
        model.listener = listener;
        // Each call adds another model, so calling twice adds two.
        this.controller.add(model);
    }
}
