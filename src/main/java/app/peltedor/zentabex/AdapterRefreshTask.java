/*
 * Runnable that acts on a single item position, passing the stored position and a count of 1 to
 * the recycler view's adapter; when no adapter is attached at run time it does nothing.
 */
package app.peltedor.zentabex;

import androidx.recyclerview.widget.RecyclerView;

import com.fentavio.peltedor.zentabex.group.ReelsGroupRecyclerView;

public final class AdapterRefreshTask implements Runnable {
    public final ReelsGroupRecyclerView recyclerView;
    public final int position;

    public AdapterRefreshTask(ReelsGroupRecyclerView recyclerView, int position) {
        this.recyclerView = recyclerView;
        this.position = position;
    }

    @Override
    public final void run() {
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        adapter.a.e(this.position, 1);
    }
}
