/*
 * Handles a buy-now tap for the presenter's selected product. It hands the product and the cart
 * view's quantity to the presenter's buy-now listener, with two forwarders that post cart updates
 * and results back onto the view, then hides the visible container.
 */
package app.peltedor.productview;

import com.fentavio.peltedor.data.managers.product.STRProductItem;

public final class BuyNowClickAction extends ph0.m implements oh0.a_2 {
    public final ProductCartPresenter presenter;
    public final ProductCartView view;

    public BuyNowClickAction(ProductCartView view, ProductCartPresenter presenter) {
        super(0);
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        ProductCartPresenter presenter = this.presenter;
        // Selection is turned off before the listener runs; CartResultUpdateTask turns it back on
        // when a result arrives.
        ProductCartPresenter.getSelectionView(presenter).setSelectionState(false);
        CartUpdateForwarder cartUpdate = new CartUpdateForwarder(view, presenter);
        CartResultForwarder cartResult = new CartResultForwarder(view, presenter);
        STRProductItem product = presenter.selectedProduct;
        if (product != null) {
            presenter.getOnBuyNowClick$peltedor_release().i(product, ProductCartPresenter.getCartView(presenter).getQuantity$peltedor_release(), cartUpdate, cartResult);
        }
        // Visibility 0 is View.VISIBLE, so the hide animation starts only while the container is
        // showing, even when no product was selected.
        if (ProductCartPresenter.getContainerView(presenter).getVisibility() == 0) {
            ProductCartPresenter.runAnimation(presenter, new HideViewAction(presenter));
        }
        return ah0.i0_2.a;
    }
}
