/*
 * Gives the settings layout binding typed fields for its icon, content container, two error views,
 * compose view and refresh layout. All of them are set once in the constructor from views a
 * subclass maps. The view model lives in a public field that the subclass's setViewModel writes
 * and getViewModel reads back. inflate returns whichever concrete binding DataBindingUtil creates
 * for the layout.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.lambdas.DiscoveryNotificationViewModel;
import fi.velriria.mobile.common.view.error.ErrorView;
import fi.eventbrokers.sporttipassimobile.R;

/**
 * Shared fields for the settings layout. Subclasses cast the mapped views into these fields and
 * implement setViewModel to set their own dirty bit.
 */
public abstract class ScreenSettingsBinding extends ViewDataBinding {

    /**
     * As a blank final, this is set to 0 in the static initializer below, the only place it can be
     * assigned.
     */
    public static final int DEFAULT_VALUE;

    public final ImageView icon;
    public final View contentContainer;
    /**
     * Only errorView, secondaryErrorView and refreshLayout carry NonNull; the other view fields
     * have no nullness annotation.
     */
    @NonNull
    public final ErrorView errorView;
    public final ImageView iconView;
    public final ComposeView composeView;
    @NonNull
    public final ErrorView secondaryErrorView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public ScreenSettingsBinding(DataBindingComponent component, View root, ImageView icon, View contentContainer, ErrorView errorView, ImageView iconView, ComposeView composeView, ErrorView secondaryErrorView, SwipeRefreshLayout refreshLayout) {
        // 6 is the number of observable slots, so subclasses register values under local ids 0 to
        // 5.
        super(component, root, 6);
        this.icon = icon;
        this.contentContainer = contentContainer;
        this.errorView = errorView;
        this.iconView = iconView;
        this.composeView = composeView;
        this.secondaryErrorView = secondaryErrorView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable DiscoveryNotificationViewModel viewModel);

    /**
     * Being public and non-final, this field can also be written directly, without going through
     * setViewModel.
     */
    public DiscoveryNotificationViewModel viewModel;

    public DiscoveryNotificationViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The cast to ScreenSettingsBinding is implicit through DataBindingUtil's generic return type.
     */
    public static ScreenSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.screen_settings, root, attachToRoot);
    }
}
