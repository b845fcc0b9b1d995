/*
 * Runs one of three actions chosen by kind, and target must have the type that kind expects or the
 * cast fails. Kind 0 clears the GestureState's scheduledRunnable. Kind 1 calls u0 on the a_2
 * target, then calls onSelected on the view that t0 returns for the selected group index, skipping
 * that step when the view is null. Any other kind sets the target View to GONE (8).
 */
package app.touch;

import android.view.View;

import app.peltedor.zentabex.PeltedorGroupView;

import com.fentavio.peltedor.zentabex.group.a_2;

import ph0.Intrinsics;

public final class ViewRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ViewRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                GestureState gestureState = (GestureState) this.target;
                Intrinsics.h(gestureState, "this$0");
                gestureState.scheduledRunnable = null;
                return;
            case 1:
                a_2 reelsGroupRecyclerView = (a_2) this.target;
                Intrinsics.h(reelsGroupRecyclerView, "$this_apply");
                reelsGroupRecyclerView.u0();
                PeltedorGroupView findGroupView = reelsGroupRecyclerView.t0(reelsGroupRecyclerView.getSelectedPeltedorGroupIndex());
                if (findGroupView != null) {
                    findGroupView.onSelected();
                    return;
                }
                return;
            default:
                View view = (View) this.target;
                Intrinsics.h(view, "$view");
                view.setVisibility(8);
                return;
        }
    }
}
