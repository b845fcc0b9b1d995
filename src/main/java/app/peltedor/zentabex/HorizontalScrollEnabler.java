/*
 * Zero-argument action that switches horizontal scrolling back on for the group view's recycler
 * view, which it reaches through DaldeLiaView's static accessor.
 */
package app.peltedor.zentabex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HorizontalScrollEnabler extends Lambda implements Function0 {

        public final DaldeLiaView touchController;

        public HorizontalScrollEnabler(DaldeLiaView touchController1) {
            super(0);
            this.touchController = touchController1;
        }

        @Override
        public Object invoke() {
            DaldeLiaView.getRecyclerView(touchController).setHorizontalScrollActive$peltedor_release(true);
            return Unit.INSTANCE;
        }
    }
