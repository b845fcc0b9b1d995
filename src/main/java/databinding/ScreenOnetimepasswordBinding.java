/*
 * Declares the OTP screen's data binding: view references that are fixed at construction, and two
 * variables, the view model and the backspace listener. The concrete subclass implements both
 * setters. The getters return whatever the subclass stored in mViewModel and mListener, which is
 * null until a setter runs. Instances are created only through inflate, which hands the layout to
 * ViewDataBinding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.otp2.OtpToolbar;
import app.otp2.OtpViewModel;

import fi.eventbrokers.sporttipassimobile.R;
import fi.velriria.mobile.common.view.KeyboardView;
import fi.velriria.mobile.otp.v2.view.OtpInputEditText;

/**
 * Binding of layout screen_onetimepassword (hand-written like the generated ones): the OTP
 * screen's toolbar, hint, six code inputs, error and link texts, keypad and submit button; the
 * variables viewModel and listener.
 */
public abstract class ScreenOnetimepasswordBinding extends ViewDataBinding {
    public final OtpToolbar toolbar;
    public final TextView hintText;
    public final OtpInputEditText otpInput1;
    public final OtpInputEditText otpInput2;
    public final OtpInputEditText otpInput3;
    public final OtpInputEditText otpInput4;
    public final OtpInputEditText otpInput5;
    public final OtpInputEditText otpInput6;
    public final TextView errorText;
    public final TextView linkText;
    public final KeyboardView keyboardView;
    public final Button submitButton;

    /**
     * Protected so the subclass's setViewModel can store the value that getViewModel returns.
     */
    @Nullable
    protected OtpViewModel<?> mViewModel;
    @Nullable
    protected OtpInputEditText.BackspaceListener mListener;

    /**
     * The superclass receives localFieldCount, the number of observable fields this binding
     * tracks, and the view references are then kept for direct access.
     */
    protected ScreenOnetimepasswordBinding(Object bindingComponent, View root, int localFieldCount,
            OtpToolbar toolbar, TextView hintText, OtpInputEditText otpInput1, OtpInputEditText otpInput2,
            OtpInputEditText otpInput3, OtpInputEditText otpInput4, OtpInputEditText otpInput5,
            OtpInputEditText otpInput6, TextView errorText, TextView linkText, KeyboardView keyboardView,
            Button submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.hintText = hintText;
        this.otpInput1 = otpInput1;
        this.otpInput2 = otpInput2;
        this.otpInput3 = otpInput3;
        this.otpInput4 = otpInput4;
        this.otpInput5 = otpInput5;
        this.otpInput6 = otpInput6;
        this.errorText = errorText;
        this.linkText = linkText;
        this.keyboardView = keyboardView;
        this.submitButton = submitButton;
    }

    /**
     * An implementation is expected to store the value in mViewModel, because getViewModel only
     * reads that field.
     */
    public abstract void setViewModel(@Nullable OtpViewModel<?> viewModel);

    /**
     * Likewise, getListener only reads mListener, so an implementation stores the listener there.
     */
    public abstract void setListener(@Nullable OtpInputEditText.BackspaceListener listener);

    @Nullable
    public OtpViewModel<?> getViewModel() {
        return mViewModel;
    }

    @Nullable
    public OtpInputEditText.BackspaceListener getListener() {
        return mListener;
    }

    @NonNull
    public static ScreenOnetimepasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null DataBindingComponent the default component is used. If attachToRoot is true,
        // root must be non-null so the layout can be added to it.
        return ViewDataBinding.<ScreenOnetimepasswordBinding>inflateInternal(inflater, R.layout.screen_onetimepassword, root, attachToRoot, (DataBindingComponent) null);
    }
}
