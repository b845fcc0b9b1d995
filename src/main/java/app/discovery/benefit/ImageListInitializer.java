/*
 * Returns, each time it is invoked, a one-element list holding the holder's thumbnail image view;
 * SearchItemHolder uses it to initialise its lazy image-view list.
 */
package app.discovery.benefit;

import kotlin.jvm.functions.Function0;

public final class ImageListInitializer implements Function0 {
    public final SearchItemHolder holder;

    public ImageListInitializer(SearchItemHolder searchItemHolder) {
        this.holder = searchItemHolder;
    }

    @Override
    public final Object invoke() {
        return kotlin.collections.CollectionsKt.listOf(holder.getImage());
    }
}
