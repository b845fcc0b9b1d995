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

import ah0.q_2;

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

import l7.h0_2;

import databinding.flow.d_2;
import databinding.flow.h_2;

import route.SecurityRoute;

import sitedata.SiteContainer;

public final class MerchantInfoBindingImpl extends MerchantInfoBinding implements ClickListener.Listener {
    /**
     * Maps static view ids to slots 5 to 10; slots 0 to 4 are the tagged views cast in the
     * constructor.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Bits 1, 2, 4 and 8 mark changes in the site, payment state, site name and merchant id flows.
     * Bit 16 is pageContent, 32 merchantInfo and 64 a full rebind. Bits 128 to 1024 only record
     * branch choices inside o().
     */
    public long mDirtyFlags;
    public final ImageView logoImage;
    public final ImageView headerImage;
    public final ClickListener favouriteClickListener;
    public final TabTouchListener tabTouchListener;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.merchantInfoMotionLayout, 5);
        viewIdMap.put(R.id.merchantInfoImageHeader, 6);
        viewIdMap.put(R.id.merchantInfoTabsWrapper, 7);
        viewIdMap.put(R.id.merchantInfoPaymentTab, 8);
        viewIdMap.put(R.id.merchantInfoInfoTab, 9);
        viewIdMap.put(R.id.merchantInfoMapTab, 10);
    }

    public MerchantInfoBindingImpl(d_2 applier, View root) {
        // 11 slots: five tagged views plus the six entries of viewIdMap.
        this(applier, root, h_2.x(applier, root, 11, null, viewIdMap));
    }

    private MerchantInfoBindingImpl(d_2 applier, View root, Object[] bindings) {
        // Slot order must match the layout: 0 app bar, 3 tab layout, 4 favourite indicator, 5
        // motion layout.
        super(applier, root, (AppBarLayout) bindings[0], (FavouriteIndicatorView) bindings[4], (MotionLayout) bindings[5], (BoldedTabLayout) bindings[3]);
        this.mDirtyFlags = -1;
        this.logoImage = (ImageView) bindings[1];
        this.logoImage.setTag(null);
        this.headerImage = (ImageView) bindings[2];
        this.headerImage.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[6];
        FrameLayout frameLayout2 = (FrameLayout) bindings[7];
        TabItem tabItem = (TabItem) bindings[8];
        TabItem tabItem2 = (TabItem) bindings[9];
        TabItem tabItem3 = (TabItem) bindings[10];
        this.appBar.setTag(null);
        this.favouriteIndicator.setTag(null);
        this.tabLayout.setTag(null);
        F(root);
        // _internalCallbackOnClick does not read this id, since the favourite indicator is the
        // only click source.
        this.favouriteClickListener = new ClickListener(this, 2);
        this.tabTouchListener = new TabTouchListener(this);
        v();
    }

    @Override
    public final void o() {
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
        // 111 is 64|32|15: any flow change, a new view model or a full rebind.
        if ((null_dirty_flags & 111) != 0) {
            // 97 is 64|32|1: re-read the site on a full rebind, a new view model or a site change.
            if ((null_dirty_flags & 97) != 0) {
                h0_2<Resource<SiteContainer>> siteFlow = viewModel != null ? viewModel.getSiteFlow() : null;
                // Slot 0 here is the slot that z() maps back to bit 1.
                I(0, siteFlow);
                Resource resource = siteFlow != null ? siteFlow.d() : null;
                SiteContainer siteContainer = resource != null ? (SiteContainer) resource.data : null;
                SiteLocal siteLocal = siteContainer != null ? siteContainer.getSite() : null;
                // A null anywhere along the chain (no view model, no value yet, no data, no site)
                // shows the site as not favourite.
                favourite = siteLocal != null ? siteLocal.favourite : false;
            } else {
                favourite = false;
            }
            if ((null_dirty_flags & 98) != 0) {
                h0_2 paymentStateFlow = viewModel != null ? viewModel.paymentStateFlow : null;
                I(1, paymentStateFlow);
                boolean paymentState = h_2.D(paymentStateFlow != null ? (Boolean) paymentStateFlow.d() : null);
                if ((null_dirty_flags & 98) != 0) {
                    null_dirty_flags |= paymentState ? 1024L : 512L;
                }
                // While the payment state is true, the indicator is disabled and faded to 0.2
                // alpha. Otherwise it is enabled at full opacity.
                enabled = !paymentState;
                alpha = paymentState ? 0.2f : 1.0f;
            } else {
                enabled = false;
            }
            if ((null_dirty_flags & 100) != 0) {
                h0_2 siteNameFlow = viewModel != null ? viewModel.siteNameFlow : null;
                I(2, siteNameFlow);
                logoResource = siteNameFlow != null ? (Integer) siteNameFlow.d() : null;
                // A null value means no logo; bit 256 then selects the placeholder below.
                logoMissing = logoResource == null;
                if ((null_dirty_flags & 100) != 0) {
                    null_dirty_flags |= logoMissing ? 256L : 128L;
                }
            } else {
                logoMissing = false;
                logoResource = null;
            }
            if ((null_dirty_flags & 104) != 0) {
                h0_2 merchantIdFlow = viewModel != null ? viewModel.merchantIdFlow : null;
                I(3, merchantIdFlow);
                headerImageUrl = merchantIdFlow != null ? (String) merchantIdFlow.d() : null;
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
        // With bit 256 set, the placeholder is used. With 128 set, the flow's resource replaces
        // it. Outside mask 100 the value is 0 and is never applied.
        int logoImageResource = (null_dirty_flags & 256) != 0 ? R.drawable.iv_placeholder_unknown : 0;
        if ((null_dirty_flags & 100) != 0) {
            if (!logoMissing) {
                // Reached only when logoMissing is false, so unboxing logoResource cannot hit a
                // null.
                logoImageResource = logoResource;
            }
        } else {
            logoImageResource = 0;
        }
        if ((null_dirty_flags & 100) != 0) {
            BalanceTextBinder.setImageResource(this.logoImage, logoImageResource);
        }
        if ((null_dirty_flags & 104) != 0) {
            ImageView imageView = this.headerImage;
            ph0.k_2.h(imageView, "imageView");
            // Logs the view's resource name and the URL before every load; a null URL is logged
            // and passed on as is.
            rn0.a_2.a.a("loadResizeableImage(" + ViewUtilsKt.getResourceName(imageView) + ", " + headerImageUrl + ")");
            com.bumptech.glide.m requestManager = com.bumptech.glide.b_2.d(imageView);
            com.bumptech.glide.l_2 requestBuilder = (com.bumptech.glide.l_2) new com.bumptech.glide.l_2<>(requestManager.a, requestManager, Bitmap.class, requestManager.b).a(com.bumptech.glide.m.k).I(headerImageUrl).m(Integer.MIN_VALUE, Integer.MIN_VALUE);
            com.bumptech.glide.n_2 transitionOptions = new nq.g_2();
            yq.c crossFade = new yq.c(300);
            transitionOptions.a = new yq.b_2(crossFade);
            ((com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) requestBuilder.K(transitionOptions).d(gq.l_2.a)).e()).F(imageView);
        }
        // Bit 64 is set only by v() and the -1 at construction. Focus order, the click listener
        // and the tab listener are therefore attached once per full rebind, not on every data
        // change.
        if ((null_dirty_flags & 64) != 0) {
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
            if (h_2.o >= 11) {
                this.favouriteIndicator.setAlpha(alpha);
            }
            this.favouriteIndicator.setEnabled(enabled);
        }
        if ((null_dirty_flags & 97) != 0) {
            this.favouriteIndicator.setIsFavourite(favourite);
        }
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void v() {
        synchronized (this) {
            // Setting only 64 is enough because every update mask in o() includes it.
            this.mDirtyFlags = 64L;
        }
        B();
    }

    @Override
    public final boolean z(Object obj, int i, int i2) {
        // Slots 0 to 3 map to bits 1, 2, 4 and 8. Only field id 0 counts; any other id returns
        // false without marking anything dirty.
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
    public final boolean H(int i, Object obj) {
        // Id 83 sets pageContent and 94 sets merchantInfo; every other id returns false.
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
        j(83);
        super.B();
    }

    @Override
    public final void setMerchantInfo(MerchantInfoViewModel merchantInfoViewModel) {
        this.merchantInfo = merchantInfoViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        j(94);
        super.B();
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        // The site is read from the flow again when the tap happens. If any link in the chain is
        // null, the tap changes no state and sends no analytics.
        MerchantInfoViewModel merchantInfoViewModel = this.merchantInfo;
        if (merchantInfoViewModel != null) {
            Resource resource = (Resource) merchantInfoViewModel.getSiteFlow().d();
            if (resource != null) {
                SiteContainer siteContainer = (SiteContainer) resource.data;
                if (siteContainer != null) {
                    SiteLocal site = siteContainer.getSite();
                    if (site != null) {
                        q_2[] params = new q_2[4];
                        boolean favourite = site.favourite;
                        MerchantInfoViewModel merchantInfoViewModel2 = merchantInfoViewModel;
                        // errorState gets the value after the click, and CLICK_TO_FAVOURITE below
                        // carries the same value. For example, a site that is favourite gives
                        // false in both.
                        merchantInfoViewModel.errorState.set(!favourite);
                        Analytics navigator = merchantInfoViewModel2.navigator;
                        AnalyticsEvent analyticsEvent = AnalyticsEvent.MERCHANT_PAGE_FAVOURITE_CLICK;
                        params[0] = new q_2<>(AnalyticsParam.MERCHANT_ID, site.id);
                        params[1] = new q_2<>(AnalyticsParam.MERCHANT_NAME, site.name);
                        params[2] = new q_2<>(AnalyticsParam.BENEFIT_TYPE, site.type);
                        params[3] = new q_2<>(AnalyticsParam.CLICK_TO_FAVOURITE, Boolean.valueOf(!favourite));
                        navigator.track(analyticsEvent, bh0.k0_2.k(params));
                    }
                }
            }
        }
    }
}
