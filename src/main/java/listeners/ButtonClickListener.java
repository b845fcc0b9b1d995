package listeners;

import android.view.View;

import app.termsview.TncBinding;
import kotlin.Unit;

/** The terms screen's approve button: asks the bound view model to approve the accepted agreements. */
public final class ButtonClickListener implements View.OnClickListener {
    public final TncBinding binding;

    public ButtonClickListener(TncBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        if (binding.viewModel != null) {
            binding.viewModel.getTrigger().setValue(Unit.INSTANCE);
        }
    }
}
