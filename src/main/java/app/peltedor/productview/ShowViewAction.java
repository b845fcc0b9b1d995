/*
 * Callback that CartResultUpdateTask hands to the presenter's runAnimation; when invoked it sets
 * the container to View.VISIBLE (0), the counterpart of HideViewAction.
 */
package app.peltedor.productview;

public final class ShowViewAction extends ph0.m implements oh0.a_2 {
    public final ProductCartPresenter presenter;
    public ShowViewAction(ProductCartPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        ProductCartPresenter presenter = this.presenter;
        ProductCartPresenter.getContainerView(presenter).setVisibility(0);
        return ah0.i0_2.a;
    }
}
