/*
 * Builds the generated view bindings for five purchase and receipt layouts. getDataBinder looks up
 * the layout's case number in layoutIds, checks that the root view carries a tag, and picks the
 * binding class from the exact tag string. Because of this, one layout can yield different binding
 * classes depending on the resource folder named in its tag. getLayoutId works in the reverse
 * direction, from tag string to layout id, through PurchasesLayoutNames, so both tables must be
 * updated together when a layout is added. collectDependencies, convertBrIdToString and the View[]
 * overload build no bindings of their own.
 */
package fi.velriria.mobile.purchases;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fi.eventbrokers.sporttipassimobile.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ticket.binding.PaymentStatusBindingImpl;
import app.ticket.binding.PaymentStatusCompactBindingImpl;
import app.ticket.binding.PurchaseConfirmationBinding;
import app.ticket.binding.ReceiptBinding;
import app.ticket.binding.ReceiptItemBindingImpl;
import app.ticket.binding.TicketDetailBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fi.velriria.common.BoundViews;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Five layouts map to case numbers 1 to 5; 0 stays free because SparseIntArray.get returns it
   * for unknown ids, which makes getDataBinder return null.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(5);

  static {
    layoutIds.put(R.layout.confirmation_information, 1);
    layoutIds.put(R.layout.confirmation_status, 2);
    layoutIds.put(R.layout.receipt_amount_row_item, 3);
    layoutIds.put(R.layout.screen_confirmation, 4);
    layoutIds.put(R.layout.screen_receipt, 5);
  }

  public DataBinderMapperImpl() {
    super();
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Only the base adapters are chained here; the app's registry loads the common module.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent comp, View view, int layoutId) {
    // An id outside the five layouts gives 0 and goes straight to the final null. For example,
    // R.layout.screen_receipt gives 5 and R.layout.confirmation_status gives 2.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout whose root has no tag cannot be matched to any variant, so it fails here
      // rather than returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case 1: {
          if ("layout/confirmation_information_0".equals(tag)) {
            // mapBindings fills an 11-slot array (indexes 0 to 10) using
            // TicketDetailBindingImpl.viewIdMap. Slot 0 is cast to ConstraintLayout, and slots 6
            // and 1 to 5 are passed to the constructor.
            Object[] bindings = BoundViews.mapBindings(comp, view, 11, null, TicketDetailBindingImpl.viewIdMap);
            View sixthView = (View) bindings[6];
            TextView seventhText = (TextView) bindings[7];
            TextView eighthText = (TextView) bindings[8];
            TextView ninthText = (TextView) bindings[9];
            TextView tenthText = (TextView) bindings[10];
            TextView firstText = (TextView) bindings[1];
            TextView secondText = (TextView) bindings[2];
            TextView thirdText = (TextView) bindings[3];
            TextView fourthText = (TextView) bindings[4];
            TextView fifthText = (TextView) bindings[5];
            TicketDetailBindingImpl binding = new TicketDetailBindingImpl(comp, view, sixthView, firstText, secondText,
                thirdText, fourthText, fifthText);
            // Setting every bit means the first binding pass treats every field as changed.
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.confirmationCodeText.setTag(null);
            binding.personText.setTag(null);
            binding.timeText.setTag(null);
            binding.validForText.setTag(null);
            binding.expiredText.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            // invalidateAll is called last, only after the binding has been attached to the view.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for confirmation_information is invalid. Received: " + tag);
        }
        case 2: {
          // The h600dp folder variant is tested first and gets PaymentStatusBindingImpl; the
          // default folder below gets PaymentStatusCompactBindingImpl. Both read three slots: the
          // root, the ImageView and the TextView.
          if ("layout-h600dp/confirmation_status_0".equals(tag)) {
            Object[] bindings = BoundViews.mapBindings(comp, view, 3, null, null);
            ImageView icon = (ImageView) bindings[1];
            TextView text = (TextView) bindings[2];
            PaymentStatusBindingImpl binding = new PaymentStatusBindingImpl(view, icon, text, comp);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.icon.setTag(null);
            binding.statusText.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // Reached when the tag is not the h600dp one. Any tag that matches neither string falls
          // through to the exception below.
          if ("layout/confirmation_status_0".equals(tag)) {
            Object[] bindings = BoundViews.mapBindings(comp, view, 3, null, null);
            ImageView icon = (ImageView) bindings[1];
            TextView text = (TextView) bindings[2];
            PaymentStatusCompactBindingImpl binding = new PaymentStatusCompactBindingImpl(view, icon, text, comp);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.icon.setTag(null);
            binding.statusText.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for confirmation_status is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/receipt_amount_row_item_0".equals(tag)) {
            Object[] bindings = BoundViews.mapBindings(comp, view, 3, null, null);
            TextView secondText = (TextView) bindings[2];
            TextView firstText = (TextView) bindings[1];
            // Slot 2 goes in as the first TextView argument and slot 1 as the second.
            ReceiptItemBindingImpl binding = new ReceiptItemBindingImpl(comp, view, secondText, firstText);
            binding.dirtyFlags = -1L;
            binding.amountText.setTag(null);
            binding.dateText.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for receipt_amount_row_item is invalid. Received: " + tag);
        }
        case 4: {
          // Screens 4 and 5 are built by their binding constructors from the component and view
          // alone. No mapBindings call, dirtyFlags reset or invalidateAll happens here.
          if ("layout/screen_confirmation_0".equals(tag)) {
            return new PurchaseConfirmationBinding(comp, view);
          }
          throw new IllegalArgumentException("The tag for screen_confirmation is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/screen_receipt_0".equals(tag)) {
            return new ReceiptBinding(comp, view);
          }
          throw new IllegalArgumentException("The tag for screen_receipt is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id that is not in layoutIds.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent comp, View[] views, int localizedLayoutId) {
    // No binding is built in this overload. An empty array, an unmapped id or a tagged first view
    // all give null. Only a mapped layout whose first view has no tag throws.
    if (views.length == 0) {
      return null;
    } else {
      int layoutId = layoutIds.get(localizedLayoutId);
      if(layoutId > 0) {
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
      return null;
    }
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Supplies no names for any id; every localId gives null.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Tags not in the table give 0. Both confirmation_status tags, the default and the h600dp one,
    // give R.layout.confirmation_status.
    final Integer tmpVal = PurchasesLayoutNames.layoutNames.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class PurchasesLayoutNames {
    public static final HashMap<String, Integer> layoutNames = new HashMap<>(6);

    static {
      layoutNames.put("layout/confirmation_information_0", R.layout.confirmation_information);
      // Two tags share one layout id, so this map holds six entries for five layouts.
      layoutNames.put("layout-h600dp/confirmation_status_0", R.layout.confirmation_status);
      layoutNames.put("layout/confirmation_status_0", R.layout.confirmation_status);
      layoutNames.put("layout/receipt_amount_row_item_0", R.layout.receipt_amount_row_item);
      layoutNames.put("layout/screen_confirmation_0", R.layout.screen_confirmation);
      layoutNames.put("layout/screen_receipt_0", R.layout.screen_receipt);
    }
  }
}
