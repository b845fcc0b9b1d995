/*
 * Builds a new ActionButton for the stored context each time it is invoked, with its clicks routed
 * to the owning ActionLayerView through a ButtonClickListener.
 */
package peltedor.ui;

import android.content.Context;

import widget.ActionButton;
import runtime.Lambda;
import functions.Function0;

public final class ActionButtonFactory extends Lambda implements Function0 {
    public final Context context;
    public final ActionLayerView owner;
    public ActionButtonFactory(Context context, ActionLayerView owner) {
        super(0);
        this.context = context;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ActionButton button = new ActionButton(this.context, null);
        button.setAllCaps(false);
        button.setSingleLine(true);
        // Alignment 1 is View.TEXT_ALIGNMENT_GRAVITY, so the text follows the button's gravity.
        button.setTextAlignment(1);
        button.setOnClickListener(new ButtonClickListener(this.owner));
        return button;
    }
}
