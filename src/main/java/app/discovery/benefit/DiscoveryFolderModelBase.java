/*
 * Base for the folder row model. bind writes the title string resource into the title view when
 * one is set and attaches the click listener to the folder layout. The layout used is
 * epoxy_item_favourites_folder.
 */
package app.discovery.benefit;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import fi.eventbrokers.sporttipassimobile.R;

import nearyou.SiteClickListener;

public abstract class DiscoveryFolderModelBase extends EpoxyModelWithHolder<DiscoveryFolderHolder> {
    public SiteClickListener folderClickListener;
    /**
     * Holds a string resource id; null means the title text is left untouched.
     */
    public Integer folderTitle;

    @Override
    public final void bind(DiscoveryFolderHolder obj) {
        DiscoveryFolderHolder holder = (DiscoveryFolderHolder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        Integer num = this.folderTitle;
        // With a null folderTitle, the text view keeps whatever text it already had from an
        // earlier bind.
        if (num != null) {
            int titleRes = num.intValue();
            TextView textView = (TextView) holder.folderTitle.getValue(holder, DiscoveryFolderHolder.$$delegatedProperties[0]);
            textView.setText(titleRes);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) holder.folder.getValue(holder, DiscoveryFolderHolder.$$delegatedProperties[1]);
        // A null folderClickListener removes any listener left from an earlier bind.
        constraintLayout.setOnClickListener(this.folderClickListener);
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_item_favourites_folder;
    }
}
