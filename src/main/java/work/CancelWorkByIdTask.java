/*
 * Cancels the work chain rooted at the given UUID. toString turns the UUID into the string id that
 * WorkChainUtils.cancelWorkChain takes.
 */
package work;

import java.util.UUID;

public final class CancelWorkByIdTask implements Runnable {
    public final rb.s0_2 workManagerImpl;
    public final UUID id;

    public CancelWorkByIdTask(rb.s0_2 workManagerImpl, UUID uuid) {
        this.workManagerImpl = workManagerImpl;
        this.id = uuid;
    }

    @Override
    public final void run() {
        String string = this.id.toString();
        ph0.k_2.g(string, "id.toString()");
        WorkChainUtils.cancelWorkChain(this.workManagerImpl, string);
    }
}
