/*
 * Returns a new, empty LinearLayout for the stored context on every call, so each caller gets its
 * own instance rather than a shared one.
 */
package peltedor.ui;

import android.content.Context;
import android.widget.LinearLayout;

import runtime.Lambda;
import functions.Function0;

public final class LinearLayoutProvider extends Lambda implements Function0 {
    public final Context context;
    public LinearLayoutProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return new LinearLayout(context);
    }
}
