/*
 * Abstract base for the no-sites favourites item binding, keeping the TextView a subclass passes
 * in. bind() casts q6.h_2.m's result for the no-sites layout.
 */
package app.discovery.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import fi.eventbrokers.sporttipassimobile.R;

public abstract class NoSitesBinding extends q6.h_2 {

    public final TextView noSitesText;

    public NoSitesBinding(q6.d_2 component, View root, TextView noSitesText) {
        super(component, root, 0);

        this.noSitesText = noSitesText;
    }

    public static NoSitesBinding bind(View root) {
        DataBinderMapperImpl mapper = q6.e_2.a;
        return (NoSitesBinding) q6.h_2.m(null, root, R.layout.epoxy_item_favourites_no_sites);
    }
}
