/*
 * Binds TopUpViewModel to the top-up sheet: six LiveData fields drive the submit button, loading
 * image, error view, info text, limit labels and the amount field, and the amount field writes
 * back into the model through AmountInputCallback. Changes are kept as bits in dirtyFlags:
 * onFieldChange sets bits 0x1 to 0x20 for LiveData slots 0 to 5, setBalances sets 0x40, setState
 * 0x80 and invalidateAll 0x100. executeBindings takes and clears the bits, rereads each field
 * whose mask matches and updates only those views; the text watcher, container clip and loading
 * animation are applied on a full rebind only.
 */
package app.balance;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import db.amount.Amount2;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingComponent;
import errors.ErrorMessage;
import fi.velriria.mobile.balances.topup.EditTextWithCurrency;
import fi.velriria.mobile.common.view.error.ErrorView;
import fi.eventbrokers.sporttipassimobile.R;
import app.payment6.BenefitUiMappersKt;
import androidx.lifecycle.LiveData;
import kotlinx.coroutines.CoroutineScope;
import app.balance2.TopupOptions;
import app.livedata.TextStyler;
import topup.TopUpViewModel;
import app.ui.ImageResourceLoader;
import app.ui.VisibilityBindingsKt;

import java.util.Arrays;

public final class TopUpBindingImpl
        extends AbstractTopUpBinding {
    /**
     * Maps ids to slots 8 to 12 of the mapped view array for views found by id; mapBindings fills
     * the lower slots from the views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Passed as the amount field's text-change listener on each full rebind; it copies the typed
     * text into the model's amountInput.
     */
    public AmountInputCallback amountCallback;
    /**
     * Bits: 0x1 canConfirm, 0x2 limitsLoading, 0x4 hasFailure, 0x8 validationState, 0x10 limits,
     * 0x20 amountInput, 0x40 balances, 0x80 view model, 0x100 full rebind.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.infoTabMerchantWebsite, 8);
        sViewsWithIds.put(R.id.topUpCloseButton, 9);
        sViewsWithIds.put(R.id.topUpBalancesBarrier, 10);
        sViewsWithIds.put(R.id.topUpAmountHeader, 11);
        sViewsWithIds.put(R.id.topUpFeeBarrier, 12);
    }

    public TopUpBindingImpl(DataBindingComponent component, View view) {
        // 13 slots cover the highest index used, 12.
        this(component, view, mapBindings(component, view, 13, null, sViewsWithIds));
    }

    private TopUpBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, (ConstraintLayout) bindings[0], (EditTextWithCurrency) bindings[4], (Button) bindings[7],
                (ImageView) bindings[9], (ErrorView) bindings[3], (ImageView) bindings[6], (TextView) bindings[5],
                (TextView) bindings[2], (TextView) bindings[1]);
        // The callback is built from the finished binding and assigned before invalidateAll()
        // runs, so it is already set on that first call.
        this.amountCallback = new AmountInputCallback(this);
        // Set here because the eleven-argument constructor leaves it at zero; invalidateAll below
        // then replaces it with 0x100.
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        this.submitButton.setTag(null);
        this.errorView.setTag(null);
        this.loadingImage.setTag(null);
        this.textInfoText.setTag(null);
        this.textMinAmount.setTag(null);
        this.textMaxAmount.setTag(null);
        this.amountInput.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only hands the views to the base class; amountCallback, the tags and the first invalidation
     * are set by the private constructor after this call returns.
     */
    public TopUpBindingImpl(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, EditTextWithCurrency editTextWithCurrency, Button button, ImageView imageView, ErrorView errorView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3) {
        super(bindingComponent, view, constraintLayout, editTextWithCurrency, button, imageView, errorView, imageView2, textView, textView2, textView3);
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            // Read and cleared under the lock, so bits set by a change during the bind start the
            // next pass.
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CoroutineScope balancesData = this.balances;
        TopUpViewModel topUpViewModel = this.topUpViewModel;
        // l2 is 0x1c2: the loading state, the scope, a new model or a full rebind, since the
        // loading image call needs both the flag and the scope.
        long l2 = l & 0x1c2L;
        long l3 = l & 0x100L;
        boolean amountValid = false;
        // The raw progress animation is picked only on a full rebind, the only time it is loaded.
        int progressRes = l3 != 0L ? R.raw.progress_bar : 0;
        boolean submitEnabled;
        boolean showLimits;
        ErrorMessage errorMessage;
        Amount2 fee;
        Amount2 minAmount;
        Amount2 maxAmount;
        String amountText;
        boolean showInfoText;
        // Each mask pairs a field's own bit with 0x80 and 0x100, so a new model or a full rebind
        // rereads every LiveData and registers the new model's instances.
        if ((0x1ffL & l) != 0L) {
            if ((l & 0x181L) != 0L) {
                LiveData uiState = topUpViewModel != null ? topUpViewModel.getCanConfirm() : null;
                this.updateLiveDataRegistration(0, uiState);
                // safeUnbox maps a missing value to false, so the submit button stays disabled
                // until canConfirm holds true.
                submitEnabled = safeUnbox(uiState != null ? (Boolean) uiState.getValue() : null);
            } else {
                submitEnabled = false;
            }
            if (l2 != 0L) {
                LiveData amountValidState = topUpViewModel != null ? topUpViewModel.getLimitsLoading() : null;
                this.updateLiveDataRegistration(1, amountValidState);
                amountValid = safeUnbox(amountValidState != null ? (Boolean) amountValidState.getValue() : null);
                // The info text gets true while limits are not loading; when only the scope
                // changed (0x40), this is skipped and left false, but it is then not applied
                // either, since 0x182 is clear.
                showInfoText = (l & 0x182L) != 0L ? !amountValid : false;
            } else {
                showInfoText = false;
            }
            if ((l & 0x184L) != 0L) {
                LiveData errorState = topUpViewModel != null ? topUpViewModel.getHasFailure() : null;
                this.updateLiveDataRegistration(2, errorState);
                // Negated, so a missing hasFailure value counts as no failure and the limit labels
                // get true.
                showLimits = !safeUnbox(errorState != null ? (Boolean) errorState.getValue() : null);
            } else {
                showLimits = false;
            }
            if ((l & 0x188L) != 0L) {
                LiveData validationState = topUpViewModel != null ? topUpViewModel.getValidationState() : null;
                this.updateLiveDataRegistration(3, validationState);
                errorMessage = validationState != null ? (ErrorMessage) validationState.getValue() : null;
            } else {
                errorMessage = null;
            }
            if ((l & 0x190L) != 0L) {
                LiveData canConfirm = topUpViewModel != null ? topUpViewModel.getLimits() : null;
                this.updateLiveDataRegistration(4, canConfirm);
                // Without limits, min, max and fee stay null and the info text falls back to
                // sample amounts.
                TopupOptions topupOptions = canConfirm != null ? (TopupOptions) canConfirm.getValue() : null;
                if (topupOptions != null) {
                    fee = topupOptions.fee;
                    minAmount = topupOptions.minAmount;
                    maxAmount = topupOptions.maxAmount;
                } else {
                    minAmount = null;
                    maxAmount = null;
                    fee = null;
                }
            } else {
                minAmount = null;
                maxAmount = null;
                fee = null;
            }
            if ((l & 0x1a0L) != 0L) {
                LiveData limitsInput = topUpViewModel != null ? topUpViewModel.getAmountInput() : null;
                this.updateLiveDataRegistration(5, limitsInput);
                amountText = limitsInput != null ? (String) limitsInput.getValue() : null;
            } else {
                amountText = null;
            }
        } else {
            minAmount = null;
            amountText = null;
            maxAmount = null;
            errorMessage = null;
            fee = null;
            showInfoText = false;
            amountValid = false;
            submitEnabled = false;
            showLimits = false;
        }
        if (l3 != 0L) {
            View containerView = this.container;
            Intrinsics.checkNotNullParameter(containerView, "view");
            containerView.setClipToOutline(true);
            EditTextWithCurrency amountView = this.amountInput;
            AmountInputCallback callback = this.amountCallback;
            // The watcher is kept in the view's tag, so the next full rebind removes it before
            // adding the new one. A null amountCallback removes the old watcher and adds none.
            TextViewBindingAdapter.setTextWatcher(amountView, null, null, null, callback);
            ImageResourceLoader.loadGifResource(this.loadingImage, progressRes);
        }
        if ((l & 0x1a0L) != 0L) {
            // Writes the model's text into the field; typed text reaches this line after
            // AmountInputCallback stores it and slot 5 reports the change.
            TextViewBindingAdapter.setText(this.amountInput, amountText);
        }
        if ((l & 0x181L) != 0L) {
            this.submitButton.setEnabled(submitEnabled);
        }
        if ((l & 0x188L) != 0L) {
            this.errorView.setError(errorMessage);
        }
        if (l2 != 0L) {
            // The loading image gets the loading flag and the scope together, which is why a new
            // scope alone also reaches this call.
            VisibilityBindingsKt.setVisibleDelayedHideImmediately(this.loadingImage, amountValid, balancesData);
        }
        if ((l & 0x182L) != 0L) {
            VisibilityBindingsKt.setVisibleInvisible(this.textInfoText, showInfoText);
        }
        if ((l & 0x190L) != 0L) {
            TextView infoView = this.textInfoText;
            Intrinsics.checkNotNullParameter(infoView, "<this>");
            SpannableStringBuilder builder;
            // Known limits are shown with their formatted amounts, otherwise sample amounts are used
            if (minAmount != null && maxAmount != null) {
                Context context = infoView.getContext();
                Object[] formatArgs = new Object[2];
                Context context1 = infoView.getContext();
                Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
                formatArgs[0] = BenefitUiMappersKt.formatAmount(minAmount, context1);
                Context context2 = infoView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                formatArgs[1] = BenefitUiMappersKt.formatAmount(maxAmount, context2);
                // The template gets the formatted min and max, and the same two strings are then
                // bolded wherever they appear in the result.
                String string = context.getString(R.string.balances_top_up_amounts_info, formatArgs);
                StringBuilder infoText = new StringBuilder(string);
                String[] highlighted = new String[2];
                Context context3 = infoView.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                highlighted[0] = BenefitUiMappersKt.formatAmount(minAmount, context3);
                Context context4 = infoView.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                highlighted[1] = BenefitUiMappersKt.formatAmount(maxAmount, context4);
                // With a fee, a second line is appended and the fee string becomes a third bolded
                // string; for example, min, max and fee set give three highlighted strings, and
                // without a fee there are two.
                if (fee != null) {
                    Context context5 = infoView.getContext();
                    Object[] feeArgs = new Object[1];
                    Context context6 = infoView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context6, "getContext(...)");
                    feeArgs[0] = BenefitUiMappersKt.formatAmount(fee, context6);
                    infoText.append("\n" + context5.getString(R.string.balances_top_up_transfer_fee, feeArgs));
                    Context context7 = infoView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context7, "getContext(...)");
                    String feeText = BenefitUiMappersKt.formatAmount(fee, context7);
                    // copyOf grows the array from 2 to 3 and leaves the new slot null until the
                    // fee string is placed there.
                    Object[] extended = Arrays.copyOf(highlighted, 3);
                    extended[2] = feeText;
                    highlighted = (String[]) extended;
                }
                String result = infoText.toString();
                Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
                builder = TextStyler.boldAllOccurrences(result, highlighted);
            } else {
                // Sample amount strings fill the same template and are bolded the same way, with
                // no fee line.
                String string = infoView.getContext()
                        .getString(R.string.balances_top_up_amounts_info,
                        infoView.getContext().getString(R.string.balances_top_up_sample_min_amount),
                        infoView.getContext().getString(R.string.balances_top_up_sample_max_amount));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                builder = TextStyler.boldAllOccurrences(string,
                        new String[]{infoView.getContext().getString(R.string.balances_top_up_sample_min_amount),
                        infoView.getContext().getString(R.string.balances_top_up_sample_max_amount)});
            }
            infoView.setText(builder);
        }
        if ((l & 0x184L) != 0L) {
            // Both limit labels get the same flag, so they change visibility together.
            VisibilityBindingsKt.setVisibleGone(this.textMinAmount, showLimits);
            VisibilityBindingsKt.setVisibleGone(this.textMaxAmount, showLimits);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; pending bits are covered, since every mask in
            // executeBindings includes 0x100.
            this.dirtyFlags = 256L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; other ids return false and request no
        // rebind.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId == 5) {
                                LiveData limitsInput = (LiveData) observable;
                                if (fieldId == 0) {
                                    synchronized (this) {
                                        this.dirtyFlags |= 0x20L;
                                    }
                                    return true;
                                }
                            }
                        } else {
                            LiveData canConfirm = (LiveData) observable;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    this.dirtyFlags |= 0x10L;
                                }
                                return true;
                            }
                        }
                    } else {
                        LiveData validationState = (LiveData) observable;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 8L;
                            }
                            return true;
                        }
                    }
                } else {
                    LiveData errorState = (LiveData) observable;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4L;
                        }
                        return true;
                    }
                }
            } else {
                LiveData amountValidState = (LiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
            }
        } else {
            LiveData uiState = (LiveData) observable;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setBalances(CoroutineScope balancesData) {
        // Stored before the bit is set, so the requested rebind reads the new scope; 45 is the id
        // setVariable maps to this method.
        this.balances = balancesData;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(45);
        this.requestRebind();
    }

    @Override
    public final void setState(TopUpViewModel topUpViewModel) {
        // 89 is the id setVariable maps to this method; a null model makes every field read as
        // null or false on the next bind.
        this.topUpViewModel = topUpViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(89);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Unknown ids return false, so the caller knows this binding has no such variable.
        if (45 == variableId) {
            this.setBalances((CoroutineScope) value);
        } else if (89 == variableId) {
            this.setState((TopUpViewModel) value);
        } else {
            return false;
        }
        return true;
    }
}
