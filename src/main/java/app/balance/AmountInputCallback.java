package app.balance;

import android.widget.TextView;

import databinding.TextChangeCallback;
import livedata.LiveValue;
import topup.TopUpViewModel;

/**
 * Copies the field's current text into limitsInput. Nothing happens without a view model or
 * limitsInput. Setting the value marks bit 0x20, which binds it back into the field.
 */
public final class AmountInputCallback implements TextChangeCallback {
    public final TopUpBindingImpl binding;

    public AmountInputCallback(TopUpBindingImpl topUpBinding) {
        this.binding = topUpBinding;
    }

    @Override
    public final void onTextChanged() {
        AbstractTopUpBinding topUpBinding = this.binding;
        String text = ((TextView) topUpBinding.amountInput).getText().toString();
        TopUpViewModel topUpViewModel = topUpBinding.topUpViewModel;
        if (topUpViewModel != null) {
            LiveValue limitsInput = topUpViewModel.limitsInput;
            if (limitsInput != null) {
                limitsInput.setValue(text);
            }
        }
    }
}
