/*
 * A zero-argument action that holds the group view and calls its refresh on each invoke, returning
 * Unit. It can be passed wherever a Function0 callback is expected.
 */
package app.peltedor.zentabex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Refreshes the group view. */
public final class StoryRefreshAction extends Lambda implements Function0 {
    public final PeltedorGroupView storyLayer;

    public StoryRefreshAction(PeltedorGroupView peltedorGroupView) {
        super(0);
        this.storyLayer = peltedorGroupView;
    }

    @Override
    public final Object invoke() {
        this.storyLayer.refresh();
        return Unit.INSTANCE;
    }
}
