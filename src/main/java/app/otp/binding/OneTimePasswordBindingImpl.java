/*
 * Binds the screen_onetimepassword layout to an OTP view model and a backspace listener. Each
 * setter marks a dirty bit and requests a rebind. executeBindings then clears the bits, gives all
 * six code inputs the listener and, when a view model is set, subscribes to five of its LiveData
 * values under local ids 0 to 4. A later change to any of them comes back through onFieldChange as
 * a dirty bit, which triggers the next pass. Each pass copies the current values into the toolbar,
 * hint, error and link views.
 */
package app.otp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.otp2.OtpToolbar;
import app.otp2.OtpViewModel;
import app.view.support.UiTextKt;

import databinding.ScreenOnetimepasswordBinding;

import errors.ErrorMessage;

import fi.eventbrokers.sporttipassimobile.R;
import fi.velriria.mobile.common.view.KeyboardView;
import fi.velriria.mobile.otp.v2.view.OtpInputEditText;

import text.format.TextSource;

/**
 * Binding of layout screen_onetimepassword (hand-written like the generated ones): the title from
 * the view model's header, the hint from its login status, the error message, and the footer as a
 * link text whose highlighted part calls the view model; the listener goes to each code input.
 */
public class OneTimePasswordBindingImpl extends ScreenOnetimepasswordBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * twelve ids plus the root make the 13 slots the public constructor asks for.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.hintText, 2);
        sViewsWithIds.put(R.id.otpInput1, 3);
        sViewsWithIds.put(R.id.otpInput2, 4);
        sViewsWithIds.put(R.id.otpInput3, 5);
        sViewsWithIds.put(R.id.otpInput4, 6);
        sViewsWithIds.put(R.id.otpInput5, 7);
        sViewsWithIds.put(R.id.otpInput6, 8);
        sViewsWithIds.put(R.id.errorText, 9);
        sViewsWithIds.put(R.id.linkText, 10);
        sViewsWithIds.put(R.id.keyboardView, 11);
        sViewsWithIds.put(R.id.submitButton, 12);
    }

    /**
     * Bits 0 to 4 are the LiveData local ids (title, hint, error, footer, loading), 0x20 is the
     * view model, 0x40 the listener and 0x80 a full invalidation. The flags start at -1, so every
     * bit reads as pending until invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public OneTimePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private OneTimePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed to the superclass is the number of LiveData fields this binding observes,
        // matching local ids 0 to 4 in executeBindings.
        super(bindingComponent, root, 5, (OtpToolbar) bindings[1], (TextView) bindings[2],
                (OtpInputEditText) bindings[3], (OtpInputEditText) bindings[4], (OtpInputEditText) bindings[5],
                (OtpInputEditText) bindings[6], (OtpInputEditText) bindings[7], (OtpInputEditText) bindings[8],
                (TextView) bindings[9], (TextView) bindings[10], (KeyboardView) bindings[11], (Button) bindings[12]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable OtpViewModel<?> viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        requestRebind();
    }

    @Override
    public void setListener(@Nullable OtpInputEditText.BackspaceListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced by the single
            // full-invalidation bit; any nonzero value still counts as pending.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the runtime type of the value and ignores variableId. Any other object is
        // rejected with false.
        if (variable instanceof OtpViewModel) {
            setViewModel((OtpViewModel<?>) variable);
            return true;
        }
        if (variable instanceof OtpInputEditText.BackspaceListener) {
            setListener((OtpInputEditText.BackspaceListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Sets the bit for the LiveData that changed; for example, the footer at local id 3
            // sets 0x8. Returning true always asks for a rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before binding, so a change that arrives while the views are being
            // written sets its bit again and is picked up on the next pass.
            mDirtyFlags = 0;
        }
        OtpViewModel<?> viewModel = mViewModel;
        OtpInputEditText[] inputs = {otpInput1, otpInput2, otpInput3, otpInput4, otpInput5, otpInput6};
        // The listener is applied before the null check on the view model, so the inputs get it
        // (or null) even when no view model is bound.
        for (OtpInputEditText input : inputs) {
            input.setListener(mListener);
        }
        if (viewModel == null) {
            return;
        }
        // lazyHeader and lazyFooter are read through getValue() and cast without a check to
        // LiveData of TextSource.
        LiveData<TextSource> title = (LiveData<TextSource>) viewModel.lazyHeader.getValue();
        LiveData<TextSource> hint = viewModel.loginStatus;
        LiveData<ErrorMessage> error = viewModel.getErrorMessage();
        LiveData<TextSource> footer = (LiveData<TextSource>) viewModel.lazyFooter.getValue();
        // Each registration replaces whatever LiveData was observed under that local id, so a new
        // view model's sources supersede the old ones.
        updateLiveDataRegistration(0, title);
        updateLiveDataRegistration(1, hint);
        updateLiveDataRegistration(2, error);
        updateLiveDataRegistration(3, footer);
        LiveData<Boolean> linkShown = viewModel.getLoadingLiveData();
        updateLiveDataRegistration(4, linkShown);
        TextSource titleText = title.getValue();
        toolbar.setTitle(titleText != null ? UiTextKt.resolveText(titleText, getRoot().getContext()) : null);
        TextSource hintValue = hint.getValue();
        hintText.setText(hintValue != null ? UiTextKt.resolveCharSequence(hintValue, getRoot().getContext()) : null);
        ErrorMessage errorValue = error.getValue();
        // A present error shows its message string when it has one, otherwise the string of its
        // description resource. With no error, the text is cleared and the view is hidden.
        errorText.setText(errorValue == null ? null
                : errorValue.getMessage() != null ? errorValue.getMessage() : getRoot().getContext().getString(errorValue.getDescription()));
        errorText.setVisibility(errorValue == null ? View.GONE : View.VISIBLE);
        TextSource footerValue = footer.getValue();
        // The link is visible only when the loading LiveData holds Boolean.TRUE; false or null
        // hides it.
        linkText.setVisibility(Boolean.TRUE.equals(linkShown.getValue()) ? View.VISIBLE : View.GONE);
        linkText.setText(footerValue != null ? UiTextKt.resolveClickableText(footerValue, getRoot().getContext(), viewModel) : null);
    }
}
