/*
 * Abstract binding for the merchant info screen. It holds the views the screen's layout exposes,
 * from header and payment views to error, loading and bottom action views, plus the three bound
 * variables merchantInfo, paymentMethod and paymentType. The constructor only stores the views it
 * is given and tells the superclass to reserve 41 observed-field slots. Storing and applying the
 * variables is left to the implementations of the abstract setters. inflate creates the
 * screen_merchant_info layout and returns its binding.
 */
package app.merchantinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import fi.eventbrokers.sporttipassimobile.R;
import fi.velriria.mobile.common.view.KycView;
import fi.velriria.mobile.common.view.balances.BenefitBalancesButton;
import fi.velriria.mobile.common.view.error.ErrorView;
import fi.velriria.mobile.common.view.paymentmethod.PaymentMethodView;
import fi.velriria.mobile.merchantinfo.MerchantInfoViewModel;
import fi.velriria.mobile.merchantinfo.view.ExpandableTextView;
import fi.velriria.mobile.merchantinfo.view.paymenttype.PaymentTypeView;

import merchantscreen.FocusListener;
import merchantscreen.SecurityRoute;

public abstract class MerchantInfoBinding2 extends ViewDataBinding {

  public static final int defaultFlag = 0;

  public final TextView titleText;

  public final Button cancelButton;

  public final Button confirmButton;

  public final ImageView iconImage;

  public final TextView subtitleText;

  public final TextView valueText;

  public final TextView descriptionText;

  public final ExpandableTextView expandableText;

  public final TextView footerText;

  public final TextView noteText;

  /**
   * kycView and fragmentContainer are specialised views; a FragmentContainerView hosts a fragment
   * rather than bound text.
   */
  public final KycView kycView;

  public final FragmentContainerView fragmentContainer;

  public final AppCompatTextView linkText;

  /**
   * Typed as the MerchantInfoBinding binding rather than as a view, so the views it owns are
   * reached through that object.
   */
  public final MerchantInfoBinding contentHelper;

  public final ImageView logoImage;

  /**
   * balancesButton is a BenefitBalancesButton, a custom view rather than a plain Button.
   */
  public final BenefitBalancesButton balancesButton;

  public final LinearLayout detailsContainer;

  public final TextView statusText;

  /**
   * One of two ErrorView fields; secondaryErrorView is a separate view.
   */
  public final ErrorView errorView;

  public final View dividerView;

  public final ImageView chevronImage;

  public final LinearLayout summaryContainer;

  /**
   * The card, bank, wallet and invoice fields are four separate PaymentMethodView instances.
   */
  public final PaymentMethodView cardPaymentMethod;

  public final PaymentMethodView bankPaymentMethod;

  public final PaymentMethodView walletPaymentMethod;

  public final PaymentMethodView invoicePaymentMethod;

  public final TextView amountLabel;

  public final LinearLayout paymentTypesContainer;

  /**
   * Three separate PaymentTypeView views, held apart from paymentTypesContainer, which is typed
   * only as a LinearLayout.
   */
  public final PaymentTypeView firstPaymentType;

  public final PaymentTypeView secondPaymentType;

  public final PaymentTypeView thirdPaymentType;

  public final ConstraintLayout headerLayout;

  /**
   * primaryActionText, secondaryActionText and helpText use AppCompatTextView rather than the
   * plain TextView used elsewhere.
   */
  public final AppCompatTextView primaryActionText;

  public final AppCompatTextView secondaryActionText;

  public final LinearLayout bottomContainer;

  /**
   * submitButton, cancelActionButton and retryButton are separate from cancelButton and
   * confirmButton near the top of the list.
   */
  public final Button submitButton;

  public final Button cancelActionButton;

  public final AppCompatTextView helpText;

  public final Button retryButton;

  public final ErrorView secondaryErrorView;

  public final LinearLayout loadingContainer;

  public final TextView disclaimerText;

  public final LinearLayout contentContainer;

  public final NestedScrollView scrollView;

  public final View separatorView;

  public final Space bottomSpace;

  /**
   * Held for the subclass, which supplies setMerchantInfo.
   */
  public MerchantInfoViewModel merchantInfo;

  /**
   * Holds a SecurityRoute; assigned by the subclass's setPaymentMethod.
   */
  public SecurityRoute paymentMethod;

  /**
   * Holds a FocusListener; assigned by the subclass's setPaymentType.
   */
  public FocusListener paymentType;

  /**
   * Each argument is stored in the field of the same name; the constructor does nothing else with
   * them.
   */
  public MerchantInfoBinding2(DataBindingComponent bindingComponent, View root, TextView titleText,
      Button cancelButton, Button confirmButton, ImageView iconImage, TextView subtitleText,
      TextView valueText, TextView descriptionText, ExpandableTextView expandableText,
      TextView footerText, TextView noteText, KycView kycView,
      FragmentContainerView fragmentContainer, AppCompatTextView linkText,
      MerchantInfoBinding contentHelper, ImageView logoImage, BenefitBalancesButton balancesButton,
      LinearLayout detailsContainer, TextView statusText, ErrorView errorView, View dividerView,
      ImageView chevronImage, LinearLayout summaryContainer, PaymentMethodView cardPaymentMethod,
      PaymentMethodView bankPaymentMethod, PaymentMethodView walletPaymentMethod,
      PaymentMethodView invoicePaymentMethod, TextView amountLabel,
      LinearLayout paymentTypesContainer, PaymentTypeView firstPaymentType,
      PaymentTypeView secondPaymentType, PaymentTypeView thirdPaymentType,
      ConstraintLayout headerLayout, AppCompatTextView primaryActionText,
      AppCompatTextView secondaryActionText, LinearLayout bottomContainer, Button submitButton,
      Button cancelActionButton, AppCompatTextView helpText, Button retryButton,
      ErrorView secondaryErrorView, LinearLayout loadingContainer, TextView disclaimerText,
      LinearLayout contentContainer, NestedScrollView scrollView, View separatorView,
      Space bottomSpace) {
    // 41 is the number of observed-field slots the superclass reserves, against zero for the row
    // bindings in this package; the subclass decides which slots it uses.
    super(bindingComponent, root, 41);
    this.titleText = titleText;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.descriptionText = descriptionText;
    this.expandableText = expandableText;
    this.footerText = footerText;
    this.noteText = noteText;
    this.kycView = kycView;
    this.fragmentContainer = fragmentContainer;
    this.linkText = linkText;
    this.contentHelper = contentHelper;
    this.logoImage = logoImage;
    this.balancesButton = balancesButton;
    this.detailsContainer = detailsContainer;
    this.statusText = statusText;
    this.errorView = errorView;
    this.dividerView = dividerView;
    this.chevronImage = chevronImage;
    this.summaryContainer = summaryContainer;
    this.cardPaymentMethod = cardPaymentMethod;
    this.bankPaymentMethod = bankPaymentMethod;
    this.walletPaymentMethod = walletPaymentMethod;
    this.invoicePaymentMethod = invoicePaymentMethod;
    this.amountLabel = amountLabel;
    this.paymentTypesContainer = paymentTypesContainer;
    this.firstPaymentType = firstPaymentType;
    this.secondPaymentType = secondPaymentType;
    this.thirdPaymentType = thirdPaymentType;
    this.headerLayout = headerLayout;
    this.primaryActionText = primaryActionText;
    this.secondaryActionText = secondaryActionText;
    this.bottomContainer = bottomContainer;
    this.submitButton = submitButton;
    this.cancelActionButton = cancelActionButton;
    this.helpText = helpText;
    this.retryButton = retryButton;
    this.secondaryErrorView = secondaryErrorView;
    this.loadingContainer = loadingContainer;
    this.disclaimerText = disclaimerText;
    this.contentContainer = contentContainer;
    this.scrollView = scrollView;
    this.separatorView = separatorView;
    this.bottomSpace = bottomSpace;
  }

  public static MerchantInfoBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // No DataBindingComponent is passed, and attachToRoot decides whether the inflated screen is
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.screen_merchant_info, root, attachToRoot, null);
  }

  /**
   * Each setter is abstract; the subclass supplies how a new value is stored and applied.
   */
  public abstract void setMerchantInfo(MerchantInfoViewModel merchantInfo);

  public abstract void setPaymentMethod(SecurityRoute paymentMethod);

  public abstract void setPaymentType(FocusListener paymentType);
}
