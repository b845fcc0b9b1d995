/*
 * Resolves the second one-time-password layout to OtpVerificationBindingImpl for Android data
 * binding. layoutCodes turns its resource id into code 1, and the root view's tag must match
 * before the binding is built. TagLayoutIds holds the reverse mapping that getLayoutId reads. Both
 * static tables are filled once when the class loads.
 */
package fi.velriria.mobile.otp.v2;

import android.util.SparseIntArray;
import android.view.View;

import app.otp.verification.OtpVerificationBindingImpl;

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
    layoutCodes.put(R.layout.screen_onetimepassword_v2, 1);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Returns two new dependency mappers on every call: the library's base adapters and the common
    // module's mapper.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new fi.velriria.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent l, View view, int layoutId) {
    // Any layout id other than screen_onetimepassword_v2 gives 0 here, and the method returns
    // null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    final Object tag;
    if(localizedLayoutId > 0) {
      tag = view.getTag();
      // Throws for an untagged root of a known layout instead of returning null.
      if(tag == null) throw new RuntimeException("view must have a tag");
      switch(localizedLayoutId) {
        case  1: {
          // The tag must carry the _v2 name plus the _0 suffix. The tag of the first
          // one-time-password layout would throw here.
          if ("layout/screen_onetimepassword_v2_0".equals(tag)) {
            return new OtpVerificationBindingImpl(l, view);
          }
          throw new IllegalArgumentException("The tag for screen_onetimepassword_v2 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent l, View[] views, int layoutId) {
    // No array-based binding exists for this layout. After the empty check and the tag check, the
    // result is always null.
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
    // Falls back to 0 for any tag not in byTag, null included.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns null for every id.
    return null;
  }

  public static final class TagLayoutIds {
    /**
     * Must stay in step with layoutCodes and the tag test in getDataBinder.
     */
    public static final HashMap<String, Integer> byTag;

    static {
      byTag = new HashMap<String, Integer>(1);
      byTag.put("layout/screen_onetimepassword_v2_0", R.layout.screen_onetimepassword_v2);
    }
  }
}
