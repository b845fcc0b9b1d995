/*
 * Click listener for the top-up submit button that passes the entered amount text to the
 * fragment's view model.
 */
package topup;

import android.view.View;
import android.widget.Button;

import app.balance.AbstractTopUpBinding;

import fi.velriria.mobile.balances.topup.TopUpFragment;
import fi.velriria.mobile.common.view.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class TopUpButtonClickListener implements View.OnClickListener {
    public final TopUpFragment $this_run;

    public TopUpButtonClickListener(TopUpFragment topUpFragment) {
        this.$this_run = topUpFragment;
    }

    @Override
    public final void onClick(View view) {
        // Hides the keyboard, then confirms the amount text in the view model (which starts the
        // top-up). A null binding at either read throws UninitializedPropertyAccessException.
        TopUpFragment topUpFragment = this.$this_run;
        AbstractTopUpBinding binding = topUpFragment.binding;
        if (binding != null) {
            Button button = binding.submitButton;
            ViewUtilsKt.hideKeyboard(button);
            // The view model is fetched after the keyboard is hidden and before the binding is
            // read again for the amount.
            TopUpViewModel provideViewModel = topUpFragment.provideViewModel();
            AbstractTopUpBinding binding2 = this.$this_run.binding;
            if (binding2 != null) {
                // The raw input text is stored as it is; no parsing or validation happens here.
                String valueOf = String.valueOf(binding2.amountInput.getText());
                // getClass() throws NullPointerException if provideViewModel returned null, before
                // confirmedAmount is touched.
                provideViewModel.getClass();
                provideViewModel.confirmedAmount.setValue(valueOf);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("fragmentTopUpBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragmentTopUpBinding");
        throw null;
    }
}
