/*
 * Factory that builds a new LinearLayout on each call, giving it a generated id so that views
 * created by separate calls can be told apart, for example by layout rules that refer to view ids.
 */
package app.product;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProductLayoutFactory extends Lambda implements Function0 {
    public final Context context;

    public ProductLayoutFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        final LinearLayout layout = new LinearLayout(context);
        layout.setId(View.generateViewId());
        // vertical, aligned to the end and centred vertically
        layout.setOrientation(1);
        layout.setGravity(8388613);
        // The vertical gravity set here replaces only the vertical part of the gravity set just
        // above. The end alignment is kept.
        layout.setVerticalGravity(16);
        return layout;
    }

}
