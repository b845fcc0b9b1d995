/*
 * Runnable that restarts the presenter's story; the presenter reference is checked first and
 * throws if null, before restartStory is called.
 */
package app.peltedor.presenter;

import kotlin.jvm.internal.Intrinsics;

public final class StoryRestartTask implements Runnable {
    public final PeltedorPresenter presenter;

    public StoryRestartTask(PeltedorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        PeltedorPresenter this$0 = presenter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.restartStory();
    }
}
