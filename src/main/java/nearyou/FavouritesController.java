/*
 * Holds a discovery controller and a callback that the click listeners use to report folder
 * selections and favourite toggles. Also offers a static check for agreement or contract filters.
 */
package nearyou;

import fi.velriria.mobile.discovery.DiscoveryController;
import fi.velriria.mobile.discovery.FolderType;

import java.util.List;

import site.model.SiteFilterKind;

public final class FavouritesController
{
  public final DiscoveryController discoveryController;
  public final FavouritesCallback callback;
  
  public FavouritesController(DiscoveryController paramDiscoveryController, DiscoveryController.Callback paramFavouritesCallback)
  {
    // Fails at construction when callback is null, so listeners can call it later without null
    // checks.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramFavouritesCallback, "callback");
    discoveryController = paramDiscoveryController;
    callback = paramFavouritesCallback;
  }
  
  /**
   * True when the list holds AGREEMENTS or CONTRACTS. An empty list gives false, and a null list
   * throws.
   */
  public static boolean hasAgreementsOrContracts(List<? extends SiteFilterKind> paramList)
  {
    return (paramList.contains(SiteFilterKind.AGREEMENTS)) || (paramList.contains(SiteFilterKind.CONTRACTS));
  }
  
  public static abstract interface FavouritesCallback
  {
    public abstract void onSiteSelected(FolderType paramFolderType);
    
    public abstract void onFavouriteToggled(long paramLong);
  }
}
