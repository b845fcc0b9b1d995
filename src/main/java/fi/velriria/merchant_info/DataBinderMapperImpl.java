/*
 * Resolves the root views of eight layouts to their generated binding classes for the data binding
 * runtime. Two static tables are filled once, before any method runs. layoutIds turns a resource
 * layout id into a small local constant that drives the switch in each getDataBinder.
 * LayoutTags.tagToLayoutId turns a root tag string back into the resource id for getLayoutId. A
 * binding is built only when the id is known and the root view's tag equals that layout's expected
 * string; an untagged root or a mismatched tag throws instead of returning null.
 */
package fi.velriria.merchant_info;

import android.util.SparseIntArray;
import android.view.View;

import app.merchantinfo.databinding.ClickableDetailRowBinding;
import app.merchantinfo.databinding.FavouriteImageBindingImpl;
import app.merchantinfo.databinding.ItemCodeBindingImpl;
import app.merchantinfo.databinding.ItemCodeExpandableBindingImpl;
import app.merchantinfo.databinding.MerchantInfoBindingImpl;
import app.merchantinfo.databinding.MerchantInfoFragmentBinding;
import app.merchantinfo.databinding.PaymentTypeBinding;
import app.merchantinfo.databinding.ShowMoreTextBinding;

import fi.eventbrokers.sporttipassimobile.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers for the switch statements. They start at 1 because SparseIntArray.get
   * returns 0 for an absent key, and both getDataBinder overloads read 0 as not handled.
   */
  private static final int LAYOUT_FAVOURITEINDICATORLAYOUT = 1;
  private static final int LAYOUT_MERCHANTINFOAPPBAR = 2;
  private static final int LAYOUT_PAYMENTOPTION = 3;
  private static final int LAYOUT_PAYMENTOPTIONREMOTE = 4;
  private static final int LAYOUT_PAYMENTTYPECONTENT = 5;
  private static final int LAYOUT_SCREENMERCHANTINFO = 6;
  private static final int LAYOUT_SCREENSHOWPHONENUMBER = 7;
  private static final int LAYOUT_SHOWMOREVIEW = 8;

  /**
   * Keyed by resource layout id and valued by the local constants above; both getDataBinder
   * overloads read it.
   */
  public static final SparseIntArray layoutIds;

  public static final  class LayoutTags {
    /**
     * Maps the tag string on a layout's root view to its resource layout id; in this class only
     * getLayoutId reads it. The "_0" suffix is part of each key, so a tag without it finds
     * nothing.
     */
    public static final HashMap<String, Integer> tagToLayoutId;

    static {
      tagToLayoutId = new HashMap<>(8);
      tagToLayoutId.put("layout/favourite_indicator_layout_0", R.layout.favourite_indicator_layout);
      tagToLayoutId.put("layout/merchant_info_appbar_0", R.layout.merchant_info_appbar);
      tagToLayoutId.put("layout/payment_option_0", R.layout.payment_option);
      tagToLayoutId.put("layout/payment_option_remote_0", R.layout.payment_option_remote);
      tagToLayoutId.put("layout/payment_type_content_0", R.layout.payment_type_content);
      tagToLayoutId.put("layout/screen_merchant_info_0", R.layout.screen_merchant_info);
      tagToLayoutId.put("layout/screen_show_phone_number_0", R.layout.screen_show_phone_number);
      tagToLayoutId.put("layout/show_more_view_0", R.layout.show_more_view);
    }
  }

  static {
    layoutIds = new SparseIntArray(8);
    layoutIds.put(R.layout.favourite_indicator_layout, LAYOUT_FAVOURITEINDICATORLAYOUT);
    layoutIds.put(R.layout.merchant_info_appbar, LAYOUT_MERCHANTINFOAPPBAR);
    layoutIds.put(R.layout.payment_option, LAYOUT_PAYMENTOPTION);
    layoutIds.put(R.layout.payment_option_remote, LAYOUT_PAYMENTOPTIONREMOTE);
    layoutIds.put(R.layout.payment_type_content, LAYOUT_PAYMENTTYPECONTENT);
    layoutIds.put(R.layout.screen_merchant_info, LAYOUT_SCREENMERCHANTINFO);
    layoutIds.put(R.layout.screen_show_phone_number, LAYOUT_SCREENSHOWPHONENUMBER);
    layoutIds.put(R.layout.show_more_view, LAYOUT_SHOWMOREVIEW);
  }

  /**
   * Unknown layout ids map to 0 and return null without reading the view's tag. For a known id, a
   * null tag throws RuntimeException and any other wrong tag throws IllegalArgumentException that
   * includes the received value. Example: R.layout.payment_option maps to 3, and the tag
   * "layout/payment_option_0" yields an ItemCodeBindingImpl.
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
        case  LAYOUT_FAVOURITEINDICATORLAYOUT: {
          // Calling equals on the literal means a tag that is not a String also fails the check
          // rather than throwing.
          if ("layout/favourite_indicator_layout_0".equals(tag)) {
            // This binding's constructor takes an array, so the single root is wrapped in a
            // one-element array; payment_type_content and show_more_view are handled the same way.
            return new FavouriteImageBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for favourite_indicator_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MERCHANTINFOAPPBAR: {
          if ("layout/merchant_info_appbar_0".equals(tag)) {
            return new MerchantInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for merchant_info_appbar is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTOPTION: {
          if ("layout/payment_option_0".equals(tag)) {
            return new ItemCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_option is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTOPTIONREMOTE: {
          if ("layout/payment_option_remote_0".equals(tag)) {
            return new ItemCodeExpandableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_option_remote is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTTYPECONTENT: {
          if ("layout/payment_type_content_0".equals(tag)) {
            return new PaymentTypeBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for payment_type_content is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENMERCHANTINFO: {
          if ("layout/screen_merchant_info_0".equals(tag)) {
            return new MerchantInfoFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_merchant_info is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENSHOWPHONENUMBER: {
          if ("layout/screen_show_phone_number_0".equals(tag)) {
            return new ClickableDetailRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_show_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWMOREVIEW: {
          if ("layout/show_more_view_0".equals(tag)) {
            return new ShowMoreTextBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for show_more_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Handles only the three bindings whose constructors take a View array, passing the array
   * through unchanged. Only the first view's tag is checked. The other five known ids still pass
   * the null-tag check and then return null, because no case matches them.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early keeps views[0] from throwing ArrayIndexOutOfBoundsException on an empty
    // array.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FAVOURITEINDICATORLAYOUT: {
          if ("layout/favourite_indicator_layout_0".equals(tag)) {
            return new FavouriteImageBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for favourite_indicator_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTTYPECONTENT: {
          if ("layout/payment_type_content_0".equals(tag)) {
            return new PaymentTypeBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for payment_type_content is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWMOREVIEW: {
          if ("layout/show_more_view_0".equals(tag)) {
            return new ShowMoreTextBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for show_more_view is invalid. Received: " + tag);
        }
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
    // A new list is built on each call, holding the base adapters mapper and the common module's
    // mapper.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new fi.velriria.common.DataBinderMapperImpl());
    return result;
  }
}
