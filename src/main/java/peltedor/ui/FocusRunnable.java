/*
 * When run, requests focus on the focus view of the stored FocusableLayerView, so the request can
 * be posted and carried out later.
 */
package peltedor.ui;

public final class FocusRunnable implements Runnable {
    public final FocusableLayerView view;
    public FocusRunnable(FocusableLayerView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        FocusableLayerView.getFocusView(this.view).requestFocus();
    }
}
