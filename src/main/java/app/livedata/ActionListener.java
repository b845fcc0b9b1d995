package app.livedata;

import j4.i_2;
import j4.j_2;

import oh0.a_2;

public final class ActionListener implements j_2 {
    public final a_2 callback;

    public ActionListener(a_2 callback) {
        this.callback = callback;
    }

    /**
     * The annotation argument is ignored; every delivery just runs the callback.
     */
    @Override
    public final void a(i_2 annotation) {
        this.callback.invoke();
    }
}
