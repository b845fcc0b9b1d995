package app.merchantinfo.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.flow.d_2;
import databinding.flow.h_2;

/**
 * Header binding holding an icon, a favourite flag and a label colour. The implementation decides
 * how each value reaches the icon, label, status text and container.
 */
public abstract class MerchantHeaderBinding extends h_2 {
    public static final int ZERO;

    public Drawable icon;
    public Boolean favourite;
    public final ImageView iconImage;
    public Integer labelColor;
    public final TextView labelText;
    public final ConstraintLayout container;
    public final TextView statusText;

    static {
        ZERO = 0;
    }

    public MerchantHeaderBinding(d_2 applier, View root, ImageView iconImage, TextView labelText, ConstraintLayout container, TextView statusText) {
        super(applier, root, 0);
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.container = container;
        this.statusText = statusText;
    }

    public abstract void setIcon(Drawable drawable);

    public abstract void setFavourite(Boolean bool);

    public abstract void setLabelColor(Integer num);
}
