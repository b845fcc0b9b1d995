/*
 * Binds one SiteInfo and the shared MapViewModel onto a site card. executeBindings fills the
 * title, name, categories, distance and logo from the site and sets the categories line count. It
 * shows the distance only while a view-model LiveData is true, and it attaches one click listener
 * to the inner layout. Setters, invalidateAll and the LiveData callback each set a bit in
 * dirtyFlags under the lock and request a rebind, and executeBindings snapshots and clears those
 * bits, then redoes only the work whose mask they hit. A click sends a navigation command to the
 * merchant info screen for the site's id.
 */
package app.ui.binding3;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.menu.Direction;
import app.menu.NavigationCommand;
import app.payment6.BenefitUiMappersKt;
import app.ui.BenefitImageLoader;
import app.ui.VisibilityBindingsKt;
import app.view.support.BalanceTextBinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fi.velriria.mobile.domain.common.Image;
import fi.velriria.mobile.map.MapViewModel;
import fi.eventbrokers.sporttipassimobile.R;

import tc0.ClickForwarder;

import kotlin.jvm.internal.Intrinsics;

import site.model.SiteInfo;

import androidx.lifecycle.LiveData;

public final class SiteItemBindingImpl extends SiteItemBinding implements ClickForwarder.ItemClickListener {
    public final ClickForwarder clickHandler;
    public final ConstraintLayout rootLayout;
    // Dirty bits: 1 distance visibility flow, 2 site, 4 map view model, 8 initial bind
    public long dirtyFlags;

    public SiteItemBindingImpl(DataBindingComponent component, View root) {
        // Eight views come back by index, and index 1 is the inner ConstraintLayout, kept in this
        // class because the base class has no field for it.
        this(component, root, mapBindings(component, root, 8, null, null));
    }

    private SiteItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (TextView)bindings[7], (ImageView)bindings[3], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[4], (ImageView)bindings[2], (CardView)bindings[0]);
        // -1 keeps every bit set until invalidateAll narrows the flags to the initial-bind bit 8.
        this.dirtyFlags = -1L;
        this.titleView.setTag((Object)null);
        this.imageView.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)bindings[1];
        this.rootLayout.setTag((Object)null);
        this.distanceView.setTag((Object)null);
        this.priceView.setTag((Object)null);
        this.agreementView.setTag((Object)null);
        this.logoView.setTag((Object)null);
        this.cardView.setTag((Object)null);
        this.setRootTag(root);
        // There is a single listener with id 1, and onItemClick ignores the id.
        this.clickHandler = new ClickForwarder(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Ids 77 and 94 select the site and the view model, and any other id returns false.
            case 77:
                this.setSite((SiteInfo)variable);
                break;
            case 94:
                this.setMap((MapViewModel)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setSite(SiteInfo Site) {
        this.site = Site;
        synchronized(this) {
            // Bit 2 is inside mask 10, so a new site redoes every site-derived view update.
            dirtyFlags |= 2;
        }

        this.notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public final void setMap(MapViewModel mapViewModel) {
        this.mapViewModel = mapViewModel;
        synchronized(this) {
            // Bit 4 is only inside mask 15, so a new view model re-registers the LiveData and
            // redoes the distance visibility, but leaves the site texts alone.
            dirtyFlags |= 4;
        }

        this.notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId) {
        SiteInfo siteInfo = this.site;
        MapViewModel mapViewModel = this.mapViewModel;
        // The click is dropped unless both a view model and a site are set, and the site id
        // travels in the Bundle under ARGUMENT_MERCHANT_ID.
        if (mapViewModel != null) {
            if (siteInfo != null) {
                long mid = siteInfo.getId();
                Bundle arg = new Bundle();
                arg.putLong("ARGUMENT_MERCHANT_ID", mid);
                Direction navAction = new Direction(R.id.map_to_merchant_info, arg);
                mapViewModel.navigate(new NavigationCommand.ToDirectionsCommand(navAction, false, 14));
            }
        }
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps the bit of a setter that runs during
            // binding for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SiteInfo site = this.site;
        MapViewModel mapViewModel = this.mapViewModel;
        int maxLines = 0;
        boolean isActiveAgreement;
        boolean isContractAgreement;
        boolean enabled;
        String price;
        String priceLabel;
        String agreement;
        Integer distance;
        // Mask 10 means the site bit 2 or the initial bit 8. With a null site, every text becomes
        // null and every flag false, so the card is blanked.
        if ((dirtyFlags & 10L) != 0L) {
            if (site != null) {
                isActiveAgreement = site.getAgreement();
                isContractAgreement = site.getContractPrice();
                enabled = site.getFavourite();
                price = site.joinCategories();
                agreement = site.getName();
                distance = site.getDistance();
            } else {
                price = null;
                agreement = null;
                distance = null;
                isActiveAgreement = false;
                isContractAgreement = false;
                enabled = false;
            }
            if ((dirtyFlags & 10L) != 0L) {
                if (isActiveAgreement) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }

            if ((dirtyFlags & 10L) != 0L) {
                if (isContractAgreement) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }

            // The agreement-price string is chosen when getAgreement() is true and the
            // contract-price string otherwise, even when neither flag holds, in which case the
            // title is hidden by priceLabelVisible below.
            priceLabel = (isActiveAgreement ? this.titleView.getResources().getString( R.string.common_agreement_price) : this.titleView.getResources().getString(R.string.common_contract_price));

        } else {
            priceLabel = null;
            agreement = null;
            price = null;
            distance = null;
            isActiveAgreement = false;
            isContractAgreement = false;
            enabled = false;
        }

        boolean distanceVisible;
        // Mask 15 covers every bit, so slot 0 is re-registered on any change. A null view model
        // passes null and clears the slot, and a null value unboxes to false.
        if ((dirtyFlags & 15L) != 0L) {
            LiveData distanceField;
            if (mapViewModel != null) {
                distanceField = mapViewModel.emptyTextVisible;
            } else {
                distanceField = null;
            }
            updateLiveDataRegistration(0, distanceField);
            distanceVisible = ViewDataBinding.safeUnbox(distanceField != null ? (Boolean)distanceField.getValue() : null);
            if ((dirtyFlags & 15L) != 0L) {
                if (distanceVisible) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
        } else {
            distanceVisible = false;
        }

        int hasDistance;
        // Bit 512 is set just above only when the LiveData is true. When only bit 1 or bit 4 is
        // dirty, the site block was skipped and distance is still null, so it is read again from
        // the site here.
        if ((dirtyFlags & 512L) != 0L) {
            if (site != null) {
                distance = site.getDistance();
            }
            if (distance != null) {
                hasDistance = 1;
            } else {
                hasDistance = 0;
            }
        } else {
            hasDistance = 0;
        }

        // The price label is shown for both active and contract agreements
        boolean priceLabelVisible;
        if ((dirtyFlags & 10L) != 0L) {
            priceLabelVisible = isActiveAgreement;
            if (isContractAgreement) {
                priceLabelVisible = true;
            }
            if ((dirtyFlags & 10L) != 0L) {
                if (priceLabelVisible) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
        } else {
            priceLabelVisible = false;
        }

        // For example, a LiveData value of true with a distance of 350 gives 1 and the distance is
        // shown, while a value of false gives 0 whatever the distance.
        int distanceShown = (dirtyFlags & 15L) != 0L && distanceVisible ? hasDistance : 0;
        // When the price label is visible, hasDistance is recomputed from distance alone, so the
        // line count below does not depend on the visibility LiveData.
        if ((dirtyFlags & 32L) != 0L) {
            if (distance != null) {
                hasDistance = 1;
            } else {
                hasDistance = 0;
            }
        }

        // One line for the price when both the label and the distance are shown, else two
        if ((dirtyFlags & 10L) != 0L) {
            // For example, a site with getContractPrice() true and a distance of 1200 gets
            // maxLines 1, the same site with a null distance gets 2, and a site with neither
            // agreement flag keeps maxLines at 0 and so gets 2.
            if (priceLabelVisible) {
                maxLines = hasDistance;
            }
            if ((dirtyFlags & 10L) != 0L) {
                dirtyFlags |= maxLines != 0 ? 128L : 64L;
            }
            if (maxLines != 0) {
                maxLines = 1;
            } else {
                maxLines = 2;
            }
        }

        if ((dirtyFlags & 10L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, priceLabel);
            VisibilityBindingsKt.setVisibleGone(this.titleView, priceLabelVisible);
            // The imageView is shown exactly when getFavourite() is true.
            VisibilityBindingsKt.setVisibleGone(this.imageView, enabled);
            TextView distanceView = this.distanceView;
            // The metre and kilometre format strings are passed to setDistanceText together with
            // the distance, which may be null.
            BalanceTextBinder.setDistanceText(distanceView, distance, distanceView.getResources().getString(R.string.map_distance_m), this.distanceView.getResources().getString(R.string.map_distance_km));
            priceView.setMaxLines(maxLines);
            TextViewBindingAdapter.setText(this.priceView, price);
            TextViewBindingAdapter.setText(this.agreementView, agreement);
            ImageView logo = this.logoView;
            Intrinsics.checkNotNullParameter(logo, "imageView");
            // With a null site the logo load is skipped, and the view keeps whatever image it last
            // had.
            if (site != null) {
                Intrinsics.checkNotNullParameter(site, "site");
                RequestManager requestManager = Glide.with(logo);
                Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
                // BenefitImageLoader builds the request from the site's horizontal image URL and
                // its benefit category, and into(logo) starts the Glide load into the logo view.
                BenefitImageLoader.loadBenefitImage(requestManager, site.getImageUrl(Image.Type.HORIZONTAL), BenefitUiMappersKt.toBenefitCategory(site)).into(logo);
            }

        }

        if ((dirtyFlags & 8L) != 0L) {
            // The listener is attached only when bit 8 is set. Because the same listener reads the
            // site and the view model when clicked, later setters need no new listener.
            this.rootLayout.setOnClickListener(this.clickHandler);
        }

        if ((dirtyFlags & 15L) != 0L) {
            // Mask 15 lets a LiveData change alone, which is bit 1, update this visibility without
            // redoing the site texts.
            VisibilityBindingsKt.setVisibleGone(this.distanceView, distanceShown != 0);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 8 alone falls inside both mask 10 and mask 15, so the next pass is a full bind.
            dirtyFlags = 8L;
        }

        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldID, Object observable, int fieldID) {
        // Slot 0 is the only registration, namely the LiveData read in executeBindings.
        switch(localFieldID) {
            case 0:
                return onChangeMapDistance(observable, fieldID);
            default:
                return false;
        }
    }

    private boolean onChangeMapDistance(Object observable, int fieldId) {
        // Only field id 0 sets bit 1 and reports a change; any other id returns false and
        // schedules nothing.
        if (fieldId == DEFAULT_LOCAL_ID) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }
}
