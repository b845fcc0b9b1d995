/*
 * Base for the site distance subheading binding: holds the Integer mSubheadingRes that
 * SiteDistanceSubheadingBindingImpl passes on for display. bind casts what q6.h_2.m returns for an
 * inflated epoxy_item_site_distance_subheading view with a null component.
 */
package app.discovery.binding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

import fi.eventbrokers.sporttipassimobile.R;

public abstract class SiteDistanceSubheadingBinding extends q6.h_2 {

    public Integer mSubheadingRes;

    public SiteDistanceSubheadingBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static SiteDistanceSubheadingBinding bind(View view) {
        // reading the shared mapper makes sure it is initialised before binding
        DataBinderMapperImpl mapper = q6.e_2.a;
        return (SiteDistanceSubheadingBinding) q6.h_2.m(null, view, R.layout.epoxy_item_site_distance_subheading);
    }
}
