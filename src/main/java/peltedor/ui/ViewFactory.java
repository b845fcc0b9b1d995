/*
 * Returns a new plain View built from the stored context on every invoke call, with no properties
 * set on it.
 */
package peltedor.ui;

import android.content.Context;
import android.view.View;

public final class ViewFactory extends ph0.m implements oh0.a_2 {
    public final Context context;

    public ViewFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return new View(this.context);
    }
}
