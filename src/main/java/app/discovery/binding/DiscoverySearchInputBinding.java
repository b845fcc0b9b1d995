/*
 * Base for the search input row binding: keeps its container layout, its title text and the click
 * listener that DiscoverySearchInputBindingImpl sets on the container. bind hands an inflated
 * epoxy_item_discovery_search_input view with a null component to q6.h_2.m and casts what it
 * returns.
 */
package app.discovery.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import fi.eventbrokers.sporttipassimobile.R;

public abstract class DiscoverySearchInputBinding extends q6.h_2 {

    public final LinearLayout container;
    public final TextView titleText;
    public View.OnClickListener mClickListener;

    public DiscoverySearchInputBinding(q6.d_2 bindingComponent, View root, LinearLayout container, TextView titleText) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.titleText = titleText;
    }

    public static DiscoverySearchInputBinding bind(View view) {
        // reading the shared mapper makes sure it is initialised before binding
        DataBinderMapperImpl mapper = q6.e_2.a;
        return (DiscoverySearchInputBinding) q6.h_2.m(null, view, R.layout.epoxy_item_discovery_search_input);
    }
}
