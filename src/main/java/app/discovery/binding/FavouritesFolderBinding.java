/*
 * Abstract base for the favourites-folder item binding, holding the folder ConstraintLayout and a
 * public clickListener field. bind() passes the root View and the folder layout id to q6.h_2.m and
 * casts the result.
 */
package app.discovery.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

import fi.eventbrokers.sporttipassimobile.R;

public abstract class FavouritesFolderBinding extends q6.h_2 {

    public final ConstraintLayout folderLayout;

    public View.OnClickListener clickListener;

    public FavouritesFolderBinding(q6.d_2 component, View root, ConstraintLayout folderLayout) {
        super(component, root, 0);

        this.folderLayout = folderLayout;
    }

    public static FavouritesFolderBinding bind(View root) {
        DataBinderMapperImpl mapper = q6.e_2.a;
        return (FavouritesFolderBinding) q6.h_2.m(null, root, R.layout.epoxy_item_favourites_folder);
    }
}
