/*
 * Sets its view to View.GONE (value 8) when run; fadeOut uses it as the end action, so the view
 * leaves the layout only after its alpha reaches 0.
 */
package zentabex.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewGoneRunnable implements Runnable {

    public final View view;

    public ViewGoneRunnable(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.view;
        Intrinsics.checkNotNullParameter(view, "$view");
        view.setVisibility(8);
    }
}
