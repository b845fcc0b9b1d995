package fi.velriria.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import fi.eventbrokers.sporttipassimobile.R;

import mainbinding.ActivityMainBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.flow.c;
import databinding.flow.d_2;
import databinding.flow.h_2;

/**
 * Mapper for the single layout activity_main. c() never returns a binding.
 */
public class DataBinderMapperImpl extends c {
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

  @Override
  public final h_2 b(d_2 component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // The count 3 matches the indices read: 0 is the root LinearLayout, 1 the
            // BottomNavigationView, 2 the FragmentContainerView. Moving views in the layout shifts
            // these indices, and a mismatched cast throws ClassCastException.
            Object[] bindings = h_2.x(component, view, 3, null, ActivityMainBinding.viewsWithIds);
            ActivityMainBinding binding = new ActivityMainBinding(component, view,
                (BottomNavigationView) bindings[1], (FragmentContainerView) bindings[2]);
            // -1 marks every binding as dirty
            binding.dirtyFlags = -1L;
            // Tags are cleared only after the constructor has taken the views. F(view) and v() run
            // last, once the flags and tags are set.
            binding.bottomNavigation.setTag(null);
            ((LinearLayout) bindings[0]).setTag(null);
            binding.F(view);
            binding.v();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final h_2 c(d_2 component, View[] views, int layoutId) {
    // Returns null for an empty array or an unknown layout. A known layout whose first view has no
    // tag still throws, even though no binding follows.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int d(String tag) {
    final Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List<c> a() {
    // 23 is the exact number of mappers added below, used only as an initial capacity.
    final ArrayList<c> result = new ArrayList<c>(23);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new fi.velriria.common.DataBinderMapperImpl());
    result.add(new fi.velriria.merchant_info.DataBinderMapperImpl());
    result.add(new fi.velriria.mobile.balances.DataBinderMapperImpl());
    result.add(new fi.velriria.mobile.bankid.DataBinderMapperImpl());
    result.add(new fi.velriria.mobile.discovery.DataBinderMapperImpl());
    result.add(new fi.velriria.mobile.history.DataBinderMapperImpl());
    result.add(new fi.velriria.mobile.kyc.DataBinderMapperImpl());
    result.add(new fi.velriria.mobile.launcher.DataBinderMapperImpl());
    result.add(new fi.velriria.mobile.login.DataBinderMapperImpl());
    result.add(new fi.velriria.mobile.map.DataBinderMapperImpl());
    result.add(new fi.velriria.mobile.otp.DataBinderMapperImpl());
    result.add(new fi.velriria.mobile.otp.v2.DataBinderMapperImpl());
    result.add(new fi.velriria.mobile.payment.DataBinderMapperImpl());
    result.add(new fi.velriria.mobile.pin.v2.DataBinderMapperImpl());
    result.add(new fi.velriria.mobile.purchases.DataBinderMapperImpl());
    result.add(new fi.velriria.mobile.qrreader.DataBinderMapperImpl());
    result.add(new fi.velriria.mobile.veldatix.DataBinderMapperImpl());
    result.add(new fi.velriria.mobile.dalmeria.DataBinderMapperImpl());
    result.add(new fi.velriria.mobile.tnc.DataBinderMapperImpl());
    result.add(new fi.velriria.mobile.unlock.DataBinderMapperImpl());
    result.add(new fi.velriria.mobile.user.DataBinderMapperImpl());
    result.add(new fi.velriria.mobile.wallet.DataBinderMapperImpl());
    return result;
  }
}
