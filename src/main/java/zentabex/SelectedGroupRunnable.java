/*
 * Delayed task that PeltedorZentaBexView posts when a group is selected. It always resumes the
 * recycler view's current group, then starts the selected group's view only if the feed is not
 * paused and a view exists for that index.
 */
package zentabex;

import app.peltedor.zentabex.PeltedorGroupView;

import com.fentavio.peltedor.zentabex.group.ReelsGroupRecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedGroupRunnable implements Runnable {
    public final ReelsGroupRecyclerView groupView;
    public final PeltedorZentaBexView feedView;

    public SelectedGroupRunnable(ReelsGroupRecyclerView reelsGroupRecyclerView, PeltedorZentaBexView peltedorZentaBexView) {
        this.groupView = reelsGroupRecyclerView;
        this.feedView = peltedorZentaBexView;
    }

    @Override
    public final void run() {
        ReelsGroupRecyclerView this_apply = this.groupView;
        // Non-null checks on the captured recycler view and feed view.
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        PeltedorZentaBexView this$0 = this.feedView;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this_apply.resumeCurrentGroup();
        if (this$0.paused) {
            return;
        }
        PeltedorGroupView findGroupView = this_apply.findGroupView(this_apply.getSelectedPeltedorGroupIndex());
        if (findGroupView != null) {
            findGroupView.start();
        }
    }
}
