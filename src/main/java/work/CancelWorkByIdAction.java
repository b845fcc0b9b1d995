/*
 * Cancels the work chain rooted at one UUID as a no-argument function. The cancel task is first
 * handed to the work database's q method, and only after that returns is rb.u_2.b called with the
 * manager's b, its database and its e.
 */
package work;

import androidx.work.impl.WorkDatabase;
import java.util.UUID;

public final class CancelWorkByIdAction extends ph0.m implements oh0.a_2 {
    public final rb.s0_2 workManagerImpl;
    public final UUID id;

    public CancelWorkByIdAction(rb.s0_2 workManagerImpl, UUID uuid) {
        super(0);
        this.workManagerImpl = workManagerImpl;
        this.id = uuid;
    }

    @Override
    public final Object invoke() {
        rb.s0_2 workManagerImpl = this.workManagerImpl;
        WorkDatabase workDatabase = workManagerImpl.c;
        // The check message names the database field, so a null here points to that field.
        ph0.k_2.g(workDatabase, "workManagerImpl.workDatabase");
        workDatabase.q(new CancelWorkByIdTask(workManagerImpl, this.id));
        rb.u_2.b(workManagerImpl.b, workManagerImpl.c, workManagerImpl.e);
        return ah0.i0_2.a;
    }
}
