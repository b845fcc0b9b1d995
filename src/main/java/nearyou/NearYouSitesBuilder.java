package nearyou;

import android.content.Context;

import app.discovery.benefit.ItemSearchNearYouModel;

import benefits.BenefitFilter;

import com.airbnb.epoxy.t_2;

import fi.velriria.mobile.discovery.DistanceSubheadingModel;
import fi.eventbrokers.sporttipassimobile.R;

import java.util.ArrayList;
import java.util.List;

import site.model.SiteInfo;

import source.SiteSource;

import text.Strings;

public final class NearYouSitesBuilder
{
  public final NearYouSiteCallback callback;
  public final Context context;
  public final t_2 controller;
  
  public NearYouSitesBuilder(Context paramContext, t_2 paramt_2, NearYouSiteCallback paramNearYouSiteCallback)
  {
    ph0.k_2.h(paramNearYouSiteCallback, "callback");
    context = paramContext;
    controller = paramt_2;
    callback = paramNearYouSiteCallback;
  }

  // Adds sites grouped by the distance buckets, with a subheading before each later bucket;
  // sites without a distance are added last.
  public static void nearByDistance(NearYouSitesBuilder builder, NearYouSitesState.NearYouSitesLoaded data, SiteSource siteSource, BenefitFilter.BenefitCategory benefitCategory)
  {
    // The bounds are read from resources; each one closes the range that starts at the bound
    // before it.
    int[] buckets = builder.context.getResources().getIntArray(R.array.near_you_distance_buckets);
    builder.getClass();
    ph0.k_2.h(data, "data");
    ph0.k_2.h(buckets, "buckets");
    List<SiteInfo> sites = data.sites2;
    ArrayList<SiteInfo> withoutDistance = new ArrayList<>();
    rn0.a_2.a.a(Strings.format(sites.size(), "Build site list model, sites.size = "));

    // idx is shared across all buckets, so each site is visited exactly once.
    int idx = 0;
    int previousBucket = 0;
    // For example, buckets [2, 5] with positions 1, 3, 7 and one null, where each range spans from
    // the previous bound to the current one: 1 has no heading, 3 goes under 2, 7 under 5, and null
    // comes last.
    for (int bucket : buckets) {
      boolean subheadingAdded = false;
      while (idx < sites.size()) {
        Integer position = sites.get(idx).getDistance();
        // A site without a position never ends a bucket; it is consumed here and deferred.
        if (position != null) {
          vh0.d_2 range = vh0.i_2.s(previousBucket, bucket);
          int value = position;
          // The first site outside range.a..range.b closes this bucket, so sites must be in
          // ascending position order.
          if (range.a > value || value > range.b) {
            break;
          }
        }
        SiteInfo site = sites.get(idx);
        idx += 1;
        if (site.getDistance() == null) {
          withoutDistance.add(site);
        } else {
          // The first bucket never gets a heading. A later bucket gets one, labelled with its
          // lower bound, only when a site with a position falls in it.
          if (!subheadingAdded && previousBucket > 0) {
            builder.addDistanceSubheading(previousBucket);
            subheadingAdded = true;
          }
          builder.addSite(site, siteSource, benefitCategory);
        }
      }
      previousBucket = bucket;
    }

    // Sites beyond the last bucket all go under one heading labelled with the last bound.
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

    // Sites without a position always come after every heading.
    for (SiteInfo site : withoutDistance) {
      builder.addSite(site, siteSource, benefitCategory);
    }
  }
  
  public final void addDistanceSubheading(int paramInt)
  {
    rn0.a_2.a.a(Strings.format(paramInt, "Add site distance subheading, distance = "));
    DistanceSubheadingModel distanceSubheadingModel = new DistanceSubheadingModel();
    // The string includes the distance, so headings for different bounds get different strings.
    distanceSubheadingModel.o("nearYouSite_distanceSubheading_" + paramInt);
    Integer distance = paramInt;
    distanceSubheadingModel.q();
    distanceSubheadingModel.distance = distance;
    controller.add(distanceSubheadingModel);
  }
  
  public final void addSite(SiteInfo paramSiteInfo, SiteSource paramSiteSource, BenefitFilter.BenefitCategory paramBenefitCategory)
  {
    rn0.a_2.a.a("Add site, site = " + paramSiteInfo);
    ItemSearchNearYouModel model = new ItemSearchNearYouModel();
    // The string is built from the timestamp, so two sites with equal timestamps get equal
    // strings.
    model.o("nearYouSite_" + paramSiteInfo.getId());
    model.q();
    model.site = paramSiteInfo;
    // A null category leaves selectedBenefitType untouched.
    if (paramBenefitCategory != null)
    {
      model.q();
      model.selectedBenefitType = paramBenefitCategory;
    }
    SiteItemClickListener listener = new SiteItemClickListener(this, paramSiteInfo, paramSiteSource);
    model.q();
    model.siteClickListener = listener;
    controller.add(model);
  }
  
  public static abstract interface NearYouSiteCallback
  {
    public abstract void onSiteClicked(long paramLong, SiteSource paramSiteSource);
  }
}
