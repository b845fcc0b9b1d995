/*
 * Clears a ReelsGroupRecyclerView: its layout manager is detached first, and then the view is
 * given a new, empty list of group items.
 */
package app.peltedor.zentabex;

import com.fentavio.peltedor.zentabex.group.ReelsGroupRecyclerView;

import java.util.ArrayList;

public final class ResetGroupTask implements Runnable {
    public final ReelsGroupRecyclerView recyclerView;

    public ResetGroupTask(ReelsGroupRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        ReelsGroupRecyclerView recyclerView = this.recyclerView;
        ph0.k_2.h(recyclerView, "this$0");
        recyclerView.setLayoutManager(null);
        recyclerView.setPeltedorGroupItems(new ArrayList<>());
    }
}
