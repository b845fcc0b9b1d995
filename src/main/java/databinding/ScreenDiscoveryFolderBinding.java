/*
 * Inflates the discovery folder screen and keeps its two views together with a lifecycle owner and
 * view model that callers store and read back. The setters only keep their values and touch no
 * view, and both getters return null until setLifecycleOwner and setVm have been called after
 * inflate.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import fi.eventbrokers.sporttipassimobile.R;
import fi.velriria.mobile.discovery.DiscoveryFolderViewModel;

/**
 * Binding of screen_discovery_folder (written by hand, as the binding compiler would): the
 * pull-to-refresh container around the folder's list, with the folder's view model as its variable.
 */
public final class ScreenDiscoveryFolderBinding implements ViewBinding {
    public final SwipeRefreshLayout discoverySwipeRefresh;
    public final EpoxyRecyclerView discoveryEpoxyRecycler;
    private LifecycleOwner lifecycleOwner;
    private DiscoveryFolderViewModel vm;

    /**
     * The refresh container doubles as the binding's root, which getRoot hands back.
     */
    private ScreenDiscoveryFolderBinding(SwipeRefreshLayout discoverySwipeRefresh, EpoxyRecyclerView discoveryEpoxyRecycler) {
        this.discoverySwipeRefresh = discoverySwipeRefresh;
        this.discoveryEpoxyRecycler = discoveryEpoxyRecycler;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return discoverySwipeRefresh;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public DiscoveryFolderViewModel getVm() {
        return vm;
    }

    public void setVm(DiscoveryFolderViewModel vm) {
        this.vm = vm;
    }

    public static ScreenDiscoveryFolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.screen_discovery_folder, parent, attachToParent);
        // The inflated root must be a SwipeRefreshLayout or the cast throws ClassCastException;
        // findViewById returns null for a missing id, and that null is stored as it is.
        return new ScreenDiscoveryFolderBinding((SwipeRefreshLayout) view.findViewById(R.id.discoverySwipeRefresh), view.findViewById(R.id.discoveryEpoxyRecycler));
    }
}
