/*
 * Applies a cart event result to the presenter's views: it turns selection back on, plays haptic
 * feedback, resets the cart view to CartState.Default, shows the result's message and animates the
 * container into view.
 */
package app.peltedor.productview;

import com.fentavio.peltedor.data.managers.product.STRCartEventResult;

public final class CartResultUpdateTask implements Runnable {
    public final ProductCartPresenter presenter;
    public final STRCartEventResult result;

    public CartResultUpdateTask(ProductCartPresenter presenter, STRCartEventResult result) {
        this.presenter = presenter;
        this.result = result;
    }

    @Override
    public final void run() {
        STRCartEventResult result = this.result;
        ph0.k_2.h(result, "$result");
        ProductCartPresenter presenter = this.presenter;
        ProductCartPresenter.getSelectionView(presenter).setSelectionState(true);
        ProductCartPresenter.getHapticFeedback(presenter).play(33);
        ProductCartPresenter.getCartView(presenter).setState$peltedor_release(CartState.Default);
        ProductCartPresenter.getMessageView(presenter).setText(result.getMessage());
        // Visibility 0 is View.VISIBLE, so the show animation runs only when the container is
        // hidden or gone.
        if (ProductCartPresenter.getContainerView(presenter).getVisibility() != 0) {
            ProductCartPresenter.runAnimation(presenter, new ShowViewAction(presenter));
        }
    }
}
