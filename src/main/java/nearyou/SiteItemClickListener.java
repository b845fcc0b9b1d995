/*
 * A click listener for a site row that reports the site's id, and the source the site was listed
 * under, to the sites builder's callback.
 */
package nearyou;

import android.view.View;

import site.model.SiteInfo;

import source.SiteSource;

public final class SiteItemClickListener
  implements View.OnClickListener
{
  /**
   * Despite the field name, this holds the SiteSource that is passed to onSiteClicked.
   */
  public final SiteSource category;
  public final NearYouSitesBuilder builder;
  public final SiteInfo site;
  
  public SiteItemClickListener(NearYouSitesBuilder paramNearYouSitesBuilder, SiteInfo paramSiteInfo, SiteSource paramSiteSource)
  {
    builder = paramNearYouSitesBuilder;
    site = paramSiteInfo;
    category = paramSiteSource;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    // Reads the callback from the builder when the click happens, and only the site's id is sent,
    // not the whole site.
    builder.callback.onSiteClicked(site.getId(), category);
  }
}
