package app.balance;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import topup.TopUpViewModel;

/**
 * Copies the field's current text into amountInput. Nothing happens without a view model or
 * amountInput. Setting the value marks bit 0x20, which binds it back into the field.
 */
public final class AmountInputCallback implements InverseBindingListener {
    public final TopUpBindingImpl binding;

    public AmountInputCallback(TopUpBindingImpl topUpBinding) {
        this.binding = topUpBinding;
    }

    @Override
    public final void onChange() {
        AbstractTopUpBinding topUpBinding = this.binding;
        String text = ((TextView) topUpBinding.amountInput).getText().toString();
        TopUpViewModel topUpViewModel = topUpBinding.topUpViewModel;
        if (topUpViewModel != null) {
            MutableLiveData<String> limitsInput = topUpViewModel.getAmountInput();
            if (limitsInput != null) {
                limitsInput.setValue(text);
            }
        }
    }
}
