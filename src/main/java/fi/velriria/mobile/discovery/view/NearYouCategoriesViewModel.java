/*
 * Epoxy model for a custom NearYouCategoriesView that takes the full grid width and passes
 * categories data and a callback to the view's setters. A full bind sets both. A rebind against
 * the same class sets data only when equals reports a difference, and the callback only when its
 * nullness changes. Unbind clears the callback, and an optional listener is notified after each
 * bind, just before the post-bind check. Equality counts the listener and callback only by
 * nullness.
 */
package fi.velriria.mobile.discovery.view;

import callbacks.NearYouCategoriesCallback;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import fi.eventbrokers.sporttipassimobile.R;

import nearyou.NearYouCategoriesData;

public final class NearYouCategoriesViewModel extends EpoxyModel<NearYouCategoriesView>
        implements GeneratedModel<NearYouCategoriesView> {

    /**
     * Checked only for null in equality and hashing, so replacing one listener with another is not
     * seen as a change.
     */
    public OnModelBoundListener<NearYouCategoriesViewModel, NearYouCategoriesView> listener;

    public NearYouCategoriesData data;

    public NearYouCategoriesCallback callback;

    /**
     * Returning the total span count makes the row fill every column, whatever its position or the
     * item count.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public void bind(NearYouCategoriesView view) {
        view.setData(data);
        view.setCallback(callback);
    }

    @Override
    public void bind(NearYouCategoriesView view, EpoxyModel<?> previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof NearYouCategoriesViewModel))
        {
            view.setData(data);
            view.setCallback(callback);
            return;
        }

        NearYouCategoriesViewModel that = (NearYouCategoriesViewModel) previouslyBoundModel;
        if (data != null ? !data.equals(that.data) : that.data != null) {
            view.setData(data);
        }
        // Two different non-null callbacks count as unchanged, so the view keeps the callback it
        // already has.
        if ((callback == null) != (that.callback == null)) {
            view.setCallback(callback);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, NearYouCategoriesView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(NearYouCategoriesView object, int position) {
        // The listener runs before validation, so a listener that mutates this model makes the
        // following check throw.
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(NearYouCategoriesView object) {
        // Only the callback is cleared; the data stays on the view until the next bind.
        object.setCallback(null);
    }

    public NearYouCategoriesViewModel data(NearYouCategoriesData data) {
        onMutation();
        this.data = data;
        return this;
    }

    public NearYouCategoriesViewModel callback(NearYouCategoriesCallback callback) {
        onMutation();
        this.callback = callback;
        return this;
    }

    public NearYouCategoriesViewModel listener(OnModelBoundListener<NearYouCategoriesViewModel, NearYouCategoriesView> listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public String toString() {
        return "NearYouCategoriesViewModel_{" +
                "data_NearYouCategoriesData=" + data +
                ", callback_NearYouCategoriesCallback=" + callback +
                "}" + super.toString();
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.epoxy_item_near_you_categories_view;
    }

    @Override
    public boolean shouldSaveViewState() {
        // Tells Epoxy to save this view's state when it is recycled and restore it when it is
        // bound again.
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
        if (!(o instanceof NearYouCategoriesViewModel)) return false;
        if (!super.equals(o)) return false;
        NearYouCategoriesViewModel that = (NearYouCategoriesViewModel) o;
        if ((listener == null) != (that.listener == null)) return false;
        if (data != null ? !data.equals(that.data) : that.data != null) return false;
        if ((callback == null) != (that.callback == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 31^3, then 31^2
        int result = super.hashCode() * 29791 + (listener != null ? 1 : 0);
        result = 961 * result + (data != null ? data.hashCode() : 0);
        result = 31 * result + (callback != null ? 1 : 0);
        return result;
    }
}
