package listeners;

import app.termsview.TncBinding;
import app.tnc.TimeListener;

/** An agreement row's name: opens the agreement's document (the listener's value is its id). */
public final class DocumentClickListener implements TimeListener {
    public final TncBinding binding;

    public DocumentClickListener(TncBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onTimeChanged(long time) {
        if (binding.viewModel != null) {
            binding.viewModel.showAgreement(time);
        }
    }
}
