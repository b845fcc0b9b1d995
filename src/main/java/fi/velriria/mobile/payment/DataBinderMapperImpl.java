/*
 * Resolves the five payment-module layouts to their binding classes for Android data binding. A
 * resource id is turned into a local code from 1 to 5 through layoutCodes, and the root view's tag
 * is then matched. For finnair_popup_view, the binding class depends on which tagged resource
 * variant was inflated. payment_amount_row_item is built here from its child views rather than
 * through a single binding constructor. TagLayoutIds gives the reverse lookup, from tag to
 * resource id, for getLayoutId.
 */
package fi.velriria.mobile.payment;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.payment.binding.AmountRowBindingImpl;
import app.payment.binding.ConfirmPaymentSwitchBindingImpl;
import app.payment.binding.PaymentBinding;
import app.payment.binding.TextSwitchRowBinding;
import app.payment.binding.TextSwitchRowBindingAlt;
import app.payment.binding.WebViewBindingImpl;

import fi.eventbrokers.sporttipassimobile.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fi.velriria.common.BoundViews;

/**
 * Maps the payment layouts to binding classes. finnair_popup_view has two tagged variants and
 * is the only layout also handled from a view array.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes 1 to 5 follow the order of the layout names. get returns 0 for any other id, which makes
   * getDataBinder return null.
   */
  public static final SparseIntArray layoutCodes;
  
  static {
    layoutCodes = new SparseIntArray(5);
    layoutCodes.put(R.layout.confirm_payment_alert_layout, 1);
    layoutCodes.put(R.layout.finnair_popup_view, 2);
    layoutCodes.put(R.layout.payment_amount_row_item, 3);
    layoutCodes.put(R.layout.screen_external_payment, 4);
    layoutCodes.put(R.layout.screen_payment, 5);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new fi.velriria.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent l, View view, int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    final Object tag;
    if(localizedLayoutId > 0) {
      tag = view.getTag();
      if(tag == null) throw new RuntimeException("view must have a tag");
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/confirm_payment_alert_layout_0".equals(tag)) {
            return new ConfirmPaymentSwitchBindingImpl(l, view);
          }
          throw new IllegalArgumentException("The tag for confirm_payment_alert_layout is invalid. Received: " + tag);
        }
        case  2: {
          // The h600dp-qualified resource variant gets TextSwitchRowBinding and the unqualified
          // one gets TextSwitchRowBindingAlt. The two tags differ, so at most one test can match.
          if ("layout-h600dp/finnair_popup_view_0".equals(tag)) {
            // Wraps the single root in a one-element array, because both popup bindings take a
            // view array.
            final View[] views = {view};
            return new TextSwitchRowBinding(l, views);
          }
          if ("layout/finnair_popup_view_0".equals(tag)) {
            final View[] views = {view};
            return new TextSwitchRowBindingAlt(l, views);
          }
          throw new IllegalArgumentException("The tag for finnair_popup_view is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/payment_amount_row_item_0".equals(tag)) {
            // Asks BoundViews.mapBindings for room for 3 views. The casts below read the root
            // LinearLayout at 0, the icon at 1 and the label at 2, and a different order would
            // throw ClassCastException.
            final Object[] bindings = BoundViews.mapBindings(l, view, 3, null, null);
            final TextView textView = (TextView) bindings[2];
            final ImageView imageView = (ImageView) bindings[1];
            final AmountRowBindingImpl binding = new AmountRowBindingImpl(view, imageView, textView, l);
            // -1L sets all 64 flag bits, so every bound value counts as changed.
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            // Clears the tag strings on both child views after they have been read, as was just
            // done for the root.
            binding.iconView.setTag(null);
            binding.labelView.setTag(null);
            // Stores the binding under the R.id.dataBinding key, which is separate from the plain
            // tags cleared above.
            view.setTag(R.id.dataBinding, binding);
            // Runs last, once the flags, tags and binding reference are in place, and asks the
            // binding to re-evaluate all its expressions.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for payment_amount_row_item is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/screen_external_payment_0".equals(tag)) {
            return new WebViewBindingImpl(l, view);
          }
          throw new IllegalArgumentException("The tag for screen_external_payment is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/screen_payment_0".equals(tag)) {
            return new PaymentBinding(l, view);
          }
          throw new IllegalArgumentException("The tag for screen_payment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent l, View[] views, int layoutId) {
    // An empty array returns null before any lookup, so views[0] below always exists.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag picks the popup variant. Other known payment layouts pass this
      // check and then return null.
      final Object tag = views[0].getTag();
      if(tag == null) throw new RuntimeException("view must have a tag");
      switch(localizedLayoutId) {
        case  2: {
          if ("layout-h600dp/finnair_popup_view_0".equals(tag)) {
            return new TextSwitchRowBinding(l, views);
          }
          if ("layout/finnair_popup_view_0".equals(tag)) {
            return new TextSwitchRowBindingAlt(l, views);
          }
          throw new IllegalArgumentException("The tag for finnair_popup_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns null for every id.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Both popup tags give R.layout.finnair_popup_view. An unknown or null tag gives 0.
    Integer tmpVal = TagLayoutIds.byTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class TagLayoutIds {
    public static final HashMap<String, Integer> byTag;

    static {
      // Capacity is 6 for the layouts, because finnair_popup_view has two tags mapping to one
      // layout id.
      byTag = new HashMap<String, Integer>(6);
      byTag.put("layout/confirm_payment_alert_layout_0", R.layout.confirm_payment_alert_layout);
      // Boxed once and shared by both popup tag keys.
      Integer finnairPopupView = R.layout.finnair_popup_view;
      byTag.put("layout-h600dp/finnair_popup_view_0", finnairPopupView);
      byTag.put("layout/finnair_popup_view_0", finnairPopupView);
      byTag.put("layout/payment_amount_row_item_0", R.layout.payment_amount_row_item);
      byTag.put("layout/screen_external_payment_0", R.layout.screen_external_payment);
      byTag.put("layout/screen_payment_0", R.layout.screen_payment);
    }
  }
}
