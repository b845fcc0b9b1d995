/*
 * Epoxy model for a full-width PeltedorBarView, feeding it bar data, deeplink data and a callback
 * for opened deeplinks. Both full binds and rebinds call the setters in the order data, callback,
 * deeplink; a rebind against the same class skips values that are unchanged. Data and deeplink are
 * compared with equals, while the callback counts only by nullness in both diffing and equality.
 * Unbind clears the callback only.
 */
package fi.velriria.mobile.discovery.view;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import fi.velriria.mobile.discovery.view.PeltedorBarView.DeeplinkOpenedCallback;
import fi.eventbrokers.sporttipassimobile.R;

import nearyou.PeltedorData;

import fi.velriria.mobile.deeplinks.PeltedorDeeplinkData;

/**
 * Custom-view model. All three fields go straight to PeltedorBarView setters.
 */
public final class PeltedorBarViewModel extends EpoxyModel<PeltedorBarView>
        implements GeneratedModel<PeltedorBarView> {

    public PeltedorData data;

    public PeltedorDeeplinkData deeplink;

    /**
     * Because only nullness is compared, swapping one non-null callback for another never reaches
     * the view through a rebind.
     */
    public DeeplinkOpenedCallback deeplinkOpenedCallback;

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public void bind(PeltedorBarView view) {
        view.setData(data);
        view.setDeeplinkOpenedCallback(deeplinkOpenedCallback);
        view.setDeeplink(deeplink);
    }

    @Override
    public void bind(PeltedorBarView view, EpoxyModel<?> previouslyBoundModel) {
        // instanceof is false for null, so a missing previous model also gets the full bind.
        if (!(previouslyBoundModel instanceof PeltedorBarViewModel))
        {
            view.setData(data);
            view.setDeeplinkOpenedCallback(deeplinkOpenedCallback);
            view.setDeeplink(deeplink);
            return;
        }

        PeltedorBarViewModel that = (PeltedorBarViewModel) previouslyBoundModel;
        if (data != null ? !data.equals(that.data) : that.data != null) {
            view.setData(data);
        }
        if ((deeplinkOpenedCallback == null) != (that.deeplinkOpenedCallback == null)) {
            view.setDeeplinkOpenedCallback(deeplinkOpenedCallback);
        }
        // A change from a deeplink to null still calls setDeeplink, passing null.
        if (deeplink != null ? !deeplink.equals(that.deeplink) : that.deeplink != null) {
            view.setDeeplink(deeplink);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, PeltedorBarView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(PeltedorBarView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(PeltedorBarView object) {
        // Data and deeplink remain on the view after unbind.
        object.setDeeplinkOpenedCallback(null);
    }

    @Override
    public String toString() {
        return "PeltedorBarViewModel_{" +
                "data_PeltedorData=" + data +
                ", deeplink_PeltedorDeeplinkData=" + deeplink +
                ", deeplinkOpenedCallback_OnDeeplinkOpened=" + deeplinkOpenedCallback +
                "}" + super.toString();
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.epoxy_item_peltedor_bar_view;
    }

    @Override
    public boolean shouldSaveViewState() {
        // Tells Epoxy to save and restore this view's state across recycling.
        return true;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PeltedorBarViewModel)) return false;
        if (!super.equals(o)) return false;
        PeltedorBarViewModel that = (PeltedorBarViewModel) o;
        if (data != null ? !data.equals(that.data) : that.data != null) return false;
        if (deeplink != null ? !deeplink.equals(that.deeplink) : that.deeplink != null) return false;
        if ((deeplinkOpenedCallback == null) != (that.deeplinkOpenedCallback == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 31^5
        int result = super.hashCode() * 28629151;
        result = result + (data != null ? data.hashCode() : 0);
        result = 31 * result + (deeplink != null ? deeplink.hashCode() : 0);
        result = 31 * result + (deeplinkOpenedCallback != null ? 1 : 0);
        return result;
    }
}
