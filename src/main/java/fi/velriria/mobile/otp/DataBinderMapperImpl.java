package fi.velriria.mobile.otp;

import android.util.SparseIntArray;
import android.view.View;

import app.otp.binding.OneTimePasswordBindingImpl;

import com.google.crypto.tink.shaded.protobuf.s0_2;

import fi.eventbrokers.sporttipassimobile.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.flow.c;
import databinding.flow.d_2;
import databinding.flow.h_2;

/**
 * Maps the one-time password layout to its binding. Every other layout id gives null here.
 */
public class DataBinderMapperImpl extends c {
  public static final SparseIntArray layoutCodes;
  
  static {
    // Single entry: the layout id maps to case 1. Unknown ids read as 0 and skip the switch.
    layoutCodes = new SparseIntArray(1);
    layoutCodes.put(R.layout.screen_onetimepassword, 1);
  }

  @Override
  public final List<c> a() {
    // Unlike the other modules, this list also includes the login and v2 OTP mappers, four in all.
    // It is built fresh on each call.
    final ArrayList<c> result = new ArrayList<c>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new fi.velriria.common.DataBinderMapperImpl());
    result.add(new fi.velriria.mobile.login.DataBinderMapperImpl());
    result.add(new fi.velriria.mobile.otp.v2.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final h_2 b(d_2 l, View view, int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    final Object tag;
    if(localizedLayoutId > 0) {
      tag = view.getTag();
      if(tag == null) throw new RuntimeException("view must have a tag");
      switch(localizedLayoutId) {
        case  1: {
          // Only the exact tag is accepted. A different non-null tag throws, and a missing tag
          // throws earlier.
          if ("layout/screen_onetimepassword_0".equals(tag)) {
            return new OneTimePasswordBindingImpl(l, view);
          }
          throw new IllegalArgumentException(s0_2.c(tag,
              "The tag for screen_onetimepassword is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public final h_2 c(d_2 l, View[] views, int layoutId) {
    // An empty array returns null before any lookup. Otherwise the first view's tag is only
    // checked for presence.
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
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class TagLayoutIds {
    public static final HashMap<String, Integer> byTag;

    static {
      byTag = new HashMap<String, Integer>(1);
      byTag.put("layout/screen_onetimepassword_0", R.layout.screen_onetimepassword);
    }
  }
}
