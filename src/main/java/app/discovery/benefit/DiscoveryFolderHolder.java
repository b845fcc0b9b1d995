package app.discovery.benefit;

import fi.eventbrokers.sporttipassimobile.R;

import siteview.ViewHolderBase;

public final class DiscoveryFolderHolder extends ViewHolderBase {
    /**
     * Descriptors for the view delegates. Index 0 is folderTitle and index 1 is folder, matching
     * the lookups in DiscoveryFolderModelBase.
     */
    public static final wh0.k_2<Object>[] $$delegatedProperties = new wh0.k_2[]{
            ph0.d0_2.a.f(new ph0.u_2(DiscoveryFolderHolder.class, "folderTitle", "getFolderTitle()Landroid/widget/TextView;", 0)),
            ph0.d0_2.a.f(new ph0.u_2(DiscoveryFolderHolder.class, "folder", "getFolder()Landroidx/constraintlayout/widget/ConstraintLayout;", 0))};
    public final ViewHolderBase.ViewBindingDelegate folderTitle = ViewHolderBase.bindView(R.id.item_add_favourites_description);
    public final ViewHolderBase.ViewBindingDelegate folder = ViewHolderBase.bindView(R.id.item_add_folder);
}
