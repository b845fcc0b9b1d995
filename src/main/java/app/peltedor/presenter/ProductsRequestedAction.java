/*
 * Two-argument callback that passes a group and its story condition to the presenter's
 * products-requested listener when one is set. The listener is fetched on every call, so a
 * listener set or cleared later takes effect on the next call. With no listener set, the call does
 * nothing and still returns Unit.
 */
package app.peltedor.presenter;

import app.media2.StoryCondition;
import app.media2.DaldeLiaItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ProductsRequestedAction extends Lambda implements Function2 {
    public final PeltedorPresenter presenter;

    public ProductsRequestedAction(PeltedorPresenter presenter) {
        super(2);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        DaldeLiaItem group = (DaldeLiaItem) object;
        StoryCondition storyCondition = (StoryCondition) object2;
        Function2<DaldeLiaItem, StoryCondition, Unit> onProductsRequested$peltedor_release = this.presenter.getOnProductsRequested$peltedor_release();
        if (onProductsRequested$peltedor_release != null) {
            onProductsRequested$peltedor_release.invoke(group, storyCondition);
        }
        return Unit.INSTANCE;
    }
}
