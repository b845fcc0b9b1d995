/*
 * Creates a new LinearLayout from the stored context on every invoke call, with orientation 1 set
 * before it is returned, so no two callers share a layout.
 */
package peltedor.ui;

import android.content.Context;
import android.widget.LinearLayout;

public final class LinearLayoutFactory extends ph0.m implements oh0.a_2 {
    public final Context context;

    public LinearLayoutFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        LinearLayout linearLayout = new LinearLayout(this.context);
        linearLayout.setOrientation(1);
        return linearLayout;
    }
}
