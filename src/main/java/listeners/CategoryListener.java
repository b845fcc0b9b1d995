package listeners;

import com.airbnb.epoxy.OnModelBoundListener;

import fi.velriria.mobile.discovery.view.NearYouCategoriesView;
import fi.velriria.mobile.discovery.view.NearYouCategoriesViewModel;

import logging.AppLogger;

/**
 * Told when the near-you categories strip is bound: logs the categories it shows.
 */
public final class CategoryListener implements OnModelBoundListener<NearYouCategoriesViewModel, NearYouCategoriesView> {
    @Override
    public void onModelBound(NearYouCategoriesViewModel model, NearYouCategoriesView view, int position) {
        AppLogger.instance.log("NearYouCategories - bound " + model.data);
    }
}
