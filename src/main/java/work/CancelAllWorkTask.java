/*
 * Cancels, one at a time through WorkChainUtils.cancelWorkChain, the work chain of every id in the
 * list returned by workDatabase.y().p().
 */
package work;

import androidx.work.impl.WorkDatabase;
import java.util.ArrayList;
import java.util.Iterator;

public final class CancelAllWorkTask implements Runnable {
    public final WorkDatabase workDatabase;
    public final rb.s0_2 workManagerImpl;

    public CancelAllWorkTask(WorkDatabase workDatabase, rb.s0_2 workManagerImpl) {
        this.workDatabase = workDatabase;
        this.workManagerImpl = workManagerImpl;
    }

    @Override
    public final void run() {
        // The cast requires p() to return an ArrayList; any other list type throws
        // ClassCastException.
        Iterator it = ((ArrayList) this.workDatabase.y().p()).iterator();
        while (it.hasNext()) {
            WorkChainUtils.cancelWorkChain(this.workManagerImpl, (String) it.next());
        }
    }
}
