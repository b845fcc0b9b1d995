package fi.velriria.mobile.map;

import android.util.SparseIntArray;
import android.view.View;

import com.google.crypto.tink.shaded.protobuf.s0_2;

import f3.j_2;

import fi.eventbrokers.sporttipassimobile.R;

import app.ui.binding3.MapFragmentBindingImpl;
import app.ui.binding3.SiteItemBindingImpl;
import app.ui.binding3.SitesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.flow.c;
import databinding.flow.d_2;
import databinding.flow.h_2;

/**
 * Resolves views inflated from this module's three map layouts to their binding classes.
 */
public class DataBinderMapperImpl extends c {
  public static final SparseIntArray layoutCodes;
  
  static {
    // Keys are layout resource ids. Values are the case numbers used by the switch in b.
    layoutCodes = new SparseIntArray(3);
    layoutCodes.put(R.layout.item_site_map, 1);
    layoutCodes.put(R.layout.screen_map, 2);
    layoutCodes.put(R.layout.screen_map_unavailable, 3);
  }

  @Override
  public final List<c> a() {
    final ArrayList<c> result = new ArrayList<c>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new fi.velriria.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final h_2 b(d_2 l, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown id, so layouts from other modules skip the
    // switch and get null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    final Object tag;
    if(localizedLayoutId > 0) {
      tag = view.getTag();
      if(tag == null) throw new RuntimeException("view must have a tag");
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly. Any other non-null tag throws instead of returning null.
          if ("layout/item_site_map_0".equals(tag)) {
            return new SiteItemBindingImpl(l, view);
          }
          throw new IllegalArgumentException(s0_2.c(tag, "The tag for item_site_map is invalid. Received: "));
        }
        case  2: {
          if ("layout/screen_map_0".equals(tag)) {
            return new SitesBindingImpl(l, view);
          }
          throw new IllegalArgumentException(s0_2.c(tag, "The tag for screen_map is invalid. Received: "));
        }
        case  3: {
          if ("layout/screen_map_unavailable_0".equals(tag)) {
            return new MapFragmentBindingImpl(l, view);
          }
          throw new IllegalArgumentException(s0_2.c(tag,
              "The tag for screen_map_unavailable is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public final h_2 c(d_2 l, View[] views, int layoutId) {
    // None of these layouts has a multi-view binding, so even a tagged first view gives null.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final int d(String tag) {
    Integer tmpVal = TagLayoutIds.byTag.get(tag);
    // An unknown or null tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class TagLayoutIds {
    public static final HashMap<String, Integer> byTag;

    static {
      byTag = new HashMap<String, Integer>(3);
      j_2.b(R.layout.item_site_map, byTag, "layout/item_site_map_0", R.layout.screen_map, "layout/screen_map_0");
      byTag.put("layout/screen_map_unavailable_0", R.layout.screen_map_unavailable);
    }
  }
}
