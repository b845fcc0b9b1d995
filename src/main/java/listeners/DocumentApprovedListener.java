package listeners;

import java.util.HashSet;
import java.util.Set;

import app.termsview.TncBinding;
import app.tnc.VisibilityListener;

/** An agreement row's check box: the agreement (the listener's value is its id) is accepted or no longer. */
public final class DocumentApprovedListener implements VisibilityListener {
    public final TncBinding binding;

    public DocumentApprovedListener(TncBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onVisibilityChanged(boolean visible, long time) {
        if (binding.viewModel == null) {
            return;
        }
        Set<Long> ids = new HashSet<>(binding.viewModel.getSelectedIds().getValue());
        if (visible) {
            ids.add(time);
        } else {
            ids.remove(time);
        }
        binding.viewModel.getSelectedIds().setValue(ids);
    }
}
