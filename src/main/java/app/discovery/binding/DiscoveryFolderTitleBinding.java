/*
 * Base for the folder title layout binding: holds the string resource id mTitleRes that
 * DiscoveryFolderTitleBindingImpl reads, and binds an inflated epoxy_item_discovery_folder_title
 * view by casting ViewDataBinding's result.
 */
package app.discovery.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fi.eventbrokers.sporttipassimobile.R;

public abstract class DiscoveryFolderTitleBinding extends ViewDataBinding {

    public Integer mTitleRes;

    public DiscoveryFolderTitleBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static DiscoveryFolderTitleBinding bind(View view) {
        return (DiscoveryFolderTitleBinding) bind(null, view, R.layout.epoxy_item_discovery_folder_title);
    }
}
