/*
 * Abstract base for the add-favourites item binding, keeping the placeholder TextView a subclass
 * passes in. bind() casts the result of q6.h_2.m for the root View and the favourites-add layout
 * id.
 */
package app.discovery.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import fi.eventbrokers.sporttipassimobile.R;

public abstract class FavouritesAddBinding extends q6.h_2 {

    public final TextView placeholderText;

    public FavouritesAddBinding(q6.d_2 component, View root, TextView placeholderText) {
        super(component, root, 0);

        this.placeholderText = placeholderText;
    }

    public static FavouritesAddBinding bind(View root) {
        DataBinderMapperImpl mapper = q6.e_2.a;
        return (FavouritesAddBinding) q6.h_2.m(null, root, R.layout.epoxy_item_favourites_add);
    }
}
