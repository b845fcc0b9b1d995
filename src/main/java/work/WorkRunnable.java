/*
 * Runnable whose action depends on which constructor set kind. The database-and-manager form (kind
 * 0) cancels, through WorkChainUtils.cancelWorkChain, the chain of every id in
 * workDatabase.y().n(). The view-and-function form (kind 1) hides the view and then invokes the
 * function.
 */
package work;

import android.view.View;
import androidx.work.impl.WorkDatabase;
import java.util.ArrayList;
import java.util.Iterator;

public final class WorkRunnable implements Runnable {
    public final Object action;
    public final Object target;
    public final int kind;

    public WorkRunnable(View view, oh0.a_2 function0) {
        this.kind = 1;
        this.target = view;
        // The cast requires the function to be a ph0.m; any other Function0 throws
        // ClassCastException here.
        this.action = (ph0.m) function0;
    }

    public WorkRunnable(WorkDatabase workDatabase, rb.s0_2 workManagerImpl) {
        this.kind = 0;
        this.target = workDatabase;
        this.action = workManagerImpl;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.action;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                WorkDatabase workDatabase = (WorkDatabase) obj2;
                rb.s0_2 workManagerImpl = (rb.s0_2) obj;
                Iterator it = ((ArrayList) workDatabase.y().n()).iterator();
                while (it.hasNext()) {
                    WorkChainUtils.cancelWorkChain(workManagerImpl, (String) it.next());
                }
                return;
            default:
                ((View) obj2).setVisibility(4);
                ((oh0.a_2) ((ph0.m) obj)).invoke();
                return;
        }
    }
}
