/*
 * Turns a loaded site list into Epoxy rows, grouped into distance bands read from a resource
 * array. A band whose lower bound is above zero gets a subheading before its first site, and sites
 * with no distance are appended at the end. Each site row gets a listener that reports the site's
 * id and source through this builder's callback.
 */
package nearyou;

import android.content.Context;

import app.discovery.benefit.ItemSearchNearYouModel;

import capability.Capability;

import com.airbnb.epoxy.EpoxyController;

import fi.velriria.mobile.discovery.DistanceSubheadingModel;
import fi.eventbrokers.sporttipassimobile.R;

import java.util.ArrayList;
import java.util.List;

import site.model.SiteInfo;

import source.SiteSource;

import timber.log.Timber;

public final class NearYouSitesBuilder
{
  public final NearYouSiteCallback callback;
  public final Context context;
  public final EpoxyController controller;
  
  public NearYouSitesBuilder(Context paramContext, EpoxyController paramt_2, NearYouSiteCallback paramNearYouSiteCallback)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramNearYouSiteCallback, "callback");
    context = paramContext;
    controller = paramt_2;
    callback = paramNearYouSiteCallback;
  }

  // Adds sites grouped by the distance buckets, with a subheading before each later bucket;
  // sites without a distance are added last.
  public static void nearByDistance(NearYouSitesBuilder builder, NearYouSitesState.NearYouSitesLoaded data, SiteSource siteSource, Capability.BenefitCategory benefitCategory)
  {
    // Each bucket value is the exclusive upper bound of one band, and the band's lower bound is
    // the previous bucket, starting at 0.
    int[] buckets = builder.context.getResources().getIntArray(R.array.near_you_distance_buckets);
    builder.getClass();
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buckets, "buckets");
    // Sites are expected in ascending distance order, because the first site outside the current
    // band ends that band.
    List<SiteInfo> sites = data.sites2;
    ArrayList<SiteInfo> withoutDistance = new ArrayList<>();
    Timber.Forest.d("Build site list model, sites.size = " + sites.size());

    int idx = 0;
    int previousBucket = 0;
    for (int bucket : buckets) {
      boolean subheadingAdded = false;
      // Worked example with buckets [1,5,10] and distances 0,3,3,7,12: site 0 is added with no
      // subheading, subheading 1 is followed by both 3s, subheading 5 by 7, and after the loop
      // subheading 10 by 12.
      while (idx < sites.size()) {
        Integer position = sites.get(idx).getDistance();
        // A site with no distance skips the range check, so it never ends a band and is set aside
        // instead.
        if (position != null) {
          // until excludes its end, so the band covers previousBucket to bucket - 1, and it is
          // empty when bucket is not above previousBucket.
          kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(previousBucket, bucket);
          int value = position;
          if (range.getFirst() > value || value > range.getLast()) {
            break;
          }
        }
        SiteInfo site = sites.get(idx);
        idx += 1;
        if (site.getDistance() == null) {
          withoutDistance.add(site);
        } else {
          // A subheading is added only when the band actually holds a site, and only once per
          // band.
          if (!subheadingAdded && previousBucket > 0) {
            builder.addDistanceSubheading(previousBucket);
            subheadingAdded = true;
          }
          builder.addSite(site, siteSource, benefitCategory);
        }
      }
      previousBucket = bucket;
    }

    // Sites at or beyond the last bucket get a single subheading labelled with that last bucket
    // value.
    if (idx < sites.size()) {
      builder.addDistanceSubheading(previousBucket);
      while (idx < sites.size()) {
        SiteInfo site = sites.get(idx);
        idx += 1;
        if (site.getDistance() == null) {
          withoutDistance.add(site);
        } else {
          builder.addSite(site, siteSource, benefitCategory);
        }
      }
    }

    // Sites with no distance come last, in their original order, with no subheading.
    for (SiteInfo site : withoutDistance) {
      builder.addSite(site, siteSource, benefitCategory);
    }
  }
  
  public final void addDistanceSubheading(int paramInt)
  {
    Timber.Forest.d("Add site distance subheading, distance = " + paramInt);
    DistanceSubheadingModel distanceSubheadingModel = new DistanceSubheadingModel();
    // The distance suffix gives each band's subheading its own Epoxy id, as long as the bucket
    // values differ.
    distanceSubheadingModel.id("nearYouSite_distanceSubheading_" + paramInt);
    Integer distance = paramInt;
    distanceSubheadingModel.distance(distance);
    distanceSubheadingModel.addTo(controller);
  }
  
  public final void addSite(SiteInfo paramSiteInfo, SiteSource paramSiteSource, Capability.BenefitCategory paramBenefitCategory)
  {
    Timber.Forest.d("Add site, site = " + paramSiteInfo);
    ItemSearchNearYouModel model = new ItemSearchNearYouModel();
    // Each row's id comes from the site id, which keeps rows stable across rebuilds.
    model.id("nearYouSite_" + paramSiteInfo.getId());
    model.site(paramSiteInfo);
    // With no benefit category given, selectedBenefitType is left unset on the model.
    if (paramBenefitCategory != null)
    {
      model.selectedBenefitType(paramBenefitCategory);
    }
    // The listener keeps this builder so that clicks go to the callback together with the site and
    // its source.
    SiteItemClickListener listener = new SiteItemClickListener(this, paramSiteInfo, paramSiteSource);
    model.siteClickListener(listener);
    model.addTo(controller);
  }
  
  public static abstract interface NearYouSiteCallback
  {
    public abstract void onSiteClicked(long paramLong, SiteSource paramSiteSource);
  }
}
