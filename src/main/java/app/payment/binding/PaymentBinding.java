package app.payment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.balances.BalancesData;
import app.error.ErrorMessage;
import app.menu.NavigationCommand;
import app.payment.error.PaymentClickListener;
import app.payment.error.PaymentErrorListener;
import app.payment.model.PaymentMethod;
import app.payment6.Price;
import app.ui.ImageResourceLoader;
import app.ui.VisibilityBindingsKt;
import app.ui.binding.SliderBinding;
import app.view.support.BalanceTextBinder;
import db.amount.PointsAmount;
import fi.velriria.mobile.common.view.KeyboardView;
import fi.velriria.mobile.common.view.PriceTagView;
import fi.velriria.mobile.common.view.balances.BenefitBalancesButton;
import fi.velriria.mobile.common.view.error.ErrorView;
import fi.velriria.mobile.payment.FinnairPopupView;
import fi.velriria.mobile.payment.PaymentAgreementChecks;
import fi.eventbrokers.sporttipassimobile.R;

import l7.b0_2;
import l7.h0_2;
import l7.w_2;

/**
 * Binds the payment screen layout to a payment model and a screen model, and tracks pending
 * updates as bits in dirtyFlags.
 */
public final class PaymentBinding extends PaymentScreenBindingBase implements PaymentClickListener.Listener {
    /**
     * The 21 is the number of binding slots. The constructor reads indices 0 to 20, and the static
     * block registers slot 17 as the included confirmation slider.
     */
    public static final q6.h_2.d_2 INCLUDES = new q6.h_2.d_2(21);
    
    /**
     * Views found by id instead of by tag. Their slots, 18 to 20, must stay in step with the casts
     * in the private constructor.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    
    /**
     * Slots 0 to 18 each own one bit, equal to 1 << slot, so slot 8 (price) is 0x100. Bit 0x80000
     * marks the screen model, 0x100000 the payment and 0x200000 a full rebind. All bits set means
     * nothing has been bound yet, and v() narrows this to the full-rebind bit.
     */
    public long dirtyFlags = -1L;
    public final PaymentClickListener buttonTextClickListener;
    public final PaymentErrorListener errorPopupActionListener;
    public final PaymentClickListener onClickListener;
    public final PaymentClickListener bottomShadowClickListener;
    
    
    public PaymentBinding(final q6.d_2 bindingComponent, final View root) {
        this(bindingComponent, root, q6.h_2.x(bindingComponent, root, 21, PaymentBinding.INCLUDES, PaymentBinding.VIEWS_WITH_IDS));
    }
    
    /**
     * Each index must match the type it is cast to. If the layout changes without matching changes
     * to VIEWS_WITH_IDS, INCLUDES and these casts, this line throws ClassCastException.
     */
    private PaymentBinding(final q6.d_2 bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[10], (RecyclerView) bindings[20], (AppCompatTextView) bindings[13],
                (SliderBinding) bindings[17], (ErrorView) bindings[5], (ImageView) bindings[12], (FinnairPopupView) bindings[3],
                (TextView) bindings[11], (ErrorView) bindings[16], (ImageView) bindings[15], (AppCompatTextView) bindings[6],
                (KeyboardView) bindings[14], (BenefitBalancesButton) bindings[2], (ImageView) bindings[1],
                (NestedScrollView) bindings[19], (AppCompatImageView) bindings[7], (TextView) bindings[9],
                (PriceTagView) bindings[8], (ErrorView) bindings[4]);
        Barrier paymentBarrierHeader = (Barrier) bindings[18];
        this.backLabel.setTag(null);
        this.buttonText.setTag(null);
        if (this.confirmationSlider != null) {
            this.confirmationSlider.j = this;
        }
        this.errorView.setTag(null);
        this.icon.setTag(null);
        this.pointsPopup.setTag(null);
        this.freeTicketLabel.setTag(null);
        this.footerError.setTag(null);
        this.headerCancelIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.hintText.setTag(null);
        this.keyboardView.setTag(null);
        this.paymentBalances.setTag(null);
        this.paymentBottomShadow.setTag(null);
        this.paymentSponsorLogo.setTag(null);
        this.paymentInfoText.setTag(null);
        this.priceTag.setTag(null);
        this.timerError.setTag(null);
        this.F(root);
        // The numbers 4, 2 and 1 are the ids that onCallbackClick tests for. The listeners exist
        // before v() marks the full rebind, and that full rebind is the pass that attaches them.
        this.buttonTextClickListener = new PaymentClickListener(this, 4);
        this.errorPopupActionListener = new PaymentErrorListener(this);
        this.onClickListener = new PaymentClickListener(this, 2);
        this.bottomShadowClickListener = new PaymentClickListener(this, 1);
        this.v();
    }
    
    @Override
    public final void E(b0_2 lifecycleOwner) {
        super.E(lifecycleOwner);
        // Forwarded so the included slider binding shares this binding's lifecycle owner.
        this.confirmationSlider.E(lifecycleOwner);
    }
    
    /**
     * Reports pending work for this binding or for the included slider. The lock guards only
     * dirtyFlags, so the slider is asked outside it.
     */
    @Override
    public final boolean t() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.confirmationSlider.t()) {
            return true;
        }
        return false;
    }
    
    /**
     * Only variable ids 45 (screen model) and 94 (payment) are accepted. Any other id returns
     * false and leaves state untouched.
     */
    @Override
    public final boolean H(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            this.setScreenModel((w_2) variable);
        } else if (94 == variableId) {
            this.setPayment((PaymentAgreementChecks) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    /**
     * Replacing the screen model dirties only 0x80000. Among the per-view masks, only the
     * loading-indicator mask contains that bit, so only the loading icon is rebound.
     */
    @Override
    public final void setScreenModel(w_2 ScreenModel) {
        this.screenModel = ScreenModel;
        synchronized (this) {
            this.dirtyFlags |= 0x80000L;
        }
        this.j(45);
        this.B();
    }
    
    /**
     * Replacing the payment dirties 0x100000. Every per-field mask includes that bit, so all
     * payment-backed views are read again from the new object.
     */
    @Override
    public final void setPayment(PaymentAgreementChecks Payment) {
        this.payment = Payment;
        synchronized (this) {
            this.dirtyFlags |= 0x100000L;
        }
        this.j(94);
        this.B();
    }
    
    // Handles the clicks forwarded by the generated click listeners, keyed by their source id.
    @Override
    public final void onCallbackClick(int sourceId) {
        // Id 1 comes from the bottom shadow listener, 2 from the balances button and 4 from the
        // button text. With no payment set, any click is dropped.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 4) {
                    PaymentAgreementChecks payment = this.payment;
                    if (payment != null) {
                        payment.buttonClicked.j(Boolean.TRUE);
                        return;
                    }
                }
            } else {
                PaymentAgreementChecks payment = this.payment;
                if (payment != null) {
                    AnalyticsTracker tracker = payment.analyticsTracker;
                    // A missing payment method is tracked with a null name; the event is still
                    // sent.
                    PaymentMethod method = payment.paymentMethod.d();
                    tracker.track(method != null ? method.name : null, AnalyticsEvent.PAYMENT_CREATION);
                    payment.navigate(new NavigationCommand.ToDestination(R.id.balances, null));
                    return;
                }
            }
        } else {
            PaymentAgreementChecks payment = this.payment;
            if (payment != null) {
                payment.onCloseClick();
            }
        }
    }
    
    /**
     * Replaces the flags with the full-rebind bit instead of OR-ing it in, then calls v() on the
     * slider as well.
     */
    @Override
    public final void v() {
        synchronized (this) {
            this.dirtyFlags = 0x200000L;
        }
        this.confirmationSlider.v();
        this.B();
    }
    
    /**
     * localFieldId is the slot number passed to I() in o(), and each slot's handler sets bit 1 <<
     * slot. Unknown slots return false.
     */
    @Override
    public final boolean z(Object object, int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeConfirmationSlider((SliderBinding) object, fieldId);
            case 1:
                return onChangePaymentError((h0_2) object, fieldId);
            case 2:
                return onChangePaymentInfoTextVisible((h0_2) object, fieldId);
            case 3:
                return onChangePaymentCurrencyMethod((h0_2) object, fieldId);
            case 4:
                return onChangePaymentPoints((h0_2) object, fieldId);
            case 5:
                return onChangePaymentKeyboardVisible((h0_2) object, fieldId);
            case 6:
                return onChangePaymentHint((h0_2) object, fieldId);
            case 7:
                return onChangePaymentLoadingVisible((h0_2) object, fieldId);
            case 8:
                return onChangePaymentPrice((h0_2) object, fieldId);
            case 9:
                return onChangePaymentBalances((h0_2) object, fieldId);
            case 10:
                return onChangePaymentCaptionVisible((h0_2) object, fieldId);
            case 11:
                return onChangePaymentPopupVisible((h0_2) object, fieldId);
            case 12:
                return onChangePaymentTimerError((h0_2) object, fieldId);
            case 13:
                return onChangePaymentFooterError((h0_2) object, fieldId);
            case 14:
                return onChangePaymentInfoPoints((h0_2) object, fieldId);
            case 15:
                return onChangePaymentBackLabelVisible((h0_2) object, fieldId);
            case 16:
                return onChangePaymentCaption((h0_2) object, fieldId);
            case 17:
                return onChangePaymentSponsorHidden((h0_2) object, fieldId);
            case 18:
                return onChangePaymentCaptionTextAppearance((h0_2) object, fieldId);
        }
        return false;
    }
    
    /**
     * Only fieldId 0 dirties the binding; any other field id is ignored and returns false. Every
     * onChange handler below keeps the same rule.
     */
    private boolean onChangeConfirmationSlider(SliderBinding ConfirmationSlider, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangePaymentError(h0_2 data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangePaymentInfoTextVisible(h0_2 data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangePaymentCurrencyMethod(h0_2 data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangePaymentPoints(h0_2 data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangePaymentKeyboardVisible(h0_2 data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangePaymentHint(h0_2 data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangePaymentLoadingVisible(h0_2 data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangePaymentPrice(h0_2 data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangePaymentBalances(h0_2 data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangePaymentCaptionVisible(h0_2 data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangePaymentPopupVisible(h0_2 data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangePaymentTimerError(h0_2 data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangePaymentFooterError(h0_2 data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangePaymentInfoPoints(h0_2 data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangePaymentBackLabelVisible(h0_2 data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangePaymentCaption(h0_2 data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangePaymentSponsorHidden(h0_2 data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangePaymentCaptionTextAppearance(h0_2 data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * The flags are copied and cleared under the lock, so a change that arrives during this pass
     * sets fresh bits for the next pass and is not lost. Views are written outside the lock.
     */
    @Override
    public final void o() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        w_2 screenModel = this.screenModel;
        PaymentAgreementChecks payment = this.payment;
        // The loading indicator depends on its own flag, the screen model and the payment.
        boolean loadingVisibleDirty = (dirtyFlags & 0x380080L) != 0L;
        // Bit 0x200000 is set by a full invalidation.
        boolean rebindAll = (dirtyFlags & 0x200000L) != 0L;
        // The progress resource is non-zero only on a full rebind, and it is applied only inside
        // the rebindAll branch below.
        int progressRes;
        if (rebindAll) {
            progressRes = R.raw.progress_bar;
        } else {
            progressRes = 0;
        }
        // These defaults mean "not read this pass". Each one is written to a view only under the
        // same mask that read it.
        ErrorMessage errorState = null;
        boolean infoTextVisible = false;
        String currencySymbol = null;
        PointsAmount points = null;
        boolean keyboardVisible = false;
        String hint = null;
        boolean loadingVisible = false;
        Price price = null;
        BalancesData balances = null;
        boolean captionVisible = false;
        boolean popupVisible = false;
        ErrorMessage timerErrorState = null;
        ErrorMessage footerErrorState = null;
        PointsAmount infoPoints = null;
        boolean backLabelVisible = false;
        String caption = null;
        boolean sponsorLogoVisible = false;
        Integer captionTextAppearance = null;
        
        // 0x3ffffe covers every bit from 0x2 to 0x200000, which is everything except the slider
        // bit 0x1. A change that touches only the slider skips all reads.
        if ((dirtyFlags & 0x3ffffeL) != 0L) {
            // Every per-field mask is that field's bit plus 0x300000 (payment and full rebind).
            // For example, the error at slot 1 uses 0x300002.
            if ((dirtyFlags & 0x300002L) != 0L) {
                h0_2 errorData = null;
                if (payment != null) {
                    errorData = payment.error;
                }
                // The slot passed here is the same number z() dispatches on. I() is also called
                // with null when there is no payment.
                this.I(1, errorData);
                if (errorData != null) {
                    errorState = (ErrorMessage) errorData.d();
                }
            }
            if ((dirtyFlags & 0x300004L) != 0L) {
                h0_2 infoTextVisibleData = null;
                if (payment != null) {
                    infoTextVisibleData = payment.infoTextVisible;
                }
                this.I(2, infoTextVisibleData);
                infoTextVisible = q6.h_2.D(infoTextVisibleData != null ? (Boolean) infoTextVisibleData.d() : null);
            }
            if ((dirtyFlags & 0x300008L) != 0L) {
                h0_2 currencyMethodData = null;
                if (payment != null) {
                    currencyMethodData = payment.currencyMethod;
                }
                this.I(3, currencyMethodData);
                PaymentMethod currencyMethod = null;
                if (currencyMethodData != null) {
                    currencyMethod = (PaymentMethod) currencyMethodData.d();
                }
                int currencySymbolRes = currencyMethod != null ? currencyMethod.currencySymbolRes : 0;
                currencySymbol = this.d.getContext().getString(currencySymbolRes);
            }
            if ((dirtyFlags & 0x300010L) != 0L) {
                h0_2 pointsData = null;
                if (payment != null) {
                    pointsData = payment.points;
                }
                this.I(4, pointsData);
                if (pointsData != null) {
                    points = (PointsAmount) pointsData.d();
                }
            }
            if ((dirtyFlags & 0x300020L) != 0L) {
                h0_2 keyboardVisibleData = null;
                if (payment != null) {
                    keyboardVisibleData = payment.keyboardVisible;
                }
                this.I(5, keyboardVisibleData);
                keyboardVisible = q6.h_2.D(keyboardVisibleData != null ? (Boolean) keyboardVisibleData.d() : null);
            }
            if ((dirtyFlags & 0x300040L) != 0L) {
                h0_2 hintData = null;
                if (payment != null) {
                    hintData = payment.hint;
                }
                this.I(6, hintData);
                if (hintData != null) {
                    hint = (String) hintData.d();
                }
            }
            if (loadingVisibleDirty) {
                h0_2 loadingVisibleData = null;
                if (payment != null) {
                    loadingVisibleData = payment.loadingVisible;
                }
                this.I(7, loadingVisibleData);
                loadingVisible = q6.h_2.D(loadingVisibleData != null ? (Boolean) loadingVisibleData.d() : null);
            }
            if ((dirtyFlags & 0x300100L) != 0L) {
                h0_2 priceData = null;
                if (payment != null) {
                    priceData = payment.price;
                }
                this.I(8, priceData);
                if (priceData != null) {
                    price = (Price) priceData.d();
                }
            }
            if ((dirtyFlags & 0x300200L) != 0L) {
                h0_2 balancesData = null;
                if (payment != null) {
                    // Unlike the other fields, balances is read through getValue(), and the result
                    // is cast to h0_2.
                    balancesData = (h0_2) payment.balances.getValue();
                }
                this.I(9, balancesData);
                if (balancesData != null) {
                    balances = (BalancesData) balancesData.d();
                }
            }
            if ((dirtyFlags & 0x300400L) != 0L) {
                h0_2 captionVisibleData = null;
                if (payment != null) {
                    captionVisibleData = payment.captionVisible;
                }
                this.I(10, captionVisibleData);
                captionVisible = q6.h_2.D(captionVisibleData != null ? (Boolean) captionVisibleData.d() : null);
            }
            if ((dirtyFlags & 0x300800L) != 0L) {
                h0_2 popupVisibleData = null;
                if (payment != null) {
                    popupVisibleData = payment.popupVisible;
                }
                this.I(11, popupVisibleData);
                popupVisible = q6.h_2.D(popupVisibleData != null ? (Boolean) popupVisibleData.d() : null);
            }
            if ((dirtyFlags & 0x301000L) != 0L) {
                h0_2<ErrorMessage> timerErrorData = null;
                if (payment != null) {
                    timerErrorData = payment.timer.getError();
                }
                this.I(12, timerErrorData);
                if (timerErrorData != null) {
                    timerErrorState = timerErrorData.d();
                }
            }
            if ((dirtyFlags & 0x302000L) != 0L) {
                h0_2 footerErrorData = null;
                if (payment != null) {
                    footerErrorData = payment.footerError;
                }
                this.I(13, footerErrorData);
                if (footerErrorData != null) {
                    footerErrorState = (ErrorMessage) footerErrorData.d();
                }
            }
            if ((dirtyFlags & 0x304000L) != 0L) {
                h0_2 infoPointsData = null;
                if (payment != null) {
                    infoPointsData = payment.infoPoints;
                }
                this.I(14, infoPointsData);
                if (infoPointsData != null) {
                    infoPoints = (PointsAmount) infoPointsData.d();
                }
            }
            if ((dirtyFlags & 0x308000L) != 0L) {
                h0_2 backLabelVisibleData = null;
                if (payment != null) {
                    backLabelVisibleData = payment.backLabelVisible;
                }
                this.I(15, backLabelVisibleData);
                backLabelVisible = q6.h_2.D(backLabelVisibleData != null ? (Boolean) backLabelVisibleData.d() : null);
            }
            if ((dirtyFlags & 0x310000L) != 0L) {
                h0_2 captionData = null;
                if (payment != null) {
                    captionData = payment.caption;
                }
                this.I(16, captionData);
                if (captionData != null) {
                    caption = (String) captionData.d();
                }
            }
            if ((dirtyFlags & 0x320000L) != 0L) {
                h0_2 sponsorHiddenData = null;
                if (payment != null) {
                    sponsorHiddenData = payment.sponsorHidden;
                }
                this.I(17, sponsorHiddenData);
                // The flag is inverted here, so a true sponsorHidden value hides the logo.
                sponsorLogoVisible = !q6.h_2.D(sponsorHiddenData != null ? (Boolean) sponsorHiddenData.d() : null);
            }
            if ((dirtyFlags & 0x340000L) != 0L) {
                h0_2 captionTextAppearanceData = null;
                if (payment != null) {
                    captionTextAppearanceData = payment.captionTextAppearance;
                }
                this.I(18, captionTextAppearanceData);
                if (captionTextAppearanceData != null) {
                    captionTextAppearance = (Integer) captionTextAppearanceData.d();
                }
            }
        }
        // A view is written only when its mask bits are set. A view whose bits are clear keeps
        // what it showed before.
        if ((dirtyFlags & 0x308000L) != 0L) {
            VisibilityBindingsKt.setVisibleGone(this.backLabel, backLabelVisible);
        }
        // Click listeners, button style, error popup action and raw images are applied only on a
        // full rebind; no field change reapplies them.
        if (rebindAll) {
            this.buttonText.setOnClickListener(this.buttonTextClickListener);
            AppCompatTextView buttonText = this.buttonText;
            BalanceTextBinder.KycButtonStyle button = BalanceTextBinder.KycButtonStyle.BUTTON;
            BalanceTextBinder.applyStyle(buttonText);
            this.errorView.setErrorPopupActionListener(this.errorPopupActionListener);
            ImageResourceLoader.setRawImage(this.icon, progressRes);
            ImageResourceLoader.setRawImage(this.headerCancelIcon, progressRes);
            this.paymentBalances.setOnClickListener(this.onClickListener);
            this.paymentBottomShadow.setOnClickListener(this.bottomShadowClickListener);
        }
        if ((dirtyFlags & 0x300002L) != 0L) {
            this.errorView.setError(errorState);
        }
        if (loadingVisibleDirty) {
            VisibilityBindingsKt.setVisibleDelayedHideImmediately(this.icon, loadingVisible, screenModel);
        }
        if ((dirtyFlags & 0x300010L) != 0L) {
            this.pointsPopup.setFinnairPoints(points);
        }
        if ((dirtyFlags & 0x300800L) != 0L) {
            this.pointsPopup.setPopupVisibleGone(popupVisible);
        }
        if ((dirtyFlags & 0x310000L) != 0L) {
            // Caption text is set before its appearance and visibility.
            r6.c.a(this.freeTicketLabel, caption);
        }
        if ((dirtyFlags & 0x340000L) != 0L) {
            TextView captionLabel = this.freeTicketLabel;
            // A null appearance leaves the label's current text appearance in place.
            if (captionTextAppearance != null) {
                captionLabel.setTextAppearance(captionTextAppearance.intValue());
            }
        }
        if ((dirtyFlags & 0x300400L) != 0L) {
            VisibilityBindingsKt.setVisibleGone(this.freeTicketLabel, captionVisible);
        }
        if ((dirtyFlags & 0x302000L) != 0L) {
            this.footerError.setError(footerErrorState);
        }
        if ((dirtyFlags & 0x300040L) != 0L) {
            this.hintText.setText(hint);
        }
        // One keyboard flag drives both the keyboard and the price tag, so they are always shown
        // or hidden together.
        if ((dirtyFlags & 0x300020L) != 0L) {
            VisibilityBindingsKt.setVisibleGone(this.keyboardView, keyboardVisible);
            VisibilityBindingsKt.setVisibleGone(this.priceTag, keyboardVisible);
        }
        if ((dirtyFlags & 0x300200L) != 0L) {
            this.paymentBalances.setDataModel(balances);
        }
        if ((dirtyFlags & 0x320000L) != 0L) {
            VisibilityBindingsKt.setVisibleGone(this.paymentSponsorLogo, sponsorLogoVisible);
        }
        if ((dirtyFlags & 0x304000L) != 0L) {
            BalanceTextBinder.setAmountText(this.paymentInfoText, infoPoints);
        }
        if ((dirtyFlags & 0x300004L) != 0L) {
            VisibilityBindingsKt.setVisibleGone(this.paymentInfoText, infoTextVisible);
        }
        if ((dirtyFlags & 0x300008L) != 0L) {
            this.priceTag.setCurrencySymbol(currencySymbol);
        }
        if ((dirtyFlags & 0x300100L) != 0L) {
            this.priceTag.setPrice(price);
        }
        if ((dirtyFlags & 0x301000L) != 0L) {
            this.timerError.setError(timerErrorState);
        }
        // Called on every pass, whichever bits were dirty.
        this.confirmationSlider.p();
    }
    
    static {
        // Include position 0 points to binding slot 17, inflated from confirmation_slider. It must
        // match the SliderBinding cast of bindings[17].
        PaymentBinding.INCLUDES.a(0, new int[] { 17 }, new int[] { R.layout.confirmation_slider }, new String[] { "confirmation_slider" });
        VIEWS_WITH_IDS = new SparseIntArray();
        PaymentBinding.VIEWS_WITH_IDS.put(R.id.paymentBarrierHeader, 18);
        PaymentBinding.VIEWS_WITH_IDS.put(R.id.paymentContainer, 19);
        PaymentBinding.VIEWS_WITH_IDS.put(R.id.amountRowsRecycler, 20);
    }
}
