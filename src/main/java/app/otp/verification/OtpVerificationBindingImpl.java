/*
 * Binds the OTP screen's views to an OtpViewModel and a backspace listener, using a bit set of
 * dirty flags. Setters and LiveData change callbacks only set bits and request a rebind;
 * executeBindings later takes and clears the bits under the object lock and updates only the views
 * whose bits were set. Bits 1 to 32 belong to the six LiveData slots 0 to 5, bit 64 to the
 * listener, bit 128 to the view model and bit 256 to a full invalidation, which every mask
 * includes. The view model's delegate must be set before binding, or the rebind throws.
 */
package app.otp.verification;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import errors.ErrorMessage;
import app.otp.OtpViewModel;
import app.otp.listener.BackClickListener;
import app.otp.listener.ErrorPopupActionListener;
import app.otp2.IxsaLorProvider;
import app.ui.ImageResourceLoader;
import app.ui.VisibilityBindingsKt;
import app.view.support.UiTextKt;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import fi.velriria.mobile.common.view.KeyboardView;
import fi.velriria.mobile.common.view.ViewUtilsKt;
import fi.velriria.mobile.common.view.error.ErrorView;
import fi.velriria.mobile.otp.v2.view.OtpInputEditText;
import fi.velriria.mobile.otp.v2.view.OtpInputViewKt;
import fi.eventbrokers.sporttipassimobile.R;


import androidx.lifecycle.LiveData;


import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import text.format.TextSource;

public final class OtpVerificationBindingImpl extends OtpVerificationBinding {
    /**
     * Maps the ids of two layout views that get no field to slots 19 and 20 of the bindings array,
     * so mapBindings still reserves places for them.
     */
    public static final SparseIntArray viewIdToIndex;
    public final BackClickListener backClickListener;
    public final ErrorPopupActionListener errorPopupListener;
    /**
     * Holds the pending-update bits and is read or written only under synchronized(this);
     * executeBindings lists what each bit drives.
     */
    public long dirtyFlags;

    public OtpVerificationBindingImpl(DataBindingComponent component, View view) {
        // 21 is the size of the bindings array: slots 0 to 18 hold the views passed to the
        // superclass, and slots 19 and 20 hold the views listed in viewIdToIndex.
        this(component, view, mapBindings(component, view, 21, null, viewIdToIndex));
    }

    private OtpVerificationBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ImageView) bindings[1], (ErrorView) bindings[14], (TextView) bindings[2], (TextView) bindings[10], (OtpInputEditText) bindings[4], (OtpInputEditText) bindings[5], (OtpInputEditText) bindings[6], (OtpInputEditText) bindings[7], (OtpInputEditText) bindings[8], (OtpInputEditText) bindings[9], (KeyboardView) bindings[15], (ImageView) bindings[17], (TextView) bindings[18], (Button) bindings[13], (ConstraintLayout) bindings[11], (TextView) bindings[12], (ConstraintLayout) bindings[16], (TextView) bindings[3]);
        // Starts with all bits set; invalidateAll at the end of the constructor replaces this with
        // the single full-rebind bit 256.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.backButton.setTag(null);
        this.errorView.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        this.otpDigit1.setTag(null);
        this.otpDigit2.setTag(null);
        this.otpDigit3.setTag(null);
        this.otpDigit4.setTag(null);
        this.otpDigit5.setTag(null);
        this.otpDigit6.setTag(null);
        this.keyboard.setTag(null);
        this.progressView.setTag(null);
        this.loadingText.setTag(null);
        this.actionButton.setTag(null);
        this.contentLayout.setTag(null);
        this.resendView.setTag(null);
        this.footerLayout.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(view);
        // Both listener objects are created once and attached only during a full rebind, so they
        // must exist before invalidateAll schedules the first pass.
        this.errorPopupListener = new ErrorPopupActionListener(this);
        this.backClickListener = new BackClickListener(this);
        // Sets only bit 256, so the first executeBindings attaches the click listeners, loads the
        // progress animation and fills every view.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        // 27 and 94 are the binding ids of otpState and viewModel. Any other id returns false,
        // telling the caller that this layout has no such variable.
        if (27 == localFieldId) {
            setOtpState((OtpInputEditText.BackspaceListener) variable);
            return true;
        }
        if (94 == localFieldId) {
            setViewModel((OtpViewModel) variable);
            return true;
        }
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.otp_paste_guideline, 19);
        sparseIntArray.put(R.id.otpBarrier, 20);
    }

    @Override
    public final void setOtpState(OtpInputEditText.BackspaceListener otpState) {
        this.otpState = otpState;
        synchronized (this) {
            // Bit 64 makes the next rebind reattach the listener to all six digit fields;
            // notifyPropertyChanged tells observers of this binding that the variable changed.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void setViewModel(OtpViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 128 is part of every view-model mask, so a new view model re-reads all texts and
            // re-registers each of the six LiveData slots.
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(94);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a change arriving during the
            // rebind sets a fresh bit and triggers another pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OtpInputEditText.BackspaceListener backspaceListener = this.otpState;
        OtpViewModel otpViewModel = this.viewModel;
        // Bit 0x100 is only set by a full invalidation
        boolean fullRebind = (dirty & 256) != 0;
        // The progress animation resource is resolved only on a full rebind; on other passes it
        // stays 0 and is not used.
        int progressResource = fullRebind ? R.raw.progress_bar : 0;
        // 320 is 256 plus 64, so this is true after a listener change or a full rebind.
        boolean otpStateDirty = (dirty & 320) != 0;
        String message = null;
        int loadingTextResource;
        boolean descriptionVisible;
        String title;
        int cooldownRemaining;
        boolean errorVisible;
        boolean inputEnabled;
        ErrorMessage error;
        boolean contentVisible;
        CharSequence subtitle;
        CharSequence description;
        boolean subtitleVisible;
        boolean loadingVisible;
        boolean footerVisible;
        // 447 is 256, 128 and the six LiveData bits 1 to 32 together. When none of these is set,
        // for example a dirty value of 64 after only setOtpState, every derived value takes the
        // defaults in the else branch and only the listener section runs.
        if ((dirty & 447) != 0) {
            // 384 (256 plus 128) covers the static texts, which depend only on the view model
            // object and not on any LiveData, so a LiveData emission never recomputes them.
            if ((dirty & 384) != 0) {
                TextSource.StringId subtitleText;
                TextSource.StringId descriptionText;
                TextSource.StringId titleText;
                if (otpViewModel != null) {
                    IxsaLorProvider ixsaLorProvider = otpViewModel.delegate;
                    if (ixsaLorProvider == null) {
                        // Reading delegate while it is unset throws here, so binding a view model
                        // whose delegate is not yet assigned fails the rebind; the same check
                        // repeats before each later use.
                        Intrinsics.throwUninitializedPropertyAccessException("delegate");
                        throw null;
                    }
                    subtitleText = ixsaLorProvider.getNavigator();
                    IxsaLorProvider ixsaLorProvider2 = otpViewModel.delegate;
                    if (ixsaLorProvider2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("delegate");
                        throw null;
                    }
                    descriptionText = ixsaLorProvider2.getRootNavigator();
                    if (otpViewModel.delegate == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("delegate");
                        throw null;
                    }
                    // With a view model bound, the title is always the fixed
                    // otp_verification_title string with no format arguments, and the loading text
                    // is always R.string.loading.
                    titleText = new TextSource.StringId(ArraysKt.asList(new Object[0]), R.string.otp_verification_title);
                    if (otpViewModel.delegate == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("delegate");
                        throw null;
                    }
                    loadingTextResource = R.string.loading;
                } else {
                    loadingTextResource = 0;
                    subtitleText = null;
                    descriptionText = null;
                    titleText = null;
                }
                subtitle = UiTextKt.resolveCharSequence(subtitleText, getRoot().getContext());
                Context context = getRoot().getContext();
                Intrinsics.checkNotNullParameter(context, "context");
                // Subtitle and description are shown only when their resolved text is not blank,
                // and are set to gone otherwise.
                subtitleVisible = !StringsKt.isBlank(UiTextKt.resolveText(subtitleText, context));
                // The description is resolved as clickable text, with the view model passed along
                // with the context.
                description = UiTextKt.resolveClickableText(descriptionText, getRoot().getContext(), otpViewModel);
                Context context2 = getRoot().getContext();
                Intrinsics.checkNotNullParameter(context2, "context");
                descriptionVisible = !StringsKt.isBlank(UiTextKt.resolveText(descriptionText, context2));
                title = UiTextKt.resolveText(titleText, getRoot().getContext());
            } else {
                description = null;
                title = null;
                subtitle = null;
                subtitleVisible = false;
                descriptionVisible = false;
                loadingTextResource = 0;
            }
            // Each LiveData block follows one pattern. Its mask is 384 plus its own bit (1, 2, 4,
            // 8, 16 or 32). It registers the current LiveData in its slot so later emissions reach
            // onFieldChange, then unboxes the value, with null becoming 0 or false. For example,
            // if cooldownRemaining emits 30, onFieldChange sets bit 1, dirty is 1, and only this
            // block and setCountdownTime(30) run.
            if ((dirty & 385) != 0) {
                LiveData observableField;
                if (otpViewModel != null) {
                    observableField = otpViewModel.cooldownRemaining;
                } else {
                    observableField = null;
                }
                // With no view model, null is registered, which drops any earlier subscription in
                // slot 0.
                updateLiveDataRegistration(0, observableField);
                cooldownRemaining = safeUnbox(observableField != null ? (Integer) observableField.getValue() : null);
            } else {
                cooldownRemaining = 0;
            }
            if ((dirty & 386) != 0) {
                LiveData observableField2;
                if (otpViewModel != null) {
                    observableField2 = otpViewModel.isSubmitEnabled;
                } else {
                    observableField2 = null;
                }
                updateLiveDataRegistration(1, observableField2);
                // loadingVisible is read from isSubmitEnabled and later sets the visibility of
                // loadingText.
                loadingVisible = safeUnbox(observableField2 != null ? (Boolean) observableField2.getValue() : null);
            } else {
                loadingVisible = false;
            }
            if ((dirty & 388) != 0) {
                LiveData observableField3;
                if (otpViewModel != null) {
                    observableField3 = otpViewModel.mediator;
                } else {
                    observableField3 = null;
                }
                updateLiveDataRegistration(2, observableField3);
                if (observableField3 != null) {
                    error = (ErrorMessage) observableField3.getValue();
                } else {
                    error = null;
                }
                // The error view is shown whenever mediator holds a non-null ErrorMessage.
                errorVisible = error != null;
            } else {
                error = null;
                errorVisible = false;
            }
            if ((dirty & 392) != 0) {
                LiveData observableField5;
                if (otpViewModel != null) {
                    observableField5 = otpViewModel.isLoading;
                } else {
                    observableField5 = null;
                }
                updateLiveDataRegistration(3, observableField5);
                // footerVisible is read from isLoading and sets the visibility of footerLayout.
                footerVisible = safeUnbox(observableField5 != null ? (Boolean) observableField5.getValue() : null);
            } else {
                footerVisible = false;
            }
            if ((dirty & 400) != 0) {
                LiveData observableField6;
                if (otpViewModel != null) {
                    // The LiveData is fetched from the lazyState holder each time this block runs
                    // and is registered in slot 4.
                    observableField6 = (LiveData) otpViewModel.lazyState.getValue();
                } else {
                    observableField6 = null;
                }
                updateLiveDataRegistration(4, observableField6);
                inputEnabled = safeUnbox(observableField6 != null ? (Boolean) observableField6.getValue() : null);
            } else {
                inputEnabled = false;
            }
            if ((dirty & 416) != 0) {
                LiveData observableField4;
                if (otpViewModel != null) {
                    observableField4 = otpViewModel.errorMessage;
                } else {
                    observableField4 = null;
                }
                updateLiveDataRegistration(5, observableField4);
                if (observableField4 != null) {
                    message = (String) observableField4.getValue();
                }
                // contentLayout becomes visible whenever errorMessage holds a non-null string, and
                // that string also becomes the action button text.
                contentVisible = message != null;
            } else {
                message = null;
                contentVisible = false;
            }
        } else {
            error = null;
            message = null;
            title = null;
            description = null;
            inputEnabled = false;
            footerVisible = false;
            loadingVisible = false;
            subtitleVisible = false;
            descriptionVisible = false;
            loadingTextResource = 0;
            cooldownRemaining = 0;
            errorVisible = false;
            contentVisible = false;
            subtitle = null;
        }
        // Click listeners and the progress animation depend on no bound value, so they are set
        // only on a full rebind.
        if (fullRebind) {
            this.backButton.setOnClickListener(this.backClickListener);
            this.errorView.setErrorPopupActionListener(this.errorPopupListener);
            ImageResourceLoader.loadGifResource(this.progressView, progressResource);
        }
        // One flag enables or disables the error view, all six digits, the keyboard, the action
        // button and the resend view together; when the flag is true, focus also moves to the
        // first digit.
        if ((dirty & 400) != 0) {
            this.errorView.setEnabled(inputEnabled);
            View otpInputEditText = this.otpDigit1;
            Intrinsics.checkNotNullParameter(otpInputEditText, "<this>");
            otpInputEditText.setEnabled(inputEnabled);
            if (inputEnabled) {
                otpInputEditText.requestFocus();
            }
            this.otpDigit2.setEnabled(inputEnabled);
            this.otpDigit3.setEnabled(inputEnabled);
            this.otpDigit4.setEnabled(inputEnabled);
            this.otpDigit5.setEnabled(inputEnabled);
            this.otpDigit6.setEnabled(inputEnabled);
            KeyboardView keyboardView = this.keyboard;
            Intrinsics.checkNotNullParameter(keyboardView, "<this>");
            keyboardView.setKeyboardEnabled(inputEnabled);
            this.actionButton.setEnabled(inputEnabled);
            this.resendView.setEnabled(inputEnabled);
        }
        if ((dirty & 385) != 0) {
            this.errorView.setCountdownTime(cooldownRemaining);
        }
        if ((dirty & 388) != 0) {
            // The error content and its visibility update together from the same mediator value.
            this.errorView.setError(error);
            VisibilityBindingsKt.setVisibleInvisible(this.errorView, errorVisible);
        }
        if ((dirty & 384) != 0) {
            this.titleView.setText(title);
            this.descriptionView.setText(description);
            VisibilityBindingsKt.setVisibleGone(this.descriptionView, descriptionVisible);
            this.loadingText.setText(loadingTextResource);
            this.subtitleView.setText(subtitle);
            VisibilityBindingsKt.setVisibleGone(this.subtitleView, subtitleVisible);
        }
        if (otpStateDirty) {
            // The same listener is bound to each of the six digit fields whenever the listener
            // changes or a full rebind runs.
            OtpInputViewKt.bindListener(this.otpDigit1, backspaceListener);
            OtpInputViewKt.bindListener(this.otpDigit2, backspaceListener);
            OtpInputViewKt.bindListener(this.otpDigit3, backspaceListener);
            OtpInputViewKt.bindListener(this.otpDigit4, backspaceListener);
            OtpInputViewKt.bindListener(this.otpDigit5, backspaceListener);
            OtpInputViewKt.bindListener(this.otpDigit6, backspaceListener);
        }
        if ((dirty & 386) != 0) {
            VisibilityBindingsKt.setVisibleGone(this.loadingText, loadingVisible);
        }
        if ((dirty & 416) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, message);
            ConstraintLayout constraintLayout = this.contentLayout;
            Boolean visible = contentVisible;
            Intrinsics.checkNotNullParameter(constraintLayout, "<this>");
            // 0 and 8 are View.VISIBLE and View.GONE, so contentLayout is shown or removed through
            // an animated visibility change.
            ViewUtilsKt.setVisibilityAnimated(constraintLayout, visible.equals(Boolean.TRUE) ? 0 : 8, 300L, 0L, 8);
        }
        if ((dirty & 392) != 0) {
            VisibilityBindingsKt.setVisibleGone(this.footerLayout, footerVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true while any bit remains set, including right after construction until
            // the first rebind runs.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing, because bit 256 is in every mask in
            // executeBindings and so covers any bits it overwrites.
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Maps LiveData slot n (0 to 5) to dirty bit 1 shifted left by n, for fieldId 0 only,
        // which is the id a LiveData value change reports. Returning true makes the base class
        // schedule a rebind; any other slot or field id returns false and changes nothing.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5 || fieldId != 0) {
                                return false;
                            }
                            synchronized (this) {
                                this.dirtyFlags |= 32;
                            }
                            return true;
                        } else if (fieldId != 0) {
                            return false;
                        } else {
                            synchronized (this) {
                                this.dirtyFlags |= 16;
                            }
                            return true;
                        }
                    } else if (fieldId != 0) {
                        return false;
                    } else {
                        synchronized (this) {
                            this.dirtyFlags |= 8;
                        }
                        return true;
                    }
                } else if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
            } else if (fieldId != 0) {
                return false;
            } else {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
        } else if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
    }
}
