/*
 * Returns a new, empty RelativeLayout for the stored context on every call, so each caller gets
 * its own instance rather than a shared one.
 */
package peltedor.ui;

import android.content.Context;
import android.widget.RelativeLayout;

import runtime.Lambda;
import functions.Function0;

public final class RelativeLayoutProvider extends Lambda implements Function0 {
    public final Context context;
    public RelativeLayoutProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return new RelativeLayout(context);
    }
}
