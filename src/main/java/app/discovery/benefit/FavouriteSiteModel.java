/*
 * Concrete model for a favourite site row backed by FavouriteSiteModelBase. w creates a
 * SearchItemHolder for the parent. a and b pass the position and a message to v() around binding.
 * u clears the holder's image drawable and click listener and passes the image view to
 * requestManager.k. Equality and hashing use the site by value and the category and listener only
 * by nullness.
 */
package app.discovery.benefit;

import android.view.ViewParent;

import com.airbnb.epoxy.j0_2;
import com.airbnb.epoxy.w_2;

import site.model.SiteInfo;

public final class FavouriteSiteModel extends FavouriteSiteModelBase implements j0_2<SearchItemHolder> {
    @Override
    public final w_2 w(ViewParent parent) {
        return new SearchItemHolder(parent);
    }

    @Override
    public final void a(int position, Object obj) {
        SearchItemHolder searchItemHolder = (SearchItemHolder) obj;
        // The two messages tell apart whether the change was seen during binding or between adding
        // the model and binding it.
        v(position, "The model was changed during the bind call.");
    }

    @Override
    public final void b(int position, Object obj) {
        SearchItemHolder searchItemHolder = (SearchItemHolder) obj;
        v(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void u(Object obj) {
        SearchItemHolder holder = (SearchItemHolder) obj;
        ph0.k_2.h(holder, "holder");
        // The drawable is cleared before k() is called, so a recycled row does not keep the old
        // site's picture.
        holder.getImage().setImageDrawable(null);
        holder.getItemView().setOnClickListener(null);
        holder.requestManager.k(holder.getImage());
    }

    @Override
    public final void c(com.airbnb.epoxy.t_2 controller) {
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FavouriteSiteModel) || !super.equals(other)) {
            return false;
        }
        FavouriteSiteModel that = (FavouriteSiteModel) other;
        SiteInfo site = this.site;
        // Example: two models for equal sites, one with category A and one with category B, are
        // equal because both categories are non-null.
        return (site != null ? site.equals(that.site) : that.site == null)
                && (this.selectedBenefitType == null) == (that.selectedBenefitType == null)
                && (this.siteClickListener == null) == (that.siteClickListener == null);
    }

    @Override
    public final int hashCode() {
        int i = super.hashCode() * 28629151;
        SiteInfo site = this.site;
        // Example: with superclass hash h, site hash s, and both the category and the listener
        // set, the result is ((h*28629151 + s)*31 + 1)*31 + 1.
        return ((i + (site != null ? site.hashCode() : 0)) * 31 + (this.selectedBenefitType != null ? 1 : 0)) * 31
                + (this.siteClickListener != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "ItemFavouriteSiteModel_{site=" + this.site + ", selectedBenefitType=" + this.selectedBenefitType + ", siteClickListener=" + this.siteClickListener + "}" + super.toString();
    }
}
