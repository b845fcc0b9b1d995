/*
 * Data binding mapper for a module that supplies no bindings of its own. getDataBinder checks the
 * view type against viewTypeIds and requires a tag for a registered type, but returns null on
 * every path. Layout ids are looked up by name in LayoutIdRegistry, and collectDependencies hands
 * the framework the library's base adapters mapper.
 */
package fi.velriria.mobile.bankid;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Starts empty; SparseIntArray.get yields 0 for an absent key, so an unregistered view type
   * skips the tag check.
   */
  public static final SparseIntArray viewTypeIds = new SparseIntArray(0);
  
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The library mapper; the app's modules are named by the central registry.
    ArrayList<DataBinderMapper> remoteResources = new ArrayList<DataBinderMapper>(1);
    remoteResources.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return remoteResources;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent applier,  View view, int viewType) {
    if (viewTypeIds.get(viewType) > 0) {
      if (view.getTag() == null) {
          throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent applier,  View[] views, int viewType) {
    // An empty array returns here, before views[0] is read and would throw an index error; only
    // the first view's tag is checked.
    if (views.length == 0) {
        return null;
    }
    if (viewTypeIds.get(viewType) > 0) {
      if (views[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String renderType) {
    Integer tmpCode = LayoutIdRegistry.idsByName.get(renderType);
    // An absent name yields 0, because unboxing the null lookup result directly would throw.
    return tmpCode == null ? 0 : tmpCode;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // No variables of its own.
    return null;
  }

  public static final class LayoutIdRegistry {

    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);
  }
}
