/*
 * Binds a payment screen layout to two variables: a payment model that exposes LiveData fields and
 * a lifecycle coroutine scope. Each setter and each LiveData change sets one bit in dirtyFlags and
 * requests a rebind. executeBindings then takes a snapshot of those bits, re-registers and reads
 * only the LiveData sources whose bits (or the payment, scope or full-invalidation bits) are set,
 * and pushes the values into the matching views. Clicks come back through onCallbackClick, keyed
 * by listener id. The included slider layout is a child binding that shares this binding's
 * lifecycle owner, pending state and execution pass.
 */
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

import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;
import analytics.AnalyticsTracker;
import benefits.BenefitBalanceModel;
import domain.resource.Resource;
import errors.ErrorMessage;
import app.menu.NavigationCommand;
import callback.OnClickCallback;
import app.payment.error.PaymentErrorListener;
import app.payment.model.PaymentMethod;
import app.payment6.Price;
import app.ui.ImageResourceLoader;
import app.ui.VisibilityBindingsKt;
import app.ui.binding.SliderBinding;
import app.view.support.BalanceTextBinder;
import db.amount.Amount2;
import fi.velriria.mobile.common.view.KeyboardView;
import fi.velriria.mobile.common.view.PriceTagView;
import fi.velriria.mobile.common.view.balances.BenefitBalancesButton;
import fi.velriria.mobile.common.view.error.ErrorView;
import fi.velriria.mobile.payment.FinnairPopupView;
import fi.velriria.mobile.payment.PaymentAgreementChecks;
import fi.eventbrokers.sporttipassimobile.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleCoroutineScope;

/**
 * Each LiveData observation slot from 0 to 18 has its own dirty bit, and the bit value is 1
 * shifted left by the slot number (slot 6, hint, is 0x40). The scope, payment and
 * full-invalidation bits sit above them at 0x80000, 0x100000 and 0x200000.
 */
public final class PaymentBinding extends PaymentScreenBindingBase implements OnClickCallback.Listener {
    /**
     * Holds 21 binding slots, one for each entry of the array that mapBindings fills; the static
     * block declares which slot takes the included slider layout.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(21);
    
    /**
     * Maps layout view ids to binding slots for the views that are found by id rather than by tag
     * (slots 18 to 20).
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    
    /**
     * Starts with every bit set and is then overwritten by invalidateAll in the constructor. The
     * binding keeps reporting pending work until executeBindings clears it, and every read or
     * write of it holds the lock on this object.
     */
    public long dirtyFlags = -1L;
    /**
     * Attached to subtitleView during a full rebind; its id 4 selects the buttonClicked branch of
     * onCallbackClick.
     */
    public final OnClickCallback buttonTextClickListener;
    /**
     * Handed to errorView during a full rebind so that actions on its error popup reach this
     * binding.
     */
    public final PaymentErrorListener errorPopupActionListener;
    /**
     * Attached to balancesButton; id 2 selects the branch that reports analytics and navigates to
     * the balances graph.
     */
    public final OnClickCallback onClickListener;
    /**
     * Attached to backIcon, not to a shadow view; id 1 selects the close branch of
     * onCallbackClick.
     */
    public final OnClickCallback bottomShadowClickListener;
    
    
    /**
     * Finds the root's views through the id map and the include declaration, then passes the
     * 21-slot array to the private constructor.
     */
    public PaymentBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, PaymentBinding.INCLUDES, PaymentBinding.VIEWS_WITH_IDS));
    }
    
    /**
     * Each array index used in the casts must match the slot numbers in VIEWS_WITH_IDS and
     * INCLUDES. Index 17 is the included slider binding and index 0 is the root ConstraintLayout.
     */
    private PaymentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[10], (RecyclerView) bindings[20], (AppCompatTextView) bindings[13],
                (SliderBinding) bindings[17], (ErrorView) bindings[5], (ImageView) bindings[12], (FinnairPopupView) bindings[3],
                (TextView) bindings[11], (ErrorView) bindings[16], (ImageView) bindings[15], (AppCompatTextView) bindings[6],
                (KeyboardView) bindings[14], (BenefitBalancesButton) bindings[2], (ImageView) bindings[1],
                (NestedScrollView) bindings[19], (AppCompatImageView) bindings[7], (TextView) bindings[9],
                (PriceTagView) bindings[8], (ErrorView) bindings[4]);
        Barrier paymentBarrierHeader = (Barrier) bindings[18];
        // Clears the tags that mapBindings used to locate these views, so that tag-based lookups
        // do not see stale values.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Registers the included slider binding as a child, so that it takes part in this
        // binding's lifecycle and rebind handling.
        this.setContainedBinding(this.headerView);
        this.errorView.setTag(null);
        this.iconView.setTag(null);
        this.popupView.setTag(null);
        this.captionView.setTag(null);
        this.footerError.setTag(null);
        this.closeIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.hintView.setTag(null);
        this.keyboardView.setTag(null);
        this.balancesButton.setTag(null);
        this.backIcon.setTag(null);
        this.infoIcon.setTag(null);
        this.priceLabel.setTag(null);
        this.priceTagView.setTag(null);
        this.errorBanner.setTag(null);
        this.setRootTag(root);
        // The numbers passed here are the source ids that onCallbackClick switches on; the id 3 is
        // not used by any listener.
        this.buttonTextClickListener = new OnClickCallback(this, 4);
        this.errorPopupActionListener = new PaymentErrorListener(this);
        this.onClickListener = new OnClickCallback(this, 2);
        this.bottomShadowClickListener = new OnClickCallback(this, 1);
        // Marks everything dirty so that the first executeBindings attaches the listeners and
        // reads every source.
        this.invalidateAll();
    }
    
    /**
     * Forwards the owner to the included slider binding as well, so that its LiveData observers
     * follow the same lifecycle as this binding's.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerView.setLifecycleOwner(lifecycleOwner);
    }
    
    /**
     * Reports pending work if any dirty bit is set here, or if the included slider binding has
     * pending work of its own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    /**
     * Accepts only the two ids 45 and 94, which are the same ids the setters below pass to
     * notifyPropertyChanged. Any other id returns false and the variable is ignored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            this.setScreenModel((LifecycleCoroutineScope) variable);
        } else if (94 == variableId) {
            this.setPayment((PaymentAgreementChecks) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    /**
     * Sets only bit 0x80000, which is part of the mask of the loading-visibility block alone, so
     * setting the scope refreshes only iconView's visibility.
     */
    @Override
    public final void setScreenModel(LifecycleCoroutineScope ScreenModel) {
        this.mScreenModel = ScreenModel;
        synchronized (this) {
            this.dirtyFlags |= 0x80000L;
        }
        this.notifyPropertyChanged(45);
        this.requestRebind();
    }
    
    /**
     * Sets bit 0x100000, which is part of every per-field mask in executeBindings. A new payment
     * therefore re-registers and re-reads all 18 LiveData sources, but it does not reattach the
     * listeners.
     */
    @Override
    public final void setPayment(PaymentAgreementChecks Payment) {
        this.mPayment = Payment;
        synchronized (this) {
            this.dirtyFlags |= 0x100000L;
        }
        this.notifyPropertyChanged(94);
        this.requestRebind();
    }
    
    // Handles the clicks forwarded by the generated click listeners, keyed by their source id.
    @Override
    public final void onCallbackClick(int sourceId) {
        // Id 1 closes the screen, id 2 opens the balances graph and id 4 marks the button as
        // clicked. Any other id does nothing, and every branch does nothing when no payment is
        // set.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 4) {
                    PaymentAgreementChecks payment = this.mPayment;
                    // Writes TRUE on each click, so observers of buttonClicked get one emission
                    // for each tap.
                    if (payment != null) {
                        payment.buttonClicked.setValue(Boolean.TRUE);
                        return;
                    }
                }
            } else {
                PaymentAgreementChecks payment = this.mPayment;
                if (payment != null) {
                    // The analytics call reads the method name at click time; when paymentMethod
                    // holds no value, the name is reported as null.
                    PaymentMethod method = payment.paymentMethod.getValue();
                    AnalyticsTracker.report(AnalyticsParam.PAYMENT_TYPE, method != null ? method.name : null, payment.analytics, AnalyticsEvent.PAYMENT_CREATION);
                    // Navigation goes to the balances graph with null arguments, and it runs after
                    // the analytics report.
                    payment.navigate(new NavigationCommand.ToGraphCommand(R.id.balances, null));
                    return;
                }
            }
        } else {
            PaymentAgreementChecks payment = this.mPayment;
            if (payment != null) {
                payment.onCloseClick();
            }
        }
    }
    
    /**
     * Replaces every other bit with only 0x200000 instead of adding it. This loses nothing,
     * because every mask in executeBindings includes that bit. The included slider binding is
     * invalidated too, so both layouts rebind fully.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x200000L;
        }
        this.headerView.invalidateAll();
        this.requestRebind();
    }
    
    /**
     * The localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
     * and slot 0 belongs to the included slider binding. Unknown slots return false, so no rebind
     * is scheduled for them.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeConfirmationSlider((SliderBinding) object, fieldId);
            case 1:
                return onChangePaymentError((LiveData) object, fieldId);
            case 2:
                return onChangePaymentInfoTextVisible((LiveData) object, fieldId);
            case 3:
                return onChangePaymentCurrencyMethod((LiveData) object, fieldId);
            case 4:
                return onChangePaymentPoints((LiveData) object, fieldId);
            case 5:
                return onChangePaymentKeyboardVisible((LiveData) object, fieldId);
            case 6:
                return onChangePaymentHint((LiveData) object, fieldId);
            case 7:
                return onChangePaymentLoadingVisible((LiveData) object, fieldId);
            case 8:
                return onChangePaymentPrice((LiveData) object, fieldId);
            case 9:
                return onChangePaymentBalances((LiveData) object, fieldId);
            case 10:
                return onChangePaymentCaptionVisible((LiveData) object, fieldId);
            case 11:
                return onChangePaymentPopupVisible((LiveData) object, fieldId);
            case 12:
                return onChangePaymentTimerError((LiveData) object, fieldId);
            case 13:
                return onChangePaymentFooterError((LiveData) object, fieldId);
            case 14:
                return onChangePaymentInfoPoints((LiveData) object, fieldId);
            case 15:
                return onChangePaymentBackLabelVisible((LiveData) object, fieldId);
            case 16:
                return onChangePaymentCaption((LiveData) object, fieldId);
            case 17:
                return onChangePaymentSponsorHidden((LiveData) object, fieldId);
            case 18:
                return onChangePaymentCaptionTextAppearance((LiveData) object, fieldId);
        }
        return false;
    }
    
    /**
     * Only fieldId 0 counts as a change here. Bit 0x1 lies outside the 0x3ffffe mask, so it
     * triggers no field reads, and only the child's executeBindingsOn call at the end of
     * executeBindings does any work for it.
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
    
    /**
     * Like each handler below, it marks its slot's bit only when fieldId is 0 and returns true so
     * that a rebind follows. Any other fieldId returns false and leaves the flags unchanged.
     */
    private boolean onChangePaymentError(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangePaymentInfoTextVisible(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangePaymentCurrencyMethod(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangePaymentPoints(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangePaymentKeyboardVisible(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangePaymentHint(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangePaymentLoadingVisible(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangePaymentPrice(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangePaymentBalances(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangePaymentCaptionVisible(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangePaymentPopupVisible(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangePaymentTimerError(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangePaymentFooterError(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangePaymentInfoPoints(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangePaymentBackLabelVisible(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangePaymentCaption(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangePaymentSponsorHidden(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Slot 18 sets bit 0x40000, which only the caption text appearance block in executeBindings
     * tests.
     */
    private boolean onChangePaymentCaptionTextAppearance(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Values are read first and views are written afterwards. Each view update checks the same
     * mask as the read that fed it, so a value that stays at its default because its block was
     * skipped is never pushed into a view.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being bound sets fresh bits and schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LifecycleCoroutineScope screenModel = this.mScreenModel;
        PaymentAgreementChecks payment = this.mPayment;
        // The loading indicator depends on its own flag, the screen model and the payment.
        boolean loadingVisibleDirty = (dirtyFlags & 0x380080L) != 0L;
        // Bit 0x200000 is set by a full invalidation.
        boolean rebindAll = (dirtyFlags & 0x200000L) != 0L;
        // The GIF resource is chosen only on a full rebind and is used only inside the rebindAll
        // branch, so the value 0 never reaches the loader.
        int progressRes;
        if (rebindAll) {
            progressRes = R.raw.progress_bar;
        } else {
            progressRes = 0;
        }
        // These defaults stand whenever the payment or its LiveData is missing: errors and amounts
        // become null and the visibility flags become false.
        ErrorMessage errorState = null;
        boolean infoTextVisible = false;
        String currencySymbol = null;
        Amount2 points = null;
        boolean keyboardVisible = false;
        String hint = null;
        boolean loadingVisible = false;
        Price price = null;
        Resource<BenefitBalanceModel> balances = null;
        boolean captionVisible = false;
        boolean popupVisible = false;
        ErrorMessage timerErrorState = null;
        ErrorMessage footerErrorState = null;
        Amount2 infoPoints = null;
        boolean backLabelVisible = false;
        String caption = null;
        boolean sponsorLogoVisible = false;
        Integer captionTextAppearance = null;
        
        // Covers every bit except 0x1, so a change that comes only from the slider skips all of
        // the LiveData reads. For example, a hint change sets 0x40, passes this test and then
        // matches only the 0x300040 block.
        if ((dirtyFlags & 0x3ffffeL) != 0L) {
            // Each inner mask combines one field's own bit with the payment bit (0x100000) and the
            // full-invalidation bit (0x200000).
            if ((dirtyFlags & 0x300002L) != 0L) {
                LiveData errorData = null;
                if (payment != null) {
                    errorData = payment.error;
                }
                // Moves the observation in slot 1 to the current LiveData. When the payment is
                // null, null is passed, the old source is no longer observed, and errorView is
                // cleared.
                this.updateLiveDataRegistration(1, errorData);
                if (errorData != null) {
                    errorState = (ErrorMessage) errorData.getValue();
                }
            }
            if ((dirtyFlags & 0x300004L) != 0L) {
                LiveData infoTextVisibleData = null;
                if (payment != null) {
                    infoTextVisibleData = payment.infoTextVisible;
                }
                this.updateLiveDataRegistration(2, infoTextVisibleData);
                // A null payment, a null LiveData or a null value all unbox to false, which hides
                // priceLabel.
                infoTextVisible = safeUnbox(infoTextVisibleData != null ? (Boolean) infoTextVisibleData.getValue() : null);
            }
            if ((dirtyFlags & 0x300008L) != 0L) {
                LiveData currencyMethodData = null;
                if (payment != null) {
                    currencyMethodData = payment.currencyMethod;
                }
                this.updateLiveDataRegistration(3, currencyMethodData);
                PaymentMethod currencyMethod = null;
                if (currencyMethodData != null) {
                    currencyMethod = (PaymentMethod) currencyMethodData.getValue();
                }
                // The string resource id comes from the currency method on each rebind of this
                // slot, so a change of method also changes the currency symbol.
                int currencySymbolRes = currencyMethod != null ? currencyMethod.currencySymbolRes : 0;
                currencySymbol = this.getRoot().getContext().getString(currencySymbolRes);
            }
            if ((dirtyFlags & 0x300010L) != 0L) {
                LiveData pointsData = null;
                if (payment != null) {
                    pointsData = payment.points;
                }
                this.updateLiveDataRegistration(4, pointsData);
                if (pointsData != null) {
                    points = (Amount2) pointsData.getValue();
                }
            }
            if ((dirtyFlags & 0x300020L) != 0L) {
                LiveData keyboardVisibleData = null;
                if (payment != null) {
                    keyboardVisibleData = payment.keyboardVisible;
                }
                this.updateLiveDataRegistration(5, keyboardVisibleData);
                keyboardVisible = safeUnbox(keyboardVisibleData != null ? (Boolean) keyboardVisibleData.getValue() : null);
            }
            if ((dirtyFlags & 0x300040L) != 0L) {
                LiveData hintData = null;
                if (payment != null) {
                    hintData = payment.hint;
                }
                this.updateLiveDataRegistration(6, hintData);
                if (hintData != null) {
                    hint = (String) hintData.getValue();
                }
            }
            // The mask 0x380080 also includes the scope bit, because the scope is passed to the
            // visibility helper together with the value.
            if (loadingVisibleDirty) {
                LiveData loadingVisibleData = null;
                if (payment != null) {
                    loadingVisibleData = payment.loadingVisible;
                }
                this.updateLiveDataRegistration(7, loadingVisibleData);
                loadingVisible = safeUnbox(loadingVisibleData != null ? (Boolean) loadingVisibleData.getValue() : null);
            }
            if ((dirtyFlags & 0x300100L) != 0L) {
                LiveData priceData = null;
                if (payment != null) {
                    priceData = payment.price;
                }
                this.updateLiveDataRegistration(8, priceData);
                if (priceData != null) {
                    price = (Price) priceData.getValue();
                }
            }
            if ((dirtyFlags & 0x300200L) != 0L) {
                LiveData balancesData = null;
                if (payment != null) {
                    // Unlike the other fields, balances is a lazy, read through getValue().
                    balancesData = payment.balances.getValue();
                }
                // Registering the object returned by the lazy lets slot 9 observe whatever
                // balances LiveData it currently returns.
                this.updateLiveDataRegistration(9, balancesData);
                if (balancesData != null) {
                    balances = (Resource<BenefitBalanceModel>) balancesData.getValue();
                }
            }
            if ((dirtyFlags & 0x300400L) != 0L) {
                LiveData captionVisibleData = null;
                if (payment != null) {
                    captionVisibleData = payment.captionVisible;
                }
                this.updateLiveDataRegistration(10, captionVisibleData);
                captionVisible = safeUnbox(captionVisibleData != null ? (Boolean) captionVisibleData.getValue() : null);
            }
            if ((dirtyFlags & 0x300800L) != 0L) {
                LiveData popupVisibleData = null;
                if (payment != null) {
                    popupVisibleData = payment.popupVisible;
                }
                this.updateLiveDataRegistration(11, popupVisibleData);
                popupVisible = safeUnbox(popupVisibleData != null ? (Boolean) popupVisibleData.getValue() : null);
            }
            if ((dirtyFlags & 0x301000L) != 0L) {
                LiveData<ErrorMessage> timerErrorData = null;
                if (payment != null) {
                    timerErrorData = payment.timerError;
                }
                this.updateLiveDataRegistration(12, timerErrorData);
                if (timerErrorData != null) {
                    timerErrorState = timerErrorData.getValue();
                }
            }
            if ((dirtyFlags & 0x302000L) != 0L) {
                LiveData footerErrorData = null;
                if (payment != null) {
                    footerErrorData = payment.footerError;
                }
                this.updateLiveDataRegistration(13, footerErrorData);
                if (footerErrorData != null) {
                    footerErrorState = (ErrorMessage) footerErrorData.getValue();
                }
            }
            if ((dirtyFlags & 0x304000L) != 0L) {
                LiveData infoPointsData = null;
                if (payment != null) {
                    infoPointsData = payment.infoPoints;
                }
                this.updateLiveDataRegistration(14, infoPointsData);
                if (infoPointsData != null) {
                    infoPoints = (Amount2) infoPointsData.getValue();
                }
            }
            if ((dirtyFlags & 0x308000L) != 0L) {
                LiveData backLabelVisibleData = null;
                if (payment != null) {
                    backLabelVisibleData = payment.backLabelVisible;
                }
                this.updateLiveDataRegistration(15, backLabelVisibleData);
                backLabelVisible = safeUnbox(backLabelVisibleData != null ? (Boolean) backLabelVisibleData.getValue() : null);
            }
            if ((dirtyFlags & 0x310000L) != 0L) {
                LiveData captionData = null;
                if (payment != null) {
                    captionData = payment.caption;
                }
                this.updateLiveDataRegistration(16, captionData);
                if (captionData != null) {
                    caption = (String) captionData.getValue();
                }
            }
            if ((dirtyFlags & 0x320000L) != 0L) {
                LiveData sponsorHiddenData = null;
                if (payment != null) {
                    sponsorHiddenData = payment.sponsorHidden;
                }
                this.updateLiveDataRegistration(17, sponsorHiddenData);
                // Inverts the hidden flag, so a missing or null sponsorHidden value leaves
                // infoIcon visible.
                sponsorLogoVisible = !safeUnbox(sponsorHiddenData != null ? (Boolean) sponsorHiddenData.getValue() : null);
            }
            if ((dirtyFlags & 0x340000L) != 0L) {
                LiveData captionTextAppearanceData = null;
                if (payment != null) {
                    captionTextAppearanceData = payment.captionTextAppearance;
                }
                this.updateLiveDataRegistration(18, captionTextAppearanceData);
                // A null Integer is kept as null, and the view step below then skips
                // setTextAppearance.
                if (captionTextAppearanceData != null) {
                    captionTextAppearance = (Integer) captionTextAppearanceData.getValue();
                }
            }
        }
        // titleView's visibility follows backLabelVisible: false, including a missing value, gives
        // GONE.
        if ((dirtyFlags & 0x308000L) != 0L) {
            VisibilityBindingsKt.setVisibleGone(this.titleView, backLabelVisible);
        }
        // Listeners, the style and the progress GIFs are set only on full invalidation, because
        // they depend on no variable. Setting a new payment does not reattach them.
        if (rebindAll) {
            this.subtitleView.setOnClickListener(this.buttonTextClickListener);
            AppCompatTextView buttonText = this.subtitleView;
            BalanceTextBinder.applyKycStyle(buttonText);
            this.errorView.setErrorPopupActionListener(this.errorPopupActionListener);
            // The same progress GIF resource is loaded into both iconView and closeIcon.
            ImageResourceLoader.loadGifResource(this.iconView, progressRes);
            ImageResourceLoader.loadGifResource(this.closeIcon, progressRes);
            this.balancesButton.setOnClickListener(this.onClickListener);
            this.backIcon.setOnClickListener(this.bottomShadowClickListener);
        }
        // errorView is updated only when the error slot changes, when a new payment is set, or on
        // a full rebind.
        if ((dirtyFlags & 0x300002L) != 0L) {
            this.errorView.setError(errorState);
        }
        // iconView's visibility is driven by loadingVisible and uses the screen model; it is
        // refreshed when either of them changes.
        if (loadingVisibleDirty) {
            VisibilityBindingsKt.setVisibleDelayedHideImmediately(this.iconView, loadingVisible, screenModel);
        }
        if ((dirtyFlags & 0x300010L) != 0L) {
            this.popupView.setFinnairPoints(points);
        }
        if ((dirtyFlags & 0x300800L) != 0L) {
            this.popupView.setPopupVisibleGone(popupVisible);
        }
        if ((dirtyFlags & 0x310000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, caption);
        }
        // Appearance is applied after setText and before the visibility step; a null appearance
        // leaves the current style in place.
        if ((dirtyFlags & 0x340000L) != 0L) {
            TextView captionLabel = this.captionView;
            if (captionTextAppearance != null) {
                captionLabel.setTextAppearance(captionTextAppearance.intValue());
            }
        }
        // captionView is driven by three slots: text (16), appearance (18) and visibility (10).
        // Each one is refreshed on its own.
        if ((dirtyFlags & 0x300400L) != 0L) {
            VisibilityBindingsKt.setVisibleGone(this.captionView, captionVisible);
        }
        if ((dirtyFlags & 0x302000L) != 0L) {
            this.footerError.setError(footerErrorState);
        }
        if ((dirtyFlags & 0x300040L) != 0L) {
            this.hintView.setText(hint);
        }
        // A single keyboardVisible value shows or hides both keyboardView and priceTagView
        // together.
        if ((dirtyFlags & 0x300020L) != 0L) {
            VisibilityBindingsKt.setVisibleGone(this.keyboardView, keyboardVisible);
            VisibilityBindingsKt.setVisibleGone(this.priceTagView, keyboardVisible);
        }
        if ((dirtyFlags & 0x300200L) != 0L) {
            this.balancesButton.setDataModel(balances);
        }
        if ((dirtyFlags & 0x320000L) != 0L) {
            VisibilityBindingsKt.setVisibleGone(this.infoIcon, sponsorLogoVisible);
        }
        // priceLabel gets its amount from infoPoints (slot 14) and its visibility from
        // infoTextVisible (slot 2). A change to either one updates only that property.
        if ((dirtyFlags & 0x304000L) != 0L) {
            BalanceTextBinder.bindAmount(this.priceLabel, infoPoints);
        }
        if ((dirtyFlags & 0x300004L) != 0L) {
            VisibilityBindingsKt.setVisibleGone(this.priceLabel, infoTextVisible);
        }
        // priceTagView gets its currency symbol and its price from two separate slots, 3 and 8.
        if ((dirtyFlags & 0x300008L) != 0L) {
            this.priceTagView.setCurrencySymbol(currencySymbol);
        }
        if ((dirtyFlags & 0x300100L) != 0L) {
            this.priceTagView.setPrice(price);
        }
        if ((dirtyFlags & 0x301000L) != 0L) {
            this.errorBanner.setError(timerErrorState);
        }
        // Runs the included slider binding last, so its pending changes, including those behind
        // bit 0x1, are applied in the same pass.
        executeBindingsOn(this.headerView);
    }
    
    static {
        // Declares that the root layout, at index 0, includes the confirmation_slider layout in
        // binding slot 17, which the constructor casts to SliderBinding.
        PaymentBinding.INCLUDES.setIncludes(0, new String[] { "confirmation_slider" }, new int[] { 17 }, new int[] { R.layout.confirmation_slider });
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 18 to 20 hold the barrier, the scroll container and the amount rows RecyclerView,
        // which are found by view id.
        PaymentBinding.VIEWS_WITH_IDS.put(R.id.paymentBarrierHeader, 18);
        PaymentBinding.VIEWS_WITH_IDS.put(R.id.paymentContainer, 19);
        PaymentBinding.VIEWS_WITH_IDS.put(R.id.amountRowsRecycler, 20);
    }
}
