/*
 * Holds a ContentState. When y is called with a composer as its first argument, it calls
 * SelectLoginMethodScreenKt.Route with that state and ch0.c.c(1) as the flags.
 */
package app.login.ui;

import ah0.i0_2;

public final class ContentComposable implements oh0.p_2 {
    public final app.login.ui.ContentState contentState;

    public ContentComposable(app.login.ui.ContentState contentState, int changed) {
        this.contentState = contentState;
    }

    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        app.login.ui.ContentState state = this.contentState;
        int updatedFlags = ch0.c.c(1);
        SelectLoginMethodScreenKt.Route(state, composer, updatedFlags);
        return i0_2.a;
    }
}
