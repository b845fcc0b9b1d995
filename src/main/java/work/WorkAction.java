/*
 * No-argument action whose behaviour is chosen by kind. Kind 0 cancels all work for the manager
 * passed as payload, kind 1 returns the payload list unchanged, and any other kind runs the
 * payload as a PendingAction. The payload's type must match its kind, or the cast throws
 * ClassCastException.
 */
package work;

import actions.PendingAction;
import androidx.work.impl.WorkDatabase;
import java.util.ArrayList;

public final class WorkAction extends ph0.m implements oh0.a_2 {
    public final Object payload;
    public final int kind;

    public WorkAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 0:
                rb.s0_2 workManagerImpl = (rb.s0_2) obj;
                WorkDatabase workDatabase = workManagerImpl.c;
                ph0.k_2.g(workDatabase, "workManagerImpl.workDatabase");
                // Same order as CancelWorkByIdAction: the task goes to q first, then rb.u_2.b
                // runs, but here CancelAllWorkTask cancels every listed chain.
                workDatabase.q(new CancelAllWorkTask(workDatabase, workManagerImpl));
                rb.u_2.b(workManagerImpl.b, workDatabase, workManagerImpl.e);
                return ah0.i0_2.a;
            case 1:
                return (ArrayList) obj;
            default:
                ((PendingAction) obj).invoke();
                return ah0.i0_2.a;
        }
    }
}
