/*
 * Declares the merchant header binding: icon, label, status text and container views, with
 * variables for an icon drawable, a favourite flag and a label colour. Its inflate method attaches
 * the payment_type_content merge layout to a parent. It then builds a PaymentTypeBinding over
 * every view that inflation added.
 */
package app.merchantinfo.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MerchantHeaderBinding extends ViewDataBinding {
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

    public MerchantHeaderBinding(DataBindingComponent applier, View root, ImageView iconImage, TextView labelText, ConstraintLayout container, TextView statusText) {
        super(applier, root, 0);
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.container = container;
        this.statusText = statusText;
    }

    public abstract void setIcon(Drawable drawable);

    public abstract void setFavourite(Boolean bool);

    public abstract void setLabelColor(Integer num);

    /**
     * Inflates payment_type_content (a merge layout) into root and binds it.
     */
    public static MerchantHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Children already in root are skipped. Example: a root with 2 children that gains 3 from
        // inflation yields roots of length 3, holding the children at indexes 2, 3 and 4.
        int start = root.getChildCount();
        inflater.inflate(fi.eventbrokers.sporttipassimobile.R.layout.payment_type_content, root, true);
        View[] roots = new View[root.getChildCount() - start];
        for (int i = 0; i < roots.length; i++) {
            roots[i] = root.getChildAt(start + i);
        }
        return new PaymentTypeBinding(null, roots);
    }
}
