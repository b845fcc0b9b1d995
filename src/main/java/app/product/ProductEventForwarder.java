/*
 * Four-argument callback that passes a wishlist event, its product and success and failure
 * callbacks on to the adapter's source provider, when the adapter has one.
 */
package app.product;

import com.fentavio.peltedor.analytics.PeltedorEvent;
import com.fentavio.peltedor.data.managers.product.STRProductItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductEventForwarder extends Lambda implements Function4 {
    public final PrimaryApplier adapter;

    public ProductEventForwarder(PrimaryApplier adapter) {
        super(4);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // The first argument is an analytics event even though it is named product. The null check
        // below throws if it is missing.
        final PeltedorEvent product = (PeltedorEvent) p1;
        final STRProductItem item = (STRProductItem) p2;
        final Function1 onSuccess = (Function1) p3;
        final Function1 onError = (Function1) p4;
        Intrinsics.checkNotNullParameter(product, "product");
        // The provider is read at call time, so one set after this callback was created is still
        // used. When it is null the call is dropped and neither onSuccess nor onError runs.
        final SourceProvider sourceProvider = this.adapter.sourceProvider;
        if (sourceProvider != null) {
            sourceProvider.invoke(product, item, onSuccess, onError);
        }
        return Unit.INSTANCE;
    }

}
