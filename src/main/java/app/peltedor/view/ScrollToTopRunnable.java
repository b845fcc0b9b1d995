/*
 * Runnable that passes position 0 to m0 on the RecyclerView returned by PeltedorView.k.
 */
package app.peltedor.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fentavio.peltedor.PeltedorView;

public final class ScrollToTopRunnable implements Runnable {
    public final PeltedorView peltedorView;

    public ScrollToTopRunnable(PeltedorView peltedorView) {
        this.peltedorView = peltedorView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RecyclerView recyclerView = PeltedorView.k(this.peltedorView);
        // The RecyclerView is looked up when the task runs, so a list that is absent at that
        // moment makes the task do nothing.
        if (recyclerView == null) {
            return;
        }
        recyclerView.m0(0);
    }
}
