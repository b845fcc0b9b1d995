/*
 * Resolves the three map-module layouts to their generated binding classes for Android data
 * binding. A layout resource id is first turned into a small local code through layoutCodes. The
 * root view's tag string is then checked against the expected tagged name before the matching
 * binding is built. getLayoutId runs the reverse lookup, from tag to resource id, through
 * TagLayoutIds. Both tables are static and filled once when the class loads.
 */
package fi.velriria.mobile.map;

import android.util.SparseIntArray;
import android.view.View;

import fi.eventbrokers.sporttipassimobile.R;

import app.ui.binding3.MapFragmentBindingImpl;
import app.ui.binding3.SiteItemBindingImpl;
import app.ui.binding3.SitesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each resource id to a local code from 1 to 3. SparseIntArray.get returns 0 for any id not
   * put here, and getDataBinder takes 0 to mean the layout is not one of these.
   */
  public static final SparseIntArray layoutCodes;
  
  static {
    layoutCodes = new SparseIntArray(3);
    layoutCodes.put(R.layout.item_site_map, 1);
    layoutCodes.put(R.layout.screen_map, 2);
    layoutCodes.put(R.layout.screen_map_unavailable, 3);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Builds new mapper instances on every call: the library's base adapters and the common
    // module's mapper.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new fi.velriria.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent l, View view, int layoutId) {
    // For example, R.layout.screen_map gives 2 and picks case 2, while an unknown id gives 0 and
    // falls through to return null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    final Object tag;
    if(localizedLayoutId > 0) {
      tag = view.getTag();
      // A known layout id with an untagged root view throws instead of returning null.
      if(tag == null) throw new RuntimeException("view must have a tag");
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal the layout name exactly, including the _0 suffix. Any other tag on
          // a known layout throws IllegalArgumentException.
          if ("layout/item_site_map_0".equals(tag)) {
            return new SiteItemBindingImpl(l, view);
          }
          throw new IllegalArgumentException("The tag for item_site_map is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/screen_map_0".equals(tag)) {
            return new SitesBindingImpl(l, view);
          }
          throw new IllegalArgumentException("The tag for screen_map is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/screen_map_unavailable_0".equals(tag)) {
            return new MapFragmentBindingImpl(l, view);
          }
          throw new IllegalArgumentException("The tag for screen_map_unavailable is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent l, View[] views, int layoutId) {
    // No map layout is bound from a view array. Every path that does not throw returns null, and
    // the tag is only checked to reject untagged roots.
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
  public final int getLayoutId(String tag) {
    Integer tmpVal = TagLayoutIds.byTag.get(tag);
    // Any tag not in byTag gives 0. This includes null, which HashMap accepts as a key.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int id) {
    // Returns null for every id.
    return null;
  }

  public static final class TagLayoutIds {
    /**
     * The reverse of layoutCodes, keyed by the same tag strings getDataBinder compares against.
     * When a layout is added, both tables and the switch must be updated together.
     */
    public static final HashMap<String, Integer> byTag;

    static {
      byTag = new HashMap<String, Integer>(3);
      byTag.put("layout/item_site_map_0", R.layout.item_site_map);
      byTag.put("layout/screen_map_0", R.layout.screen_map);
      byTag.put("layout/screen_map_unavailable_0", R.layout.screen_map_unavailable);
    }
  }
}
