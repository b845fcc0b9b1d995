package fi.velriria.mobile.bankid;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.flow.c;
import databinding.flow.d_2;
import databinding.flow.h_2;

/**
 * Wires this module into data binding; it binds no layouts itself.
 */
public class DataBinderMapperImpl extends c {

  public static final SparseIntArray viewTypeIds = new SparseIntArray(0);
  
  @Override
  public final List<c> a() {
    // The list holds the base adapters mapper first, then the common module's mapper.
    ArrayList<c> remoteResources = new ArrayList<c>(2);
    remoteResources.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    remoteResources.add(new fi.velriria.common.DataBinderMapperImpl());
    return remoteResources;
  }

  @Override
  public final h_2 b(d_2 applier,  View view, int viewType) {
    // SparseIntArray.get returns 0 for absent keys, so only registered view types reach the tag
    // check; the result is null either way.
    if (viewTypeIds.get(viewType) > 0) {
      if (view.getTag() == null) {
          throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final h_2 c(d_2 applier,  View[] views, int viewType) {
    // An empty array returns before views[0] is read, so it cannot index out of bounds.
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
  public final int d(String renderType) {
    Integer tmpCode = LayoutIdRegistry.idsByName.get(renderType);
    // Unknown names give 0 rather than null.
    return tmpCode == null ? 0 : tmpCode;
  }

  public static final class LayoutIdRegistry {

    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);
  }
}
