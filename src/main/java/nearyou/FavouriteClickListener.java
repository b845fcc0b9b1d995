/*
 * A click listener that sends the bound site's id to the favourites controller's callback as a
 * favourite toggle.
 */
package nearyou;

import android.view.View;

import site.model.SiteInfo;

import source.SiteSource;

public final class FavouriteClickListener
  implements View.OnClickListener
{
  public final FavouritesController controller;
  public final SiteInfo site;
  
  public FavouriteClickListener(FavouritesController paramFavouritesController, SiteInfo paramSiteInfo)
  {
    controller = paramFavouritesController;
    site = paramSiteInfo;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    // Reads the callback from the controller when the click happens, and only the site's id is
    // passed on.
    FavouritesController.FavouritesCallback callback = controller.callback;
    long l = site.getId();
    SiteSource siteSource = SiteSource.FAVOURITES;
    callback.onFavouriteToggled(l);
  }
}
