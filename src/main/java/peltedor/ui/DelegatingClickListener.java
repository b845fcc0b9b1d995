/*
 * Click listener that serves two unrelated targets and picks its behaviour by kind: kind 0 hides a
 * StoryLayer, and any other kind drives an AddPersonalEmailViewModel's navigator.
 */
package peltedor.ui;

import android.view.View;

import com.adyen.checkout.dropin.internal.ui.AddPersonalEmailViewModel;

public final class DelegatingClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public DelegatingClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                StoryLayer.hide((StoryLayer) target);
                break;
            default:
                // Any non-zero kind treats target as that view model, so a mismatched target
                // throws ClassCastException on click.
                AddPersonalEmailViewModel viewModel = (AddPersonalEmailViewModel) target;
                // The state decides whether to close the flow outright or step back one screen.
                if (viewModel.getState().shouldClose()) {
                    viewModel.getNavigator().close();
                } else {
                    viewModel.getNavigator().back();
                }
                break;
        }
    }
}
