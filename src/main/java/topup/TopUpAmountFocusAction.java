/*
 * Action, whose argument is ignored, that hides the keyboard from the amount input and then
 * performs a click on the submit button if that button is enabled.
 */
package topup;

import app.balance.AbstractTopUpBinding;

import kotlin.Unit;

import fi.velriria.mobile.balances.topup.EditTextWithCurrency;
import fi.velriria.mobile.balances.topup.TopUpFragment;
import fi.velriria.mobile.common.view.ViewUtilsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class TopUpAmountFocusAction implements Function1 {
    public final TopUpFragment $this_run;

    public TopUpAmountFocusAction(TopUpFragment topUpFragment) {
        this.$this_run = topUpFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TopUpFragment topUpFragment = this.$this_run;
        AbstractTopUpBinding binding = topUpFragment.binding;
        // The binding is read again before each use, and any read that finds it null throws
        // UninitializedPropertyAccessException naming fragmentTopUpBinding instead of returning.
        if (binding != null) {
            EditTextWithCurrency editText = binding.amountInput;
            ViewUtilsKt.hideKeyboard(editText);
            binding = topUpFragment.binding;
            if (binding != null) {
                // With a disabled button the call only hides the keyboard and returns Unit.
                if (binding.submitButton.isEnabled()) {
                    binding = topUpFragment.binding;
                    if (binding != null) {
                        binding.submitButton.performClick();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentTopUpBinding");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("fragmentTopUpBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragmentTopUpBinding");
        throw null;
    }
}
