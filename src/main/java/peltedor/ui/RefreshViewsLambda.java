/*
 * Iterates the views that app.view.n0_2 yields for the owning PeltedorView and calls refresh on
 * each StoryItemView among them; any other view is skipped.
 */
package peltedor.ui;

import android.view.View;

import app.view.n0_2;

import java.util.Iterator;

public final class RefreshViewsLambda extends ph0.m implements oh0.a_2 {
    public final PeltedorView owner;

    public RefreshViewsLambda(PeltedorView peltedorView) {
        super(0);
        this.owner = peltedorView;
    }

    @Override
    public final Object invoke() {
        Iterator<View> it = new n0_2(owner);
        while (it.hasNext()) {
            View next = it.next();
            if (next instanceof StoryItemView) {
                ((StoryItemView) next).refresh();
            }
        }
        return ah0.i0_2.a;
    }
}
