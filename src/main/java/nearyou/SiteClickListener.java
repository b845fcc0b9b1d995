/*
 * A click listener that passes the folder type it was built with to the favourites controller's
 * onSiteSelected callback.
 */
package nearyou;

import android.view.View;

import fi.velriria.mobile.discovery.FolderType;

public final class SiteClickListener
  implements View.OnClickListener
{
  public final FavouritesController controller;
  public final FolderType site;
  
  public SiteClickListener(FavouritesController paramFavouritesController, FolderType paramFolderType)
  {
    controller = paramFavouritesController;
    site = paramFolderType;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    FolderType folder = site;
    // Reads the callback through the controller when the click happens, rather than storing it.
    controller.callback.onSiteSelected(folder);
  }
}
