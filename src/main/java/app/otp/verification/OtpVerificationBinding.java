/*
 * Holds typed references to every view of the one-time password screen, plus two bound variables:
 * a backspace listener and an OtpViewModel. Instances come from inflate, which goes through
 * DataBindingUtil so that the concrete subclass registered for the layout is created. Callers then
 * set the view model and the listener, and the subclass pushes their values into the views.
 */
package app.otp.verification;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.otp.OtpViewModel;

import fi.velriria.mobile.common.view.KeyboardView;
import fi.velriria.mobile.common.view.error.ErrorView;
import fi.velriria.mobile.otp.v2.view.OtpInputEditText;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fi.eventbrokers.sporttipassimobile.R;

public abstract class OtpVerificationBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final ImageView backButton;
    public final Button actionButton;
    public final TextView loadingText;
    public final ImageView progressView;
    public final OtpInputEditText otpDigit1;
    public final OtpInputEditText otpDigit2;
    public final OtpInputEditText otpDigit3;
    public final OtpInputEditText otpDigit4;
    public final OtpInputEditText otpDigit5;
    public final OtpInputEditText otpDigit6;
    public final ConstraintLayout contentLayout;
    public final TextView descriptionView;
    public final ConstraintLayout footerLayout;
    public final KeyboardView keyboard;
    public final ErrorView errorView;
    public final TextView resendView;
    public final TextView subtitleView;
    public final TextView titleView;
    /**
     * These hold the last values given to setOtpState and setViewModel. They stay null until set,
     * and the subclass reads them each time it rebinds.
     */
    public OtpInputEditText.BackspaceListener otpState;
    public OtpViewModel viewModel;

    public OtpVerificationBinding(DataBindingComponent bindingComponent, View root, ImageView backButton, ErrorView errorView, TextView titleView, TextView descriptionView, OtpInputEditText otpDigit1, OtpInputEditText otpDigit2, OtpInputEditText otpDigit3, OtpInputEditText otpDigit4, OtpInputEditText otpDigit5, OtpInputEditText otpDigit6, KeyboardView keyboard, ImageView progressView, TextView loadingText, Button actionButton, ConstraintLayout contentLayout, TextView resendView, ConstraintLayout footerLayout, TextView subtitleView) {
        // The 6 is the number of observable slots the subclass tracks, one per LiveData it
        // subscribes to (slots 0 to 5 in its onFieldChange). Adding or removing an observed
        // LiveData means changing this count to match.
        super(bindingComponent, root, 6);
        this.backButton = backButton;
        this.errorView = errorView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.otpDigit1 = otpDigit1;
        this.otpDigit2 = otpDigit2;
        this.otpDigit3 = otpDigit3;
        this.otpDigit4 = otpDigit4;
        this.otpDigit5 = otpDigit5;
        this.otpDigit6 = otpDigit6;
        this.keyboard = keyboard;
        this.progressView = progressView;
        this.loadingText = loadingText;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.resendView = resendView;
        this.footerLayout = footerLayout;
        this.subtitleView = subtitleView;
    }

    /** Inflates screen_onetimepassword_v2 through the app's binding registry. */
    public static OtpVerificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root straight away, following
        // the usual LayoutInflater rule.
        return DataBindingUtil.inflate(inflater, R.layout.screen_onetimepassword_v2, root, attachToRoot);
    }

    /**
     * The implementation stores the listener, marks it dirty and schedules a rebind rather than
     * touching the digit fields at once.
     */
    public abstract void setOtpState(OtpInputEditText.BackspaceListener backspaceListener);

    public abstract void setViewModel(OtpViewModel otpViewModel);
}
