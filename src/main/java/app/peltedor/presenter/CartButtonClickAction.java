/*
 * Zero-argument action for the cart button. It adds the product to the cart only when the
 * presenter's product view has cart support enabled. In both cases it then tracks a
 * CartButtonClicked event with the current group item, story condition, product and cart.
 */
package app.peltedor.presenter;

import com.fentavio.peltedor.data.managers.product.STRCart;

import app.media2.ProductEntry;
import app.media2.StoryCondition;
import app.media2.DaldeLiaItem;
import tracking.StorylyTracker;
import tracking.SwipeDirection;
import ph0.m;
import oh0.a_2;
import ah0.i0_2;

public final class CartButtonClickAction extends m implements a_2 {
    public final PeltedorPresenter presenter;
    public final ProductEntry productItem;

    public CartButtonClickAction(PeltedorPresenter peltedorPresenter, ProductEntry productEntry) {
        super(0);
        this.presenter = peltedorPresenter;
        this.productItem = productEntry;
    }

    public final Object invoke() {
        PeltedorPresenter peltedorPresenter = this.presenter;
        // The cart flag only gates addToCart; the tracking below runs either way, so a click on a
        // cart-disabled product is still recorded.
        if (peltedorPresenter.productView.getProduct$peltedor_release().isCartEnabled$peltedor_release()) {
            peltedorPresenter.addToCart(this.productItem);
        }
        StorylyTracker peltedorTracker = peltedorPresenter.tracker;
        SwipeDirection swipeDirection = SwipeDirection.CartButtonClicked;
        DaldeLiaItem access$getPeltedorGroupItem$peltedor_release = peltedorPresenter.getPeltedorGroupItem$peltedor_release();
        StoryCondition access$getStoryCondition = PeltedorPresenter.getStoryCondition(peltedorPresenter);
        STRCart cart$peltedor_release = peltedorPresenter.getCart$peltedor_release();
        // Only group item, story condition, product and cart are filled in; the other optional
        // slots are null.
        StorylyTracker.trackEvent(peltedorTracker, swipeDirection, access$getPeltedorGroupItem$peltedor_release, access$getStoryCondition, this.productItem, null, null, null, null, null, cart$peltedor_release, null, 1520);
        return i0_2.a;
    }
}
