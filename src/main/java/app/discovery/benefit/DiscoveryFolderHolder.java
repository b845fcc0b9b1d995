/*
 * View holder for the favourites folder row. It exposes the folder title TextView and the folder
 * ConstraintLayout through bindView delegates for two view ids.
 */
package app.discovery.benefit;

import fi.eventbrokers.sporttipassimobile.R;

import siteview.ViewHolderBase;

public final class DiscoveryFolderHolder extends ViewHolderBase {
    /**
     * Index 0 is folderTitle and index 1 is folder. DiscoveryFolderModelBase.bind passes these
     * entries to getValue, so the order must match the fields below.
     */
    public static final kotlin.reflect.KProperty<Object>[] $$delegatedProperties = new kotlin.reflect.KProperty[]{
            kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(DiscoveryFolderHolder.class, "folderTitle", "getFolderTitle()Landroid/widget/TextView;", 0)),
            kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(DiscoveryFolderHolder.class, "folder", "getFolder()Landroidx/constraintlayout/widget/ConstraintLayout;", 0))};
    public final ViewHolderBase.ViewBindingDelegate folderTitle = ViewHolderBase.bindView(R.id.item_add_favourites_description);
    public final ViewHolderBase.ViewBindingDelegate folder = ViewHolderBase.bindView(R.id.item_add_folder);
}
