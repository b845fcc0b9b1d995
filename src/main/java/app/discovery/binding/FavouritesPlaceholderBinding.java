/*
 * Abstract base for the favourites placeholder item binding, with no views or variables of its
 * own. bind() casts q6.h_2.m's result for the placeholder layout.
 */
package app.discovery.binding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

import fi.eventbrokers.sporttipassimobile.R;

public abstract class FavouritesPlaceholderBinding extends q6.h_2 {

    public FavouritesPlaceholderBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FavouritesPlaceholderBinding bind(View root) {
        DataBinderMapperImpl mapper = q6.e_2.a;
        return (FavouritesPlaceholderBinding) q6.h_2.m(null, root, R.layout.epoxy_item_favourites_placeholder);
    }
}
