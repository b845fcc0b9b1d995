package app.discovery.benefit;

import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.j0_2;
import com.airbnb.epoxy.t_2;
import com.airbnb.epoxy.w_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Epoxy model for one search result bound to SearchItemHolder; equality and hashing decide when
 * the row is rebound.
 */
public final class ItemSearchNearYouModel extends FavouriteSiteImageModelBase implements j0_2<SearchItemHolder> {

    @Override
    public void a(int position, @NonNull Object o) {
        // The cast throws ClassCastException if the holder is not a SearchItemHolder.
        SearchItemHolder holder = (SearchItemHolder) o;
        // Passes the position to v with a message naming the bind-call phase.
        v(position, "The model was changed during the bind call.");
    }

    @Override
    public void b(int position, @NonNull Object o) {
        SearchItemHolder holder = (SearchItemHolder) o;
        // Same as a, but the message names the gap between adding the model to the controller and
        // binding it.
        v(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public void c(@NonNull t_2 controller) {
        // The model is added to the controller before d runs.
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ItemSearchNearYouModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ItemSearchNearYouModel other = (ItemSearchNearYouModel) o;
        // site is compared by value.
        if (this.site != null ? !this.site.equals(other.site) : other.site != null) {
            return false;
        }
        // selectedBenefitType and siteClickListener count only by null-ness, so two models
        // differing only in a non-null listener are equal.
        if ((this.selectedBenefitType == null) != (other.selectedBenefitType == null)) {
            return false;
        }
        if ((this.siteClickListener == null) != (other.siteClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 28629151 == 31^5
        int result = super.hashCode() * 28629151;
        // site's hash is added without a further 31 multiply, after the 31^5 scaling of the super
        // hash.
        result = result + (site != null ? site.hashCode() : 0);
        // Null-ness gives 1 or 0, matching the null-only equality above.
        result = 31 * result + (selectedBenefitType != null ? 1 : 0);
        result = 31 * result + (siteClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ItemSearchNearYouModel_{"
                + "site=" + site
                + ", selectedBenefitType=" + selectedBenefitType
                + ", siteClickListener=" + siteClickListener + "}"
                + super.toString();
    }

    @Override
    public void u(@NonNull Object o) {
        SearchItemHolder holder = (SearchItemHolder) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Clears the image, click listener and pending Glide load, so a recycled row never shows
        // the old image or fires the old listener.
        holder.getImage().setImageDrawable(null);
        holder.getItemView().setOnClickListener(null);
        holder.requestManager.clear(holder.getImage());
    }

    @Override
    public w_2 w(ViewParent parent) {
        // A new holder is created on every call.
        return new SearchItemHolder(parent);
    }
}
