/*
 * Shared singleton click listener whose onClick ignores every click it receives.
 */
package peltedor.ui;

import android.view.View;

public final class EmptyClickListenerG implements View.OnClickListener {
    public static final EmptyClickListenerG instance = new EmptyClickListenerG();

    @Override
    public final void onClick(View view) {
    }
}
