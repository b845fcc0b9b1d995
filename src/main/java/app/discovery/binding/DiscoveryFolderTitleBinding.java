package app.discovery.binding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

import fi.eventbrokers.sporttipassimobile.R;

public abstract class DiscoveryFolderTitleBinding extends q6.h_2 {

    /**
     * A boxed string resource id; the Impl turns it into the displayed text.
     */
    public Integer mTitleRes;

    public DiscoveryFolderTitleBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static DiscoveryFolderTitleBinding bind(View view) {
        // reading the shared mapper makes sure it is initialised before binding
        DataBinderMapperImpl mapper = q6.e_2.a;
        // The cast throws ClassCastException if the view belongs to another binding type.
        return (DiscoveryFolderTitleBinding) q6.h_2.m(null, view, R.layout.epoxy_item_discovery_folder_title);
    }
}
