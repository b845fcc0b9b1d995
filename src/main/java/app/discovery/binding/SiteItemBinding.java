/*
 * Base for the site list item binding: keeps the card view, the inner constraint layout and the
 * click listener that SiteItemBindingImpl attaches to the card. After reading q6.e_2.a, bind casts
 * what q6.h_2.m returns for an inflated epoxy_item_site view with a null component.
 */
package app.discovery.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

import fi.eventbrokers.sporttipassimobile.R;

public abstract class SiteItemBinding extends q6.h_2 {

    public final CardView cardView;
    public final ConstraintLayout constraintLayout;
    public android.view.View.OnClickListener mClickListener;

    public SiteItemBinding(q6.d_2 bindingComponent, View root, CardView cardView, ConstraintLayout constraintLayout) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.constraintLayout = constraintLayout;
    }

    public static SiteItemBinding bind(View view) {
        // reading the shared mapper makes sure it is initialised before binding
        DataBinderMapperImpl mapper = q6.e_2.a;
        return (SiteItemBinding) q6.h_2.m(null, view, R.layout.epoxy_item_site);
    }
}
