/*
 * Abstract base for a favourites card binding. It holds the included MerchantThumbnailBinding and
 * the CardView, passes 1 as the q6.h_2 local field count, and exposes a public clickListener for a
 * subclass to apply. bind() casts q6.h_2.m's result for the favourites layout.
 */
package app.discovery.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;

import fi.eventbrokers.sporttipassimobile.R;

public abstract class FavouritesBinding extends q6.h_2 {

    public final MerchantThumbnailBinding contents;
    public final CardView cardView;

    public View.OnClickListener clickListener;

    public FavouritesBinding(
            q6.d_2 component, View root,
            MerchantThumbnailBinding contents,
            CardView cardView) {
        super(component, root, 1);

        this.contents = contents;
        this.cardView = cardView;
    }

    public static FavouritesBinding bind(View root) {
        DataBinderMapperImpl mapper = q6.e_2.a;
        return (FavouritesBinding) q6.h_2.m(null, root, R.layout.epoxy_item_favourites);
    }
}
