package app.merchantinfo.databinding;

import android.view.View;
import android.widget.ImageView;

import databinding.flow.d_2;
import databinding.flow.h_2;

/**
 * Holds the favourite flag and the image it drives; the subclass decides how a flag change reaches
 * the image.
 */
public abstract class FavouriteImageBinding extends h_2 {
    public static final int ZERO;

    public Boolean favourite;
    public final ImageView favouriteImage;

    static {
        ZERO = 0;
    }

    public FavouriteImageBinding(d_2 applier, View root, ImageView favouriteImage) {
        super(applier, root, 0);
        this.favouriteImage = favouriteImage;
    }

    public abstract void setFavourite(Boolean favourite);
}
