package app.otp.listener;

import android.view.View;

import app.otp.OtpViewModel;
import app.otp.verification.OtpVerificationBinding;

/**
 * The back button of screen_onetimepassword_v2: the bound view model's navigateHome, which leaves
 * the code step (OtpViewModel.navigateHome).
 */
public final class BackClickListener implements View.OnClickListener {
    public final OtpVerificationBinding binding;

    public BackClickListener(OtpVerificationBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        OtpViewModel viewModel = this.binding.viewModel;
        if (viewModel != null) {
            viewModel.navigateHome();
        }
    }
}
