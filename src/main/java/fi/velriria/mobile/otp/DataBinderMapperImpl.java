/*
 * Resolves the one-time-password layout to OneTimePasswordBindingImpl for Android data binding.
 * The resource id is mapped through layoutCodes to code 1, and the root view's tag is checked
 * before the binding is built. getLayoutId performs the reverse lookup, from tag to resource id,
 * through TagLayoutIds. Both tables are static and filled when the class loads.
 */
package fi.velriria.mobile.otp;

import android.util.SparseIntArray;
import android.view.View;

import app.otp.binding.OneTimePasswordBindingImpl;

import fi.eventbrokers.sporttipassimobile.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutCodes;
  
  static {
    layoutCodes = new SparseIntArray(1);
    layoutCodes.put(R.layout.screen_onetimepassword, 1);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Only the library mapper: the app's registry loads the module mappers.
    // It is built fresh on each call.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent l, View view, int layoutId) {
    // Any layout id other than screen_onetimepassword maps to 0 and gives null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    final Object tag;
    if(localizedLayoutId > 0) {
      tag = view.getTag();
      // A known layout whose root has no tag throws instead of returning null.
      if(tag == null) throw new RuntimeException("view must have a tag");
      switch(localizedLayoutId) {
        case  1: {
          // Only the exact string with the _0 suffix is accepted. Any other tag throws
          // IllegalArgumentException, naming the tag it received.
          if ("layout/screen_onetimepassword_0".equals(tag)) {
            return new OneTimePasswordBindingImpl(l, view);
          }
          throw new IllegalArgumentException("The tag for screen_onetimepassword is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent l, View[] views, int layoutId) {
    // No layout here is bound from a view array. The method returns null on every path that does
    // not throw, and the tag is read only to reject an untagged first view.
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
    // Unknown or null tags give 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns null for every id.
    return null;
  }

  public static final class TagLayoutIds {
    /**
     * The key must be the same string getDataBinder compares against, or the two lookups disagree.
     */
    public static final HashMap<String, Integer> byTag;

    static {
      byTag = new HashMap<String, Integer>(1);
      byTag.put("layout/screen_onetimepassword_0", R.layout.screen_onetimepassword);
    }
  }
}
