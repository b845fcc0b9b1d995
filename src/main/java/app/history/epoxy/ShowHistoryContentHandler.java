/*
 * Callback that passes each emitted Boolean to the fragment's controller as the
 * show-history-content setting; the controller must already exist when a value arrives.
 */
package app.history.epoxy;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import fi.velriria.mobile.history.HistoryController;
import fi.velriria.mobile.history.HistoryFragment;

public final class ShowHistoryContentHandler implements Function1<Object, Unit> {
    public final HistoryFragment fragment;

    public ShowHistoryContentHandler(final HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(final Object value) {
        final Boolean showHistoryData = (Boolean) value;
        // The controller is read fresh on each call. If it was never set, the call ends in
        // Kotlin's uninitialized-property exception naming controller. The value itself is passed
        // on without a null check here.
        HistoryController controller = fragment.controller;
        if (controller != null) {
            controller.setShowHistoryContent(showHistoryData);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            // Never reached, because the helper above always throws; it only ends the branch for
            // the compiler.
            throw null;
        }
        return Unit.INSTANCE;
    }
}
