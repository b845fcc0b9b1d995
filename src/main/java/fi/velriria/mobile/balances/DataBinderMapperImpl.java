package fi.velriria.mobile.balances;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.balance.EpoxyItemActivateBenefitsBinding;
import app.balance.EpoxyItemAddFinnairBinding;
import balancesbinding.EpoxyItemBalanceBinding;
import app.balance.EpoxyItemBalanceNetworkErrorBinding;
import app.balance.EpoxyItemHeaderBinding;
import app.balance.EpoxyItemInactiveBenefitsBinding;
import app.balance.EpoxyItemKycBinding;
import app.balance.EpoxyItemTabsBinding;
import app.balance.FinnairBindingImpl;
import app.balance.ScreenBalancesBinding;
import app.balance.SingleViewBinding;
import app.balance.TopUpBindingImpl;
import app.balance.TopUpBindingImpl.AmountInputCallback;

import fi.velriria.mobile.balances.topup.EditTextWithCurrency;
import fi.velriria.mobile.common.view.BoldedTabLayout;
import fi.velriria.mobile.common.view.error.ErrorView;
import fi.eventbrokers.sporttipassimobile.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.flow.c;
import databinding.flow.d_2;
import databinding.flow.h_2;

/**
 * Mapper for the twelve balance layouts. Seven bindings are built by their own constructor. For
 * five, the binding is assembled here in a fixed order: read the views array, construct, set
 * flags, clear child tags, store the binding on the root, then call v().
 */
public class DataBinderMapperImpl extends c {
  /**
   * Constants start at 1 because SparseIntArray.get returns 0 for unknown ids, which b() and c()
   * treat as not handled.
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
  private static final int LAYOUT_SCREENBALANCES = 12;

  public static final SparseIntArray layoutIds;

  public static final  class LayoutTags {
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

  @Override
  public final h_2 b(d_2 component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EPOXYITEMACTIVATEBENEFITS: {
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
            return new EpoxyItemBalanceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_item_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYITEMBALANCENETWORKERROR: {
          if ("layout/epoxy_item_balance_network_error_0".equals(tag)) {
            // Only index 0 is read and the count passed is 1. The same pair appears for the other
            // single-view items below, and reading a higher index would need a larger count.
            ErrorView errorView = (ErrorView) h_2.x(component, view, 1, null, null)[0];
            EpoxyItemBalanceNetworkErrorBinding binding =
                new EpoxyItemBalanceNetworkErrorBinding(component, view, errorView);
            // -1 marks every binding as dirty
            binding.dirtyFlags = -1L;
            binding.errorView.setTag(null);
            // The binding goes under the keyed tag R.id.dataBinding. That slot is separate from
            // the plain tag checked above, which stays unchanged.
            view.setTag(R.id.dataBinding, binding);
            binding.v();
            return binding;
          }
          throw new IllegalArgumentException("The tag for epoxy_item_balance_network_error is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYITEMHEADER: {
          if ("layout/epoxy_item_header_0".equals(tag)) {
            TextView textView = (TextView) h_2.x(component, view, 1, null, null)[0];
            EpoxyItemHeaderBinding binding = new EpoxyItemHeaderBinding(component, view, textView);
            // -1L has all 64 bits set, so every flag is on when v() runs a few lines later.
            binding.dirtyFlags = -1L;
            binding.titleView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.v();
            return binding;
          }
          throw new IllegalArgumentException("The tag for epoxy_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYITEMINACTIVEBENEFITS: {
          if ("layout/epoxy_item_inactive_benefits_0".equals(tag)) {
            TextView textView = (TextView) h_2.x(component, view, 1, null, null)[0];
            EpoxyItemInactiveBenefitsBinding binding = new EpoxyItemInactiveBenefitsBinding(component, view, textView);
            binding.dirtyFlags = -1L;
            binding.textView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.v();
            return binding;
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
            BoldedTabLayout tabLayout = (BoldedTabLayout) h_2.x(component, view, 1, null, null)[0];
            EpoxyItemTabsBinding binding = new EpoxyItemTabsBinding(component, view, tabLayout);
            binding.dirtyFlags = -1L;
            binding.tabLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.v();
            return binding;
          }
          throw new IllegalArgumentException("The tag for epoxy_item_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYITEMTABSPLACEHOLDER: {
          if ("layout/epoxy_item_tabs_placeholder_0".equals(tag)) {
            return new SingleViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_item_tabs_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPUP: {
          if ("layout/fragment_top_up_0".equals(tag)) {
            // Thirteen entries, indices 0 to 12. Each index is tied to one view type by the casts
            // below. A layout change that moves views must update these indices, or the casts
            // throw ClassCastException.
            Object[] bindings = h_2.x(component, view, 13, null, TopUpBindingImpl.viewsWithIds);
            ConstraintLayout layout = (ConstraintLayout) bindings[0];
            TextView textView8 = (TextView) bindings[8];
            EditTextWithCurrency amountInput = (EditTextWithCurrency) bindings[4];
            TextView textView11 = (TextView) bindings[11];
            Barrier barrier10 = (Barrier) bindings[10];
            Button button = (Button) bindings[7];
            ImageView imageView9 = (ImageView) bindings[9];
            ErrorView errorView = (ErrorView) bindings[3];
            Barrier barrier12 = (Barrier) bindings[12];
            ImageView imageView6 = (ImageView) bindings[6];
            TextView textView5 = (TextView) bindings[5];
            TextView textView2 = (TextView) bindings[2];
            TextView textView1 = (TextView) bindings[1];
            TopUpBindingImpl binding = new TopUpBindingImpl(component, view, layout, amountInput, button,
                imageView9, errorView, imageView6, textView5, textView2, textView1);
            // The callback is built from the finished binding and assigned before v() runs, so it
            // is already set on that first call.
            binding.amountInputCallback = new AmountInputCallback(binding);
            binding.dirtyFlags = -1L;
            // Plain tags of the bound child views are cleared once the binding holds them.
            binding.rootLayout.setTag(null);
            binding.actionButton.setTag(null);
            binding.imageView.setTag(null);
            binding.iconView.setTag(null);
            binding.labelView.setTag(null);
            binding.titleView.setTag(null);
            binding.subtitleView.setTag(null);
            binding.footerView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.v();
            return binding;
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

  @Override
  public final h_2 c(d_2 component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read. No layout here has a case, so a known
    // layout with a tagged first view also returns null, while an untagged one throws.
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
    // Capacity 4 equals the mappers added below. Unlike the merchant_info list, this one includes
    // the Epoxy mapper.
    final ArrayList<c> result = new ArrayList<c>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new fi.velriria.common.DataBinderMapperImpl());
    result.add(new fi.velriria.mobile.veldatix.DataBinderMapperImpl());
    return result;
  }
}
