/*
 * Function0 that returns the presenter's getContent() each time it is invoked, so it reflects the
 * current value.
 */
package peltedor.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContentProvider extends Lambda implements Function0<String> {
    public final PeltedorLayerPresenter $view;

    public ContentProvider(PeltedorLayerPresenter peltedorLayerPresenter) {
        super(0);
        this.$view = peltedorLayerPresenter;
    }

    @Override
    public String invoke() {
        return this.$view.getContent();
    }
}
