/*
 * Looks up the data-binding object for each of this module's nineteen layouts. A layout resource
 * id becomes a local index from 1 to 19 through idToIndex. The root view's tag string is then
 * checked against the tag expected for that layout before the matching binding class is built.
 * getLayoutId runs the reverse lookup, from tag string to resource id, through
 * InnerLayoutIdLookup. The two getDataBinder overloads share the same index and tag checks: one
 * works from a single root view, the other from an array of root views. An unknown layout id gives
 * null, while a known id with a null or unexpected tag throws.
 */
package fi.velriria.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;

import fi.velriria.mobile.common.view.ConfirmationSliderMotionLayout;
import fi.velriria.mobile.common.view.TouchListeningConstraintLayout;
import fi.eventbrokers.sporttipassimobile.R;

import app.ui.binding.ActionButtonBindingImpl;
import app.ui.binding.BalanceLinkBindingImpl;
import app.ui.binding.ConstraintImageBindingImpl;
import app.ui.binding.DetailItemBindingImpl;
import app.ui.binding.DrawableTextBindingImpl;
import app.ui.binding.EditTextBindingImpl;
import app.ui.binding.ImageTextBindingImpl;
import app.ui.binding.InfoItemBindingImpl;
import app.ui.binding.ItemCardBindingImpl;
import app.ui.binding.KeypadBindingImpl;
import app.ui.binding.LabelBinding;
import app.ui.binding.LabelBindingImpl;
import app.ui.binding.LegalAgreementRowBinding;
import app.ui.binding.LoginCountryItemBinding;
import app.ui.binding.OptionRowBindingImpl;
import app.ui.binding.PaymentMethodBinding;
import app.ui.binding.RadioOptionBindingImpl;
import app.ui.binding.SliderBindingImpl;
import app.ui.binding.SnackBarBindingImpl;
import app.ui.binding.SurveyViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;

/**
 * Every overriding method here is final, so a subclass can't change the lookup tables or the
 * switch logic.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
   * treats 0 as a layout this mapper doesn't handle. Adding a layout takes a new constant here, an
   * idToIndex entry, a switch case and an InnerLayoutIdLookup tag entry.
   */
  private static final int LAYOUT_BENEFITACCOUNTSELECTOR = 1;

  private static final int LAYOUT_BENEFITACCOUNTSELECTOROPTION = 2;

  private static final int LAYOUT_BENEFITBALANCESBUTTON = 3;

  private static final int LAYOUT_CONFIRMATIONSLIDER = 4;

  private static final int LAYOUT_COUNTRYITEM = 5;

  private static final int LAYOUT_CURRENTLOCATIONVIEW = 6;

  private static final int LAYOUT_ERRORPOPUPBUBBLE = 7;

  private static final int LAYOUT_ERRORVIEW = 8;

  private static final int LAYOUT_KEYBOARDBUTTON = 9;

  private static final int LAYOUT_KEYBOARDLAYOUTCHAINS = 10;

  private static final int LAYOUT_KYCBOTTOMBANNER = 11;

  private static final int LAYOUT_LEGALAGREEMENTROW = 12;

  private static final int LAYOUT_PAYMENTMETHOD = 13;

  private static final int LAYOUT_POPUPVIEW = 14;

  private static final int LAYOUT_PRICETAG = 15;

  private static final int LAYOUT_SERVERSOPTION = 16;

  private static final int LAYOUT_SURVEYVIEW = 17;

  private static final int LAYOUT_USERPROFILEBUTTON = 18;

  private static final int LAYOUT_YOURINFOVIEW = 19;

  // Maps layout resource ids to the local layout indices above.
  public static final SparseIntArray idToIndex = new SparseIntArray(19);

  static {
    // These literal values must equal the LAYOUT_ constants, because the switches compare against
    // the constants. For example, price_tag is stored as 15 to match LAYOUT_PRICETAG.
    idToIndex.put(R.layout.benefit_account_selector, 1);
    idToIndex.put(R.layout.benefit_account_selector_option, 2);
    idToIndex.put(R.layout.benefit_balances_button, 3);
    idToIndex.put(R.layout.confirmation_slider, 4);
    idToIndex.put(R.layout.country_item, 5);
    idToIndex.put(R.layout.current_location_view, 6);
    idToIndex.put(R.layout.error_popup_bubble, 7);
    idToIndex.put(R.layout.error_view, 8);
    idToIndex.put(R.layout.keyboard_button, 9);
    idToIndex.put(R.layout.keyboard_layout_chains, 10);
    idToIndex.put(R.layout.kyc_bottom_banner, 11);
    idToIndex.put(R.layout.legal_agreement_row, 12);
    idToIndex.put(R.layout.payment_method, 13);
    idToIndex.put(R.layout.popup_view, 14);
    idToIndex.put(R.layout.price_tag, 15);
    idToIndex.put(R.layout.servers_option, 16);
    idToIndex.put(R.layout.survey_view, 17);
    idToIndex.put(R.layout.user_profile_button, 18);
    idToIndex.put(R.layout.your_info_view, 19);
  }

  /**
   * Returns a new one-element list holding the data-binding library's base-adapters mapper, which
   * the framework also consults when it resolves bindings.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. For example, layoutId R.layout.price_tag maps
   * to 15, so the switch picks LAYOUT_PRICETAG. If the root's tag is exactly "layout/price_tag_0",
   * an EditTextBindingImpl is built over a one-element view array.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent applier, View view, int layoutId) {
    // An id that isn't in the table yields 0, so the whole block is skipped and the method ends
    // with null instead of throwing.
    int localizedLayoutId = idToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so a view with no tag fails with the same
      // RuntimeException for every layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BENEFITACCOUNTSELECTOR: {
          // Calling equals on the string literal keeps the comparison null-safe and exact. Any
          // other tag, including one from a different resource folder, falls through to the
          // exception below, which reports the tag it received.
          if ("layout/benefit_account_selector_0".equals(tag)) {
            return new BalanceLinkBindingImpl(applier, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for benefit_account_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_BENEFITACCOUNTSELECTOROPTION: {
          if ("layout/benefit_account_selector_option_0".equals(tag)) {
            // mapBindings fills a seven-slot array by slot number, with slot 0 as the root
            // ConstraintLayout. The casts below must agree with the view types actually found in
            // those slots, or a ClassCastException is raised.
            Object[] bindings = BoundViews.mapBindings(applier, view, 7, null, OptionRowBindingImpl.sViewsWithIds);
            Barrier barrier = (Barrier) bindings[4];
            TextView secondaryText = (TextView) bindings[3];
            ImageView endImage = (ImageView) bindings[6];
            ImageView startImage = (ImageView) bindings[1];
            MaterialRadioButton radioButton = (MaterialRadioButton) bindings[5];
            TextView primaryText = (TextView) bindings[2];
            OptionRowBindingImpl binding = new OptionRowBindingImpl(applier, view, secondaryText, endImage, startImage,
                radioButton, primaryText);
            // -1L sets all 64 bits of the dirty-flag word, so every bound expression counts as
            // changed before the first evaluation.
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Clearing the tags on the root and the icon removes the layout tag strings, which
            // only served to identify these views while mapping.
            binding.rightIcon.setTag(null);
            // The order matters here. Flags and tags are settled first, then setRootTag attaches
            // the binding to the view, and only then does invalidateAll ask for the first rebind.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for benefit_account_selector_option is invalid. Received: " + tag);
        }
        case  LAYOUT_BENEFITBALANCESBUTTON: {
          if ("layout/benefit_balances_button_0".equals(tag)) {
            return new ImageTextBindingImpl(applier, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for benefit_balances_button is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMATIONSLIDER: {
          if ("layout/confirmation_slider_0".equals(tag)) {
            // There are four slots: 0 is the touch-listening root layout, 1 the motion layout, 2
            // the text view and 3 the indicator view.
            Object[] bindings = BoundViews.mapBindings(applier, view, 4, null, SliderBindingImpl.sViewsWithIds);
            View indicatorView = (View) bindings[3];
            ConfirmationSliderMotionLayout sliderLayout = (ConfirmationSliderMotionLayout) bindings[1];
            TextView sliderText = (TextView) bindings[2];
            TouchListeningConstraintLayout rootLayout = (TouchListeningConstraintLayout) bindings[0];
            SliderBindingImpl binding = new SliderBindingImpl(applier, view, indicatorView, sliderLayout, rootLayout);
            binding.mDirtyFlags = -1L;
            binding.touchLayout.setTag(null);
            // Here the binding is stored on the root directly under the R.id.dataBinding tag key
            // instead of through setRootTag. This happens after touchLayout's identifying tag has
            // been cleared.
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for confirmation_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTRYITEM: {
          if ("layout/country_item_0".equals(tag)) {
            // There are three slots: 0 is the root LinearLayout, 1 an ImageView and 2 a TextView.
            Object[] bindings = BoundViews.mapBindings(applier, view, 3, null, LoginCountryItemBinding.sViewsWithIds);
            ImageView flagImage = (ImageView) bindings[1];
            TextView countryName = (TextView) bindings[2];
            LoginCountryItemBinding binding = new LoginCountryItemBinding(applier, view, 0);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for country_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CURRENTLOCATIONVIEW: {
          if ("layout/current_location_view_0".equals(tag)) {
            return new ActionButtonBindingImpl(applier, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for current_location_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORPOPUPBUBBLE: {
          if ("layout/error_popup_bubble_0".equals(tag)) {
            // This binding takes the root view itself rather than a view array, so it has no case
            // in the View[] overload. The same is true of the legal_agreement_row and
            // servers_option cases.
            return new ItemCardBindingImpl(applier, view);
          }
          throw new IllegalArgumentException("The tag for error_popup_bubble is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORVIEW: {
          if ("layout/error_view_0".equals(tag)) {
            return new DetailItemBindingImpl(applier, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_KEYBOARDBUTTON: {
          // The expected tag carries the layout-v26 folder prefix, matching the entry in
          // InnerLayoutIdLookup. A root tagged from the plain layout folder is rejected.
          if ("layout-v26/keyboard_button_0".equals(tag)) {
            // There is a single slot and no id table, so slot 0 is the root TextView itself. It is
            // passed as both the root view and the label view.
            TextView keyText = (TextView) BoundViews.mapBindings(applier, view, 1, null, null)[0];
            LabelBindingImpl binding = new LabelBindingImpl(applier, view, keyText);
            binding.mDirtyFlags = -1L;
            binding.labelView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for keyboard_button is invalid. Received: " + tag);
        }
        case  LAYOUT_KEYBOARDLAYOUTCHAINS: {
          if ("layout/keyboard_layout_chains_0".equals(tag)) {
            // There are 18 slots, and the include table is passed as well. Slots 1 to 11 come back
            // as already-built LabelBinding objects for the included key layouts, slot 12 is the
            // backspace button, slots 13 to 17 are plain views, and slot 0 is the root
            // ConstraintLayout.
            Object[] bindings = BoundViews.mapBindings(applier, view, 18, KeypadBindingImpl.sIncludes,
                KeypadBindingImpl.sViewsWithIds);
            View topGuide = (View) bindings[15];
            View middleGuide = (View) bindings[16];
            View bottomGuide = (View) bindings[17];
            View leftGuide = (View) bindings[13];
            View rightGuide = (View) bindings[14];
            // Slot order differs from key order: key 0 sits in slot 11 and the bottom-left key in
            // slot 10. Changing the order of the layout's includes means changing these indices.
            LabelBinding key0 = (LabelBinding) bindings[11];
            LabelBinding key1 = (LabelBinding) bindings[1];
            LabelBinding key2 = (LabelBinding) bindings[2];
            LabelBinding key3 = (LabelBinding) bindings[3];
            LabelBinding key4 = (LabelBinding) bindings[4];
            LabelBinding key5 = (LabelBinding) bindings[5];
            LabelBinding key6 = (LabelBinding) bindings[6];
            LabelBinding key7 = (LabelBinding) bindings[7];
            LabelBinding key8 = (LabelBinding) bindings[8];
            LabelBinding key9 = (LabelBinding) bindings[9];
            ImageButton backspaceButton = (ImageButton) bindings[12];
            LabelBinding bottomLeftKey = (LabelBinding) bindings[10];
            KeypadBindingImpl binding = new KeypadBindingImpl(applier, view, topGuide, middleGuide, bottomGuide,
                leftGuide, rightGuide, key0, key1, key2, key3, key4, key5, key6, key7, key8, key9, backspaceButton,
                bottomLeftKey);
            // All dirty bits are set before any included binding is linked below.
            binding.mDirtyFlags = -1L;
            // Link each included key binding back to the keypad binding.
            if (binding.keyZero != null) {
              // The null checks let an include that produced no binding be skipped instead of
              // causing a NullPointerException inside contain.
              binding.contain(binding.keyZero);
            }
            if (binding.keyOne != null) {
              binding.contain(binding.keyOne);
            }
            if (binding.keyTwo != null) {
              binding.contain(binding.keyTwo);
            }
            if (binding.keyThree != null) {
              binding.contain(binding.keyThree);
            }
            if (binding.keyFour != null) {
              binding.contain(binding.keyFour);
            }
            if (binding.keyFive != null) {
              binding.contain(binding.keyFive);
            }
            if (binding.keySix != null) {
              binding.contain(binding.keySix);
            }
            if (binding.keySeven != null) {
              binding.contain(binding.keySeven);
            }
            if (binding.keyEight != null) {
              binding.contain(binding.keyEight);
            }
            if (binding.keyNine != null) {
              binding.contain(binding.keyNine);
            }
            if (binding.commaKey != null) {
              binding.contain(binding.commaKey);
            }
            ((ConstraintLayout) bindings[0]).setTag(null);
            // The root is tagged and invalidated only after every included key binding has been
            // linked to the keypad binding.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for keyboard_layout_chains is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCBOTTOMBANNER: {
          if ("layout/kyc_bottom_banner_0".equals(tag)) {
            return new SnackBarBindingImpl(applier, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for kyc_bottom_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LEGALAGREEMENTROW: {
          if ("layout/legal_agreement_row_0".equals(tag)) {
            return new LegalAgreementRowBinding(applier, view);
          }
          throw new IllegalArgumentException("The tag for legal_agreement_row is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTMETHOD: {
          if ("layout/payment_method_0".equals(tag)) {
            return new PaymentMethodBinding(applier, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPVIEW: {
          if ("layout/popup_view_0".equals(tag)) {
            return new ConstraintImageBindingImpl(applier, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for popup_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PRICETAG: {
          if ("layout/price_tag_0".equals(tag)) {
            return new EditTextBindingImpl(applier, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for price_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVERSOPTION: {
          if ("layout/servers_option_0".equals(tag)) {
            return new RadioOptionBindingImpl(applier, view);
          }
          throw new IllegalArgumentException("The tag for servers_option is invalid. Received: " + tag);
        }
        case  LAYOUT_SURVEYVIEW: {
          if ("layout/survey_view_0".equals(tag)) {
            return new SurveyViewBindingImpl(applier, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for survey_view is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPROFILEBUTTON: {
          if ("layout/user_profile_button_0".equals(tag)) {
            return new DrawableTextBindingImpl(applier, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for user_profile_button is invalid. Received: " + tag);
        }
        case  LAYOUT_YOURINFOVIEW: {
          if ("layout/your_info_view_0".equals(tag)) {
            // There are six slots: 0 is the root ConstraintLayout, 1 to 3 and 5 are TextViews, and
            // 4 is an ImageView.
            Object[] bindings = BoundViews.mapBindings(applier, view, 6, null, InfoItemBindingImpl.sViewsWithIds);
            ImageView infoIcon = (ImageView) bindings[4];
            TextView detailText = (TextView) bindings[3];
            TextView titleText = (TextView) bindings[1];
            TextView subtitleText = (TextView) bindings[2];
            TextView extraText = (TextView) bindings[5];
            InfoItemBindingImpl binding = new InfoItemBindingImpl(applier, view, detailText, titleText, subtitleText);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // The identifying tags on the three child views and the root are cleared before
            // setRootTag, as in the other mapped layouts.
            binding.titleView.setTag(null);
            binding.subtitleView.setTag(null);
            binding.valueView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for your_info_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from idToIndex. Each of the nineteen known indices has a
    // case above that either returns a binding or throws.
    return null;
  }

  /**
   * Handles layouts whose root is made of several views. Only ten layouts have a case here: those
   * whose single-view case above already wraps the root in a one-element array.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent applier, View[] views, int layoutId) {
    // This check comes first because views[0] is read below, so an empty array gives null rather
    // than an ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = idToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag identifies the layout. The remaining views are handed to the
      // binding constructor as they are.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A known index with no case here, such as LAYOUT_CONFIRMATIONSLIDER, falls out of the
      // switch and returns null instead of throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_BENEFITACCOUNTSELECTOR: {
          if ("layout/benefit_account_selector_0".equals(tag)) {
            return new BalanceLinkBindingImpl(applier, views);
          }
          throw new IllegalArgumentException("The tag for benefit_account_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_BENEFITBALANCESBUTTON: {
          if ("layout/benefit_balances_button_0".equals(tag)) {
            return new ImageTextBindingImpl(applier, views);
          }
          throw new IllegalArgumentException("The tag for benefit_balances_button is invalid. Received: " + tag);
        }
        case  LAYOUT_CURRENTLOCATIONVIEW: {
          if ("layout/current_location_view_0".equals(tag)) {
            return new ActionButtonBindingImpl(applier, views);
          }
          throw new IllegalArgumentException("The tag for current_location_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORVIEW: {
          if ("layout/error_view_0".equals(tag)) {
            return new DetailItemBindingImpl(applier, views);
          }
          throw new IllegalArgumentException("The tag for error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCBOTTOMBANNER: {
          if ("layout/kyc_bottom_banner_0".equals(tag)) {
            return new SnackBarBindingImpl(applier, views);
          }
          throw new IllegalArgumentException("The tag for kyc_bottom_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTMETHOD: {
          if ("layout/payment_method_0".equals(tag)) {
            return new PaymentMethodBinding(applier, views);
          }
          throw new IllegalArgumentException("The tag for payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPVIEW: {
          if ("layout/popup_view_0".equals(tag)) {
            return new ConstraintImageBindingImpl(applier, views);
          }
          throw new IllegalArgumentException("The tag for popup_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PRICETAG: {
          if ("layout/price_tag_0".equals(tag)) {
            return new EditTextBindingImpl(applier, views);
          }
          throw new IllegalArgumentException("The tag for price_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_SURVEYVIEW: {
          if ("layout/survey_view_0".equals(tag)) {
            return new SurveyViewBindingImpl(applier, views);
          }
          throw new IllegalArgumentException("The tag for survey_view is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPROFILEBUTTON: {
          if ("layout/user_profile_button_0".equals(tag)) {
            return new DrawableTextBindingImpl(applier, views);
          }
          throw new IllegalArgumentException("The tag for user_profile_button is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /** The layouts' variables are set by id only, so no names are kept. */
  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Reverses the tag checks in getDataBinder. It returns the resource id for a tag string, or 0
   * when the tag is unknown; for example, "layout/popup_view_0" gives R.layout.popup_view.
   */
  @Override
  public final int getLayoutId(String tag) {
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test keeps a missing entry from being unboxed, which would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tags to layout resource ids.
  public static final class InnerLayoutIdLookup {
    /**
     * The keys must be exactly the tag strings the getDataBinder cases compare against, including
     * the layout-v26 prefix for keyboard_button. There are nineteen entries, one per local index,
     * and a tag changed in one place but not the other breaks the round trip.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/benefit_account_selector_0", R.layout.benefit_account_selector);
      sKeys.put("layout/benefit_account_selector_option_0", R.layout.benefit_account_selector_option);
      sKeys.put("layout/benefit_balances_button_0", R.layout.benefit_balances_button);
      sKeys.put("layout/confirmation_slider_0", R.layout.confirmation_slider);
      sKeys.put("layout/country_item_0", R.layout.country_item);
      sKeys.put("layout/current_location_view_0", R.layout.current_location_view);
      sKeys.put("layout/error_popup_bubble_0", R.layout.error_popup_bubble);
      sKeys.put("layout/error_view_0", R.layout.error_view);
      sKeys.put("layout-v26/keyboard_button_0", R.layout.keyboard_button);
      sKeys.put("layout/keyboard_layout_chains_0", R.layout.keyboard_layout_chains);
      sKeys.put("layout/kyc_bottom_banner_0", R.layout.kyc_bottom_banner);
      sKeys.put("layout/legal_agreement_row_0", R.layout.legal_agreement_row);
      sKeys.put("layout/payment_method_0", R.layout.payment_method);
      sKeys.put("layout/popup_view_0", R.layout.popup_view);
      sKeys.put("layout/price_tag_0", R.layout.price_tag);
      sKeys.put("layout/servers_option_0", R.layout.servers_option);
      sKeys.put("layout/survey_view_0", R.layout.survey_view);
      sKeys.put("layout/user_profile_button_0", R.layout.user_profile_button);
      sKeys.put("layout/your_info_view_0", R.layout.your_info_view);
    }
  }
}
