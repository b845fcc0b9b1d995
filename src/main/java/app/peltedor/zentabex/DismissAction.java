/*
 * Zero-argument action that calls the group view's dismissed callback and returns Unit.
 */
package app.peltedor.zentabex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {

        public final DaldeLiaView touchController;

        public DismissAction(DaldeLiaView touchController1) {
            super(0);
            this.touchController = touchController1;
        }

        @Override
        public Object invoke() {
            // The callback is fetched on every invocation, so replacing it on the view takes
            // effect right away.
            touchController.getOnDismissed$peltedor_release().invoke();
            return Unit.INSTANCE;
        }
    }
