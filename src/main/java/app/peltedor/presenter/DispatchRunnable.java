/*
 * Runnable that picks one of three actions by its kind code and casts the stored target to match.
 */
package app.peltedor.presenter;

import tasks.TaskHolder;

public final class DispatchRunnable implements Runnable {
    public final int kind;

    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 updates the presenter's stories, kind 1 runs the holder's task, and any other
        // value calls u0; a target of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                PeltedorPresenter.updateStories((PeltedorPresenter)target);
                break;
            case 1:
                ((TaskHolder)target).task.execute();
                break;
            default:
                com.fentavio.peltedor.zentabex.layer.a_2.u0((com.fentavio.peltedor.zentabex.layer.a_2)target);
                break;
        }
    }
}
