/*
 * Resolves the root views of twelve balance-related layouts to their binding classes for the data
 * binding runtime. Static initialisers fill layoutIds (resource id to local constant) and
 * LayoutTags.tagToLayoutId (root tag to resource id) before any method runs. The single-view
 * getDataBinder switches on the local constant and builds a binding only when the root tag matches
 * the expected string. The array overload recognises the same ids but builds no binding.
 * getLayoutId serves the reverse tag lookup, and collectDependencies lists two library mappers.
 */
package fi.velriria.mobile.balances;

import android.util.SparseIntArray;
import android.view.View;

import app.balance.EpoxyItemActivateBenefitsBinding;
import app.balance.EpoxyItemAddFinnairBinding;
import app.balance.FinnairBindingImpl;
import app.balance.BalanceItemBinding;
import app.balance.EpoxyItemBalanceNetworkErrorBinding;
import app.balance.EpoxyItemHeaderBinding;
import app.balance.EpoxyItemInactiveBenefitsBinding;
import app.balance.EpoxyItemKycBinding;
import app.balance.EpoxyItemTabsBinding;
import app.balance.ScreenBalancesBinding;
import app.balance.SingleViewBinding;
import app.balance.TopUpBindingImpl;

import fi.eventbrokers.sporttipassimobile.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Constants start at 1 because SparseIntArray.get returns 0 for unknown ids, which both
   * getDataBinder overloads treat as not handled.
   */
  private static final int LAYOUT_EPOXYITEMACTIVATEBENEFITS = 1;
  private static final int LAYOUT_EPOXYITEMADDFINNAIR = 2;
  private static final int LAYOUT_EPOXYITEMBALANCE = 3;
  private static final int LAYOUT_EPOXYITEMBALANCENETWORKERROR = 4;
  private static final int LAYOUT_EPOXYITEMHEADER = 5;
  private static final int LAYOUT_EPOXYITEMINACTIVEBENEFITS = 6;
  private static final int LAYOUT_EPOXYITEMKYC = 7;
  private static final int LAYOUT_EPOXYITEMTABS = 8;
  private static final int LAYOUT_EPOXYITEMTABSPLACEHOLDER = 9;
  private static final int LAYOUT_FRAGMENTTOPUP = 10;
  private static final int LAYOUT_SCREENADDFINNAIR = 11;
  /**
   * The highest constant, 12, equals the number of layouts and matches the capacity given to both
   * tables.
   */
  private static final int LAYOUT_SCREENBALANCES = 12;

  /**
   * Maps a resource layout id to a local constant; both getDataBinder overloads read it, and an id
   * that is not stored yields 0.
   */
  public static final SparseIntArray layoutIds;

  public static final  class LayoutTags {
    /**
     * Maps a root tag to a resource layout id for getLayoutId. The keys carry the "_0" suffix that
     * the checks below also expect.
     */
    public static final HashMap<String, Integer> tagToLayoutId;

    static {
      tagToLayoutId = new HashMap<>(12);
      tagToLayoutId.put("layout/epoxy_item_activate_benefits_0", R.layout.epoxy_item_activate_benefits);
      tagToLayoutId.put("layout/epoxy_item_add_finnair_0", R.layout.epoxy_item_add_finnair);
      tagToLayoutId.put("layout/epoxy_item_balance_0", R.layout.epoxy_item_balance);
      tagToLayoutId.put("layout/epoxy_item_balance_network_error_0", R.layout.epoxy_item_balance_network_error);
      tagToLayoutId.put("layout/epoxy_item_header_0", R.layout.epoxy_item_header);
      tagToLayoutId.put("layout/epoxy_item_inactive_benefits_0", R.layout.epoxy_item_inactive_benefits);
      tagToLayoutId.put("layout/epoxy_item_kyc_0", R.layout.epoxy_item_kyc);
      tagToLayoutId.put("layout/epoxy_item_tabs_0", R.layout.epoxy_item_tabs);
      tagToLayoutId.put("layout/epoxy_item_tabs_placeholder_0", R.layout.epoxy_item_tabs_placeholder);
      tagToLayoutId.put("layout/fragment_top_up_0", R.layout.fragment_top_up);
      tagToLayoutId.put("layout/screen_add_finnair_0", R.layout.screen_add_finnair);
      tagToLayoutId.put("layout/screen_balances_0", R.layout.screen_balances);
    }
  }

  static {
    layoutIds = new SparseIntArray(12);
    layoutIds.put(R.layout.epoxy_item_activate_benefits, LAYOUT_EPOXYITEMACTIVATEBENEFITS);
    layoutIds.put(R.layout.epoxy_item_add_finnair, LAYOUT_EPOXYITEMADDFINNAIR);
    layoutIds.put(R.layout.epoxy_item_balance, LAYOUT_EPOXYITEMBALANCE);
    layoutIds.put(R.layout.epoxy_item_balance_network_error, LAYOUT_EPOXYITEMBALANCENETWORKERROR);
    layoutIds.put(R.layout.epoxy_item_header, LAYOUT_EPOXYITEMHEADER);
    layoutIds.put(R.layout.epoxy_item_inactive_benefits, LAYOUT_EPOXYITEMINACTIVEBENEFITS);
    layoutIds.put(R.layout.epoxy_item_kyc, LAYOUT_EPOXYITEMKYC);
    layoutIds.put(R.layout.epoxy_item_tabs, LAYOUT_EPOXYITEMTABS);
    layoutIds.put(R.layout.epoxy_item_tabs_placeholder, LAYOUT_EPOXYITEMTABSPLACEHOLDER);
    layoutIds.put(R.layout.fragment_top_up, LAYOUT_FRAGMENTTOPUP);
    layoutIds.put(R.layout.screen_add_finnair, LAYOUT_SCREENADDFINNAIR);
    layoutIds.put(R.layout.screen_balances, LAYOUT_SCREENBALANCES);
  }

  /**
   * Unknown ids map to 0 and return null. For a known id, a null tag throws RuntimeException and a
   * tag other than the expected one throws IllegalArgumentException that includes the received
   * value. Example: R.layout.fragment_top_up maps to 10, and the tag "layout/fragment_top_up_0"
   * yields a TopUpBindingImpl.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so an untagged view with an unknown id returns
      // null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EPOXYITEMACTIVATEBENEFITS: {
          // Calling equals on the literal means a non-String tag fails the check rather than
          // throwing NullPointerException or ClassCastException.
          if ("layout/epoxy_item_activate_benefits_0".equals(tag)) {
            return new EpoxyItemActivateBenefitsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_item_activate_benefits is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYITEMADDFINNAIR: {
          if ("layout/epoxy_item_add_finnair_0".equals(tag)) {
            return new EpoxyItemAddFinnairBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_item_add_finnair is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYITEMBALANCE: {
          if ("layout/epoxy_item_balance_0".equals(tag)) {
            // The binding class name does not follow the layout name here; the tag check still
            // uses the layout's own name.
            return new BalanceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_item_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYITEMBALANCENETWORKERROR: {
          if ("layout/epoxy_item_balance_network_error_0".equals(tag)) {
            return new EpoxyItemBalanceNetworkErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_item_balance_network_error is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYITEMHEADER: {
          if ("layout/epoxy_item_header_0".equals(tag)) {
            return new EpoxyItemHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYITEMINACTIVEBENEFITS: {
          if ("layout/epoxy_item_inactive_benefits_0".equals(tag)) {
            return new EpoxyItemInactiveBenefitsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_item_inactive_benefits is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYITEMKYC: {
          if ("layout/epoxy_item_kyc_0".equals(tag)) {
            return new EpoxyItemKycBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_item_kyc is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYITEMTABS: {
          if ("layout/epoxy_item_tabs_0".equals(tag)) {
            return new EpoxyItemTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_item_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYITEMTABSPLACEHOLDER: {
          if ("layout/epoxy_item_tabs_placeholder_0".equals(tag)) {
            // The placeholder layout is backed by SingleViewBinding. Like BalanceItemBinding and
            // TopUpBindingImpl, its name differs from the layout's.
            return new SingleViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_item_tabs_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPUP: {
          if ("layout/fragment_top_up_0".equals(tag)) {
            return new TopUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_top_up is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENADDFINNAIR: {
          if ("layout/screen_add_finnair_0".equals(tag)) {
            return new FinnairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_add_finnair is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENBALANCES: {
          if ("layout/screen_balances_0".equals(tag)) {
            return new ScreenBalancesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_balances is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Checks only the first view's tag, and only for known ids. No case builds a binding, so even a
   * correctly tagged known layout yields null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning before indexing keeps an empty array from throwing ArrayIndexOutOfBoundsException.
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
  public final int getLayoutId(String tag) {
    final Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int id) {
    // No BR names are kept: the variable ids are written as numbers.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The library mappers this module's layouts use. The app's own modules are named once each
    // by the app's registry (androidx.databinding.DataBinderMapperImpl), which loads them by
    // package.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // A new list is built on each call. The second entry is the Epoxy library's mapper, which
    // matches the epoxy_item layouts handled above.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }
}
