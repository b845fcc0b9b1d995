/*
 * Inflates the favourite indicator into a parent and wraps it in a binding with a single variable,
 * favourite, which the implementation class turns into the image view's drawable. Callers set
 * favourite and the data-binding rebind pass applies it.
 */
package app.merchantinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fi.eventbrokers.sporttipassimobile.R;

public abstract class FavouriteImageBinding extends ViewDataBinding {
    public static final int ZERO;

    public Boolean favourite;
    public final ImageView favouriteImage;

    static {
        ZERO = 0;
    }

    public FavouriteImageBinding(DataBindingComponent applier, View root, ImageView favouriteImage) {
        super(applier, root, 0);
        this.favouriteImage = favouriteImage;
    }

    public abstract void setFavourite(Boolean favourite);

    /**
     * Inflates favourite_indicator_layout (a merge layout) into root and binds its image.
     */
    public static FavouriteImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The child count before inflating marks where the new view lands. Inflation always
        // attaches to root, and the child at that index is the one bound.
        int start = root.getChildCount();
        inflater.inflate(R.layout.favourite_indicator_layout, root, true);
        return new FavouriteImageBindingImpl(null, new View[]{root.getChildAt(start)});
    }
}
