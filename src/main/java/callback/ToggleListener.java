package callback;

import fi.velriria.mobile.merchantinfo.view.ExpandableTextView;

/** The merchant info module's forwarder of the description's show more / less toggle (no id: the binding has no case for it). */
public final class ToggleListener implements ExpandableTextView.ToggleListener {
    public final ClickListener.Listener listener;

    public ToggleListener(ClickListener.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onToggle(boolean expanded) {
    }
}
