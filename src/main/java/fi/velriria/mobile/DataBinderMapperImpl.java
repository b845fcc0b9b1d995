/*
 * Maps the activity_main layout to ActivityMainBinding with the same two-table scheme as the other
 * mappers. layoutIds handles the step from resource id to local constant, and LayoutTags handles
 * lookups from root tag to resource id.
 */
package fi.velriria.mobile;

import android.util.SparseIntArray;
import android.view.View;

import fi.eventbrokers.sporttipassimobile.R;

import mainbinding.ActivityMainBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Mapper for the single layout activity_main. The View[] overload never returns a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The only local constant. It is 1 rather than 0 because SparseIntArray.get returns 0 for ids
   * that are not stored.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  public static final  class LayoutTags {
    public static final HashMap<String, Integer> tagToLayoutId;

    static {
      tagToLayoutId = new HashMap<>(1);
      tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
    }
  }

  public static final SparseIntArray layoutIds;

  static {
    layoutIds = new SparseIntArray(1);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
  }

  /**
   * Returns ActivityMainBinding only when layoutId is activity_main and the root tag equals
   * "layout/activity_main_0". Any other id returns null, a null tag throws RuntimeException, and a
   * wrong tag throws IllegalArgumentException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early keeps views[0] from being read on an empty array.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For activity_main this only requires the first view to carry a tag; the result is null
    // either way.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    final Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int id) {
    // The layout has no variables: no BR names.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The app's own modules are named once each by the app's registry
    // (androidx.databinding.DataBinderMapperImpl), which loads them by package.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new list is built on each call and holds only the base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
