/*
 * Handles selection of a page by index: it pauses playback on the group view, stores the new index
 * through DaldeLiaView's static setter, then tells the view that the page changed.
 */
package app.peltedor.zentabex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class PageSelectedAction extends Lambda implements Function1 {

    public final DaldeLiaView touchController;

    public PageSelectedAction(DaldeLiaView touchController1) {
        super(1);
        this.touchController = touchController1;
    }

    @Override
    public Object invoke(Object o) {
        int selected = ((Number) o).intValue();
        KProperty[] properties = DaldeLiaView.delegatedProperties;
        final DaldeLiaView touchController = this.touchController;
        // Order matters: the pause runs while the old index is still current, and
        // notifyPageChanged runs only after the new index is stored.
        touchController.pausePlayback();

        DaldeLiaView.setCurrentIndex(touchController, selected);

        touchController.notifyPageChanged();
        return Unit.INSTANCE;
    }
}
