/*
 * Drives the merchant page header from a MerchantInfoViewModel. Favourite state, indicator alpha
 * and enabled state, the logo and the header image each come from one of four LiveData values.
 * executeBindings registers each LiveData in its own slot; when a value changes, onFieldChange
 * sets that slot's dirty bit, and the next pass recomputes only the affected views. A full refresh
 * also wires the focus order, the favourite click listener and the tab listener. Favourite clicks
 * return through _internalCallbackOnClick, which flips a flag on the view model and logs an
 * analytics event.
 */
package app.merchantinfo.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.site.SiteLocal;
import app.ui.TabSelectionListener;
import app.view.support.BalanceTextBinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabItem;

import domain.resource.Resource;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import androidx.lifecycle.LiveData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;

import callback.ClickListener;
import callback.TabTouchListener;

import fi.velriria.mobile.common.view.BoldedTabLayout;
import fi.velriria.mobile.common.view.ViewUtilsKt;
import fi.velriria.mobile.merchantinfo.MerchantInfoViewModel;
import fi.velriria.mobile.merchantinfo.view.FavouriteIndicatorView;
import fi.eventbrokers.sporttipassimobile.R;


import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import merchantscreen.SecurityRoute;

import siteinfo.InfoSiteBase;

public final class MerchantInfoBindingImpl extends MerchantInfoBinding implements ClickListener.Listener {
    public static final SparseIntArray viewIdMap;
    /**
     * Bits 1, 2, 4 and 8 mark changes in the site, payment-state, logo and header-image LiveData;
     * 16 is pageContent, 32 merchantInfo and 64 a full refresh. Bits 128 to 1024 only record
     * branches, and bit 256 selects the placeholder logo.
     */
    public long mDirtyFlags;
    public final ImageView logoImage;
    public final ImageView headerImage;
    public final ClickListener favouriteClickListener;
    public final TabTouchListener tabTouchListener;

    static {
        viewIdMap = new SparseIntArray();
        // These views have no binding tag, so they are found by id and placed at indexes 5 to 10
        // of the bindings array.
        viewIdMap.put(R.id.merchantInfoMotionLayout, 5);
        viewIdMap.put(R.id.merchantInfoImageHeader, 6);
        viewIdMap.put(R.id.merchantInfoTabsWrapper, 7);
        viewIdMap.put(R.id.merchantInfoPaymentTab, 8);
        viewIdMap.put(R.id.merchantInfoInfoTab, 9);
        viewIdMap.put(R.id.merchantInfoMapTab, 10);
    }

    public MerchantInfoBindingImpl(DataBindingComponent applier, View root) {
        this(applier, root, ViewDataBinding.mapBindings(applier, root, 11, null, viewIdMap));
    }

    private MerchantInfoBindingImpl(DataBindingComponent applier, View root, Object[] bindings) {
        // The tagged views sit at indexes 0 to 4: app bar, logo, header image, tab layout and
        // favourite indicator. The motion layout comes from index 5.
        super(applier, root, (AppBarLayout) bindings[0], (FavouriteIndicatorView) bindings[4], (MotionLayout) bindings[5], (BoldedTabLayout) bindings[3]);
        this.mDirtyFlags = -1;
        this.logoImage = (ImageView) bindings[1];
        this.logoImage.setTag(null);
        this.headerImage = (ImageView) bindings[2];
        this.headerImage.setTag(null);
        // The frames and tab items are only read from the array; no field keeps them.
        FrameLayout frameLayout = (FrameLayout) bindings[6];
        FrameLayout frameLayout2 = (FrameLayout) bindings[7];
        TabItem tabItem = (TabItem) bindings[8];
        TabItem tabItem2 = (TabItem) bindings[9];
        TabItem tabItem3 = (TabItem) bindings[10];
        this.appBar.setTag(null);
        this.favouriteIndicator.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // The id 2 given here reaches _internalCallbackOnClick, which treats every id the same
        // way.
        this.favouriteClickListener = new ClickListener(this, 2);
        this.tabTouchListener = new TabTouchListener(this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long null_dirty_flags;
        synchronized (this) {
            null_dirty_flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MerchantInfoViewModel viewModel = this.merchantInfo;
        float alpha = 0.0f;
        boolean favourite;
        boolean enabled;
        Integer logoResource;
        boolean logoMissing;
        String headerImageUrl;
        // Mask 111 is every LiveData bit plus merchantInfo and full refresh. pageContent's bit 16
        // lies outside this and every other mask, so setting pageContent changes no view.
        if ((null_dirty_flags & 111) != 0) {
            // Mask 97 is bit 1 plus 32 and 64: a new site value, a new view model or a full
            // refresh re-reads the favourite flag.
            if ((null_dirty_flags & 97) != 0) {
                LiveData<Resource<InfoSiteBase>> siteFlow = viewModel != null ? viewModel.getSiteFlow() : null;
                // Registering in slot 0 ties later changes of this LiveData to onFieldChange with
                // id 0, which sets bit 1.
                updateLiveDataRegistration(0, siteFlow);
                Resource resource = siteFlow != null ? siteFlow.getValue() : null;
                InfoSiteBase siteContainer = resource != null ? (InfoSiteBase) resource.getData() : null;
                SiteLocal siteLocal = siteContainer != null ? siteContainer.getSite() : null;
                // A null anywhere along view model, LiveData, resource, container or site leaves
                // favourite false.
                favourite = siteLocal != null ? siteLocal.getFavourite() : false;
            } else {
                favourite = false;
            }
            if ((null_dirty_flags & 98) != 0) {
                LiveData paymentStateFlow = viewModel != null ? viewModel.paymentStateFlow : null;
                updateLiveDataRegistration(1, paymentStateFlow);
                // A null payment state unboxes to false. Example: true gives alpha 0.2 and a
                // disabled indicator; false or null gives alpha 1.0 and an enabled one.
                boolean paymentState = ViewDataBinding.safeUnbox(paymentStateFlow != null ? (Boolean) paymentStateFlow.getValue() : null);
                if ((null_dirty_flags & 98) != 0) {
                    null_dirty_flags |= paymentState ? 1024L : 512L;
                }
                enabled = !paymentState;
                alpha = paymentState ? 0.2f : 1.0f;
            } else {
                enabled = false;
            }
            if ((null_dirty_flags & 100) != 0) {
                LiveData siteNameFlow = viewModel != null ? viewModel.siteNameFlow : null;
                updateLiveDataRegistration(2, siteNameFlow);
                logoResource = siteNameFlow != null ? (Integer) siteNameFlow.getValue() : null;
                // Example: a null logo value sets bit 256, so the placeholder drawable is used. An
                // Integer value sets bit 128 and is itself used as the logo resource.
                logoMissing = logoResource == null;
                if ((null_dirty_flags & 100) != 0) {
                    null_dirty_flags |= logoMissing ? 256L : 128L;
                }
            } else {
                logoMissing = false;
                logoResource = null;
            }
            if ((null_dirty_flags & 104) != 0) {
                LiveData merchantIdFlow = viewModel != null ? viewModel.merchantIdFlow : null;
                updateLiveDataRegistration(3, merchantIdFlow);
                headerImageUrl = merchantIdFlow != null ? (String) merchantIdFlow.getValue() : null;
            } else {
                headerImageUrl = null;
            }
        } else {
            favourite = false;
            enabled = false;
            logoMissing = false;
            alpha = 0.0f;
            logoResource = null;
            headerImageUrl = null;
        }
        // The placeholder is chosen only when bit 256 was set above. The result matters only under
        // mask 100, because otherwise the logo is not touched.
        int logoImageResource = (null_dirty_flags & 256) != 0 ? R.drawable.iv_placeholder_unknown : 0;
        if ((null_dirty_flags & 100) != 0) {
            if (!logoMissing) {
                logoImageResource = logoResource;
            }
        } else {
            logoImageResource = 0;
        }
        if ((null_dirty_flags & 100) != 0) {
            BalanceTextBinder.setIconDepth(this.logoImage, logoImageResource);
        }
        if ((null_dirty_flags & 104) != 0) {
            ImageView imageView = this.headerImage;
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            Timber.d("loadResizeableImage(" + ViewUtilsKt.getResourceName(imageView) + ", " + headerImageUrl + ")");
            // Integer.MIN_VALUE for both sizes asks Glide for the original image size. The bitmap
            // cross-fades in over 300 ms, is cached on disk in both source and transformed form,
            // and is centre-cropped.
            Glide.with(imageView).asBitmap().load(headerImageUrl).override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .transition(BitmapTransitionOptions.withCrossFade(300)).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(imageView);
        }
        // Bit 64 comes only from invalidateAll, so the focus order and listeners are set once per
        // full refresh, not when the view model changes.
        if ((null_dirty_flags & 64) != 0) {
            // From both the indicator and the tab layout, focus moves to merchantInfoTitle going
            // down or right, and to merchantInfoBalancesButton going up or left.
            this.favouriteIndicator.setA11yNextFocusDown(Integer.valueOf(R.id.merchantInfoTitle));
            this.favouriteIndicator.setA11yNextFocusLeft(Integer.valueOf(R.id.merchantInfoBalancesButton));
            this.favouriteIndicator.setA11yNextFocusRight(Integer.valueOf(R.id.merchantInfoTitle));
            this.favouriteIndicator.setA11yNextFocusUp(Integer.valueOf(R.id.merchantInfoBalancesButton));
            this.favouriteIndicator.setOnClickListener(this.favouriteClickListener);
            this.tabLayout.setA11yNextFocusDown(Integer.valueOf(R.id.merchantInfoTitle));
            this.tabLayout.setA11yNextFocusLeft(Integer.valueOf(R.id.merchantInfoBalancesButton));
            this.tabLayout.setA11yNextFocusRight(Integer.valueOf(R.id.merchantInfoTitle));
            this.tabLayout.setA11yNextFocusUp(Integer.valueOf(R.id.merchantInfoBalancesButton));
            TabSelectionListener.addTabSelectedListener(this.tabLayout, this.tabTouchListener);
        }
        if ((null_dirty_flags & 98) != 0) {
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                this.favouriteIndicator.setAlpha(alpha);
            }
            this.favouriteIndicator.setEnabled(enabled);
        }
        if ((null_dirty_flags & 97) != 0) {
            this.favouriteIndicator.setIsFavourite(favourite);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot ids 0 to 3 map to dirty bits 1, 2, 4 and 8. Only field id 0 counts as a change;
        // anything else returns false, so no rebind follows.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3 && i2 == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8;
                        }
                        return true;
                    }
                    return false;
                } else if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                } else {
                    return false;
                }
            } else if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            } else {
                return false;
            }
        } else if (i2 != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 83 sets pageContent and 94 the view model; other ids return false.
        if (83 == i) {
            setPageContent((SecurityRoute) obj);
            return true;
        } else if (94 != i) {
            return false;
        } else {
            setMerchantInfo((MerchantInfoViewModel) obj);
            return true;
        }
    }

    @Override
    public final void setPageContent(SecurityRoute securityRoute) {
        this.pageContent = securityRoute;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public final void setMerchantInfo(MerchantInfoViewModel merchantInfoViewModel) {
        this.merchantInfo = merchantInfoViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        MerchantInfoViewModel merchantInfoViewModel = this.merchantInfo;
        // If any link from view model to site is missing, the click has no effect.
        if (merchantInfoViewModel != null) {
            Resource resource = (Resource) merchantInfoViewModel.getSiteFlow().getValue();
            if (resource != null) {
                InfoSiteBase siteContainer = (InfoSiteBase) resource.getData();
                if (siteContainer != null) {
                    SiteLocal site = siteContainer.getSite();
                    if (site != null) {
                        Pair[] params = new Pair[4];
                        boolean favourite = site.getFavourite();
                        MerchantInfoViewModel merchantInfoViewModel2 = merchantInfoViewModel;
                        // errorState is set to the opposite of the site's current favourite flag,
                        // and that same value is logged. Example: a site that is not yet a
                        // favourite sets errorState true and logs CLICK_TO_FAVOURITE true.
                        merchantInfoViewModel.errorState.set(!favourite);
                        Analytics navigator = merchantInfoViewModel2.navigator;
                        AnalyticsEvent analyticsEvent = AnalyticsEvent.MERCHANT_PAGE_FAVOURITE_CLICK;
                        params[0] = new Pair<>(AnalyticsParam.MERCHANT_ID, site.getId());
                        params[1] = new Pair<>(AnalyticsParam.MERCHANT_NAME, site.getName());
                        params[2] = new Pair<>(AnalyticsParam.BENEFIT_TYPE, site.getType());
                        params[3] = new Pair<>(AnalyticsParam.CLICK_TO_FAVOURITE, Boolean.valueOf(!favourite));
                        // The event carries four parameters: merchant id, merchant name, benefit
                        // type and the flipped favourite value.
                        navigator.track(analyticsEvent, MapsKt.mapOf(params));
                    }
                }
            }
        }
    }
}
