/*
 * Shared singleton click listener with an empty onClick, so clicks have no effect.
 */
package peltedor.ui;

import android.view.View;

public final class EmptyClickListenerH implements View.OnClickListener {
    public static final EmptyClickListenerH instance = new EmptyClickListenerH();

    @Override
    public final void onClick(View view) {
    }
}
