/*
 * Declares the merchant page binding: app bar, favourite indicator, motion layout and tab layout.
 * Its variables are the page's view model and a SecurityRoute, and the implementation class turns
 * the view model's LiveData into view state.
 */
package app.merchantinfo.databinding;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.google.android.material.appbar.AppBarLayout;

import fi.velriria.mobile.common.view.BoldedTabLayout;
import fi.velriria.mobile.merchantinfo.MerchantInfoViewModel;
import fi.velriria.mobile.merchantinfo.view.FavouriteIndicatorView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import merchantscreen.SecurityRoute;

public abstract class MerchantInfoBinding extends ViewDataBinding {

    /**
     * This is the source of every LiveData the page observes; when it is null, each derived value
     * stays at its default.
     */
    public MerchantInfoViewModel merchantInfo;
    public SecurityRoute pageContent;
    public final AppBarLayout appBar;
    public final FavouriteIndicatorView favouriteIndicator;
    public final MotionLayout motionLayout;
    public final BoldedTabLayout tabLayout;

    public MerchantInfoBinding(DataBindingComponent applier, View root, AppBarLayout appBar, FavouriteIndicatorView favouriteIndicator, MotionLayout motionLayout, BoldedTabLayout tabLayout) {
        // The 4 is the number of observed fields: one slot for each LiveData the implementation
        // registers.
        super(applier, root, 4);
        this.appBar = appBar;
        this.favouriteIndicator = favouriteIndicator;
        this.motionLayout = motionLayout;
        this.tabLayout = tabLayout;
    }

    public abstract void setMerchantInfo(MerchantInfoViewModel merchantInfoViewModel);

    public abstract void setPageContent(SecurityRoute securityRoute);
}
