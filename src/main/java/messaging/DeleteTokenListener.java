package messaging;

/**
 * Completion listener that only logs the delete task's outcome; nothing else reacts to it.
 */
public final class DeleteTokenListener implements kt.e_2 {
    @Override
    public final void c(kt.j_2 task) {
        ph0.k_2.h(task, "it");
        rn0.a_2.a.a("deleteToken() - " + task.m());
    }
}
