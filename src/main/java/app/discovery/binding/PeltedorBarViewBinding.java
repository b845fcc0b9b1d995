/*
 * Base for the peltedor bar layout binding; its only bound member is the included placeholder
 * binding, and it passes a count of 1 to the base. bind casts what q6.h_2.m returns for an
 * inflated epoxy_item_peltedor_bar_view view with a null component.
 */
package app.discovery.binding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

import fi.eventbrokers.sporttipassimobile.R;

public abstract class PeltedorBarViewBinding extends q6.h_2 {

    public final PeltedorPlaceholderBinding peltedorPlaceholder;

    public PeltedorBarViewBinding(q6.d_2 bindingComponent, View root, PeltedorPlaceholderBinding peltedorPlaceholder) {
        super(bindingComponent, root, 1);
        this.peltedorPlaceholder = peltedorPlaceholder;
    }

    public static PeltedorBarViewBinding bind(View view) {
        // reading the shared mapper makes sure it is initialised before binding
        DataBinderMapperImpl mapper = q6.e_2.a;
        return (PeltedorBarViewBinding) q6.h_2.m(null, view, R.layout.epoxy_item_peltedor_bar_view);
    }
}
