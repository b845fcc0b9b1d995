/*
 * Builds a purchase row from a Payment. The title text shows the price, with refund, validity-time
 * or cancellation variants; amountText shows the site name in a colour chosen by activePayment;
 * and the background and selection depend on isLast. setVariable maps variables to dirty bits
 * (isLast 0x2, depth 0x4, payment 0x10, activePayment 0x20, callback 0x40), and invalidateAll sets
 * 0x80. executeBindings masks each update with its variable bit plus 0x80, so a full refresh
 * redraws everything. Clicks on the root go through a ClickDelegate to onIndexSelected, which
 * reports the current payment to the callback.
 */
package app.history.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import resources.DrawableHelper;
import app.history.epoxy.HistoryListener;
import app.payment6.BenefitUiMappersKt;
import ui.SelectionBindings;
import app.ui.VisibilityBindingsKt;
import app.ui.click.ClickDelegate;
import app.view.support.BalanceTextBinder;
import db.amount.Amount2;
import paymentdetails.PaymentEntry;
import app.payment.model2.Payment;
import payment.PaymentStatus;
import payment.Site;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fi.eventbrokers.sporttipassimobile.R;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public final class HistoryPurchaseBindingImpl extends HistoryPurchaseBinding implements ClickDelegate.ClickCallback {
  public long dirtyFlags = -1L;

  public final ClickDelegate mboundView0;

  public final ConstraintLayout rootView;

  /**
   * Maps the goToReceiptImageView id to slot 5 so mapBindings can find that view by its id instead
   * of by a binding tag.
   */
  public static final SparseIntArray VIEW_ID_TO_INDEX;

  static {
    VIEW_ID_TO_INDEX = new SparseIntArray();
    VIEW_ID_TO_INDEX.put(R.id.goToReceiptImageView, 5);
  }

  public HistoryPurchaseBindingImpl(DataBindingComponent applier, View root) {
    this(applier, root, mapBindings(applier, root, 6, null, VIEW_ID_TO_INDEX));
  }

  private HistoryPurchaseBindingImpl(DataBindingComponent applier, View root,
      Object[] binds) {
    // Slot order: 1 leading icon, 2 trailing icon, 4 title, 3 amount; the title and amount slots
    // run in the reverse of the parameter order.
    super(root, (ImageView) binds[1], (ImageView) binds[2], (TextView) binds[4], (TextView) binds[3], applier);
    ImageView goToReceiptView = (ImageView) binds[5];
    leadingIconView.setTag(null);
    rootView = (ConstraintLayout) binds[0];
    rootView.setTag(null);
    trailingIconView.setTag(null);
    titleText.setTag(null);
    amountText.setTag(null);
    setRootTag(root);
    mboundView0 = new ClickDelegate(this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int field, Object what) {
    // Ids 93 and 64 are accepted, but their values only get a type check: the cast throws for a
    // non-Integer and getClass throws for null. Nothing is stored or rebound.
    if (93 == field) {
      ((Integer) what).getClass();
      return true;
    }
    if (39 == field) {
      isLast = (Boolean) what;
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(39);
      requestRebind();
      return true;
    }
    if (65 == field) {
      // Unboxes into the int field, so a null value throws NullPointerException here.
      depth = (Integer) what;
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(65);
      requestRebind();
      return true;
    }
    if (64 == field) {
      ((Integer) what).getClass();
      return true;
    }
    if (60 == field) {
      payment = (Payment) what;
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(60);
      requestRebind();
      return true;
    }
    if (36 == field) {
      activePayment = (Boolean) what;
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(36);
      requestRebind();
      return true;
    }
    if (20 == field) {
      callback = (HistoryListener) what;
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(20);
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final void onIndexSelected(int sourceId) {
    HistoryListener callback = this.callback;
    Payment payment = this.payment;
    if (callback != null) {
      callback.onPaymentClicked(payment);
    }
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    Boolean mIsLast;
    int mDepth;
    Payment mPayment;
    Boolean mActivePayment;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    mIsLast = isLast;
    mDepth = depth;
    mPayment = payment;
    mActivePayment = activePayment;
    // 0x84 means depth (0x4) or refresh, and 0x82 means isLast (0x2) or refresh. Further down,
    // 0x90 is payment (0x10) or refresh and 0xa0 is activePayment (0x20) or refresh. Callback
    // (0x40) has no mask because it is read only on click.
    long action1 = dirtyFlags & 0x84L;
    long action4 = dirtyFlags & 0x82L;
    int action2 = 0;
    boolean action3 = false;
    boolean active = false;
    Drawable action7 = null;
    Context action6 = null;
    if (action4 != 0) {
      // A null isLast unboxes to false; the last row gets the rounded-corner drawable and any
      // other row the plain rectangle. The same flag and margin_small are passed to
      // applySelection.
      action3 = safeUnbox(mIsLast);
      if ((((dirtyFlags) & (0x82L)) != (0L))) {
        if (action3) {
          dirtyFlags |= 0x400L;
        } else {
          dirtyFlags |= 0x800L;
        }
      }
      int drawableProgressbar = action3 ? R.drawable.purchase_cell_rounded_corner :
          R.drawable.purchase_cell_rectangle;
      Context rootContext = this.rootView.getContext();
      action6 = rootContext;
      action7 = DrawableHelper.getDrawable(drawableProgressbar, action6);
      action2 = R.dimen.margin_small;
    }
    int amountTextColor = 0;
    String siteName = null;
    // siteName stays null when there is no payment or the payment has no site, so amountText is
    // then set to null text.
    if ((dirtyFlags & 0x90L) != 0) {
      Site site = null;
      if (mPayment != null) {
        site = mPayment.getSite();
      }
      if (site != null) {
        siteName = site.name;
      }
    }
    if ((dirtyFlags & 0xa0L) != 0) {
      active = safeUnbox(mActivePayment);
      // An active payment uses the activePayment colour and shows the trailing icon; otherwise the
      // row uses labelsLightPrimary and the icon is gone.
      int drawableAmountTextProgressbar = active ? R.color.activePayment : R.color.labelsLightPrimary;
      if ((((dirtyFlags) & (0xa0L)) != (0L))) {
        if (active) {
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      }
      // The colour resource is resolved through amountText.
      amountTextColor = getColorFromResource(this.amountText, drawableAmountTextProgressbar);
    }
    if (action1 != 0) {
      BalanceTextBinder.setIconDepth(this.leadingIconView, mDepth);
    }
    if (action4 != 0) {
      this.rootView.setBackground(action7);
      SelectionBindings.applySelection((View)this.rootView, action2, action3);
    }
    // Once per full refresh, the click delegate is attached to the root and applyKycStyle styles
    // it.
    if ((dirtyFlags & 0x80L) != 0) {
      this.rootView.setOnClickListener(this.mboundView0);
      ConstraintLayout layout = this.rootView;
      BalanceTextBinder.KycButtonStyle style = BalanceTextBinder.KycButtonStyle.BUTTON;
      BalanceTextBinder.applyKycStyle(layout);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
      VisibilityBindingsKt.setVisibleGone(this.trailingIconView, active);
      this.amountText.setTextColor(amountTextColor);
    }
    // The title is rebuilt only when a payment is set; with a null payment the title keeps its
    // previous text.
    if ((dirtyFlags & 0x90L) != 0 && mPayment != null) {
      TextView titleView = this.titleText;
      Amount2 refundedAmount = mPayment.getAmounts().refundAmount;
      Amount2 price = mPayment.getAmounts().amount;
      Amount2 originalPrice = mPayment.getAmounts().refundAdjustedAmount;
      Iterable<PaymentEntry> entries = mPayment.getAmounts().amountRows;
      boolean refunded = false;
      // A single REFUND row anywhere in amountRows switches to the refund format; the loop stops
      // at the first one.
      for (PaymentEntry entry : entries) {
        if (entry.type == PaymentEntry.ReceiptAmountRowType.REFUND) {
          refunded = true;
          break;
        }
      }
      String title;
      if (refunded) {
        // A refunded payment shows the price and the refunded amount, or a cancellation text
        String formattedPrice = null;
        if (price != null && price.amount != null) {
          Context context = titleView.getContext();
          formattedPrice = BenefitUiMappersKt.formatAmount(price, context);
        }
        String formattedRefund = null;
        if (refundedAmount != null && refundedAmount.amount != null) {
          Context context = titleView.getContext();
          formattedRefund = BenefitUiMappersKt.formatAmount(refundedAmount, context);
        }
        // Both formatted amounts are needed. If the price or the refund, or the inner amount of
        // either, is null, the row shows receipt_cancelled instead.
        if (formattedPrice != null && formattedRefund != null) {
          title = titleView.getContext()
              .getString(R.string.history_amount_and_refunded_amount_in_parentheses_android,
                  formattedPrice, formattedRefund, titleView.getContext().getString(R.string.history_refunded_title));
        } else {
          title = titleView.getContext().getString(R.string.receipt_cancelled);
        }
      } else if (mPayment.getStatus() == PaymentStatus.VALID) {
        Context context = titleView.getContext();
        // The price is formatted together with refundAdjustedAmount as the originalPrice argument.
        String formattedPrice = BalanceTextBinder.formatPrice(price, titleView, originalPrice);
        // Shows the expiry as 24-hour time in the device zone; for example, 13:05 UTC on a device
        // at UTC+2 shows "15:05".
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");
        ZonedDateTime validUntil = mPayment.getExpiresAt();
        String validUntilText;
        if (validUntil != null) {
          ZonedDateTime localValidUntil = validUntil.withZoneSameInstant(ZoneId.systemDefault());
          validUntilText = formatter.format(localValidUntil);
        } else {
          // With no expiry, the common_empty string fills the validity slot of the template.
          validUntilText = titleView.getContext().getString(R.string.common_empty);
        }
        title = context.getString(R.string.history_price_of_payment_with_valid_until, formattedPrice, validUntilText);
      } else {
        // Any status other than VALID, when there is no refund, shows only the formatted price.
        title = BalanceTextBinder.formatPrice(price, titleView, originalPrice);
      }
      titleView.setText(title);
    }
    if ((dirtyFlags & 0x90L) != 0) {
      TextViewBindingAdapter.setText(this.amountText, siteName);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x80 is the bit every mask in executeBindings includes, so it redraws the whole row.
      dirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object what, int i) {
    return false;
  }
}
