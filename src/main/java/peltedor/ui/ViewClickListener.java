/*
 * Sends every click on the view to ProductButtonController.handleClick, unchanged.
 */
package peltedor.ui;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        ProductButtonController.handleClick(it);
    }
}
