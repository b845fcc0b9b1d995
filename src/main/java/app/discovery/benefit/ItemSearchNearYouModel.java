/*
 * Epoxy model for one site row in the near-you search list. Each setter calls onMutation before
 * writing, and both bind hooks check that the model was not changed after it was added, so all
 * changes must happen before the model reaches the controller. Equality compares the site by value
 * but compares the benefit type and click listener only by nullness, so swapping one non-null
 * listener for another is not seen as a change. unbind clears the image, the click listener and
 * the pending Glide load, so a recycled holder shows nothing stale.
 */
package app.discovery.benefit;

import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import capability.Capability;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import nearyou.SiteItemClickListener;

import site.model.SiteInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSearchNearYouModel extends FavouriteSiteImageModelBase implements GeneratedModel<SearchItemHolder> {

    @Override
    public void handlePostBind(@NonNull SearchItemHolder o, int position) {
        SearchItemHolder holder = (SearchItemHolder) o;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, @NonNull SearchItemHolder o, int position) {
        SearchItemHolder holder = (SearchItemHolder) o;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(@NonNull EpoxyController controller) {
        // The model is added to the controller before the debug validation runs.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public ItemSearchNearYouModel site(SiteInfo site) {
        // onMutation must run before the write so Epoxy can reject changes made after the model
        // was added.
        onMutation();
        this.site = site;
        return this;
    }

    public ItemSearchNearYouModel selectedBenefitType(Capability.BenefitCategory selectedBenefitType) {
        onMutation();
        this.selectedBenefitType = selectedBenefitType;
        return this;
    }

    public ItemSearchNearYouModel siteClickListener(SiteItemClickListener siteClickListener) {
        onMutation();
        this.siteClickListener = siteClickListener;
        return this;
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
        if (this.site != null ? !this.site.equals(other.site) : other.site != null) {
            return false;
        }
        // Only nullness is compared here, so two models with different non-null benefit types are
        // still equal if their sites and parent state match.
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
        // The site hash is added without a multiplier, so with a super hash of 1 and a site hash
        // of 7 the result so far is 28629151 + 7.
        result = result + (site != null ? site.hashCode() : 0);
        result = 31 * result + (selectedBenefitType != null ? 1 : 0);
        // Matches equals: each nullable field adds only 1 or 0, so the two fields never contribute
        // their own hashes.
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
    public void unbind(@NonNull SearchItemHolder o) {
        SearchItemHolder holder = (SearchItemHolder) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getImage().setImageDrawable(null);
        holder.getItemView().setOnClickListener(null);
        // Cancels any Glide load still aimed at the image, so a late result cannot land in a
        // recycled row.
        holder.requestManager.clear(holder.getImage());
    }

    @Override
    public SearchItemHolder createNewHolder(@NonNull ViewParent parent) {
        return new SearchItemHolder(parent);
    }
}
