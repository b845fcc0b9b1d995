/*
 * Callback that BuyNowClickAction hands to the presenter's runAnimation; when invoked it sets the
 * container to View.GONE (8), so it takes no layout space.
 */
package app.peltedor.productview;

public final class HideViewAction extends ph0.m implements oh0.a_2 {
    public final ProductCartPresenter presenter;
    public HideViewAction(ProductCartPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        ProductCartPresenter presenter = this.presenter;
        ProductCartPresenter.getContainerView(presenter).setVisibility(8);
        return ah0.i0_2.a;
    }
}
