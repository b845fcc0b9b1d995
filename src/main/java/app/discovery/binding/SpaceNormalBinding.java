/*
 * Base for the normal spacing item binding, which has no views or variables of its own; bind casts
 * what q6.h_2.m returns for an inflated epoxy_item_space_normal view with a null component.
 */
package app.discovery.binding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

import fi.eventbrokers.sporttipassimobile.R;

public abstract class SpaceNormalBinding extends q6.h_2 {

    public SpaceNormalBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static SpaceNormalBinding bind(View view) {
        // reading the shared mapper makes sure it is initialised before binding
        DataBinderMapperImpl mapper = q6.e_2.a;
        return (SpaceNormalBinding) q6.h_2.m(null, view, R.layout.epoxy_item_space_normal);
    }
}
