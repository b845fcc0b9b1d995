/*
 * One zero-argument action whose job is picked by classId: it either fires a presenter's optional
 * buffer-end callback, or passes DispatcherHolder.main to a ValueProvider's get and returns that
 * result.
 */
package peltedor.ui;

import dispatch.DispatcherHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import values.ValueProvider;

public final class DispatchAction extends Lambda implements Function0 {
    // 0: buffer-end callback of a PeltedorPresenter; any other value: lookup on a ValueProvider
    public final int classId;
    public final Object target;

    public DispatchAction(int classId, Object target) {
        super(0);
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // The target must match classId; a presenter paired with a nonzero id, or a
                // ValueProvider paired with 0, fails with ClassCastException.
                PeltedorPresenter peltedorPresenter = (PeltedorPresenter) this.target;
                Function0<Unit> onBufferEnd$peltedor_release = peltedorPresenter.getOnBufferEnd$peltedor_release();
                // With no callback set, the action does nothing and still returns Unit.
                if (onBufferEnd$peltedor_release != null) {
                    onBufferEnd$peltedor_release.invoke();
                }
                return Unit.INSTANCE;
            default:
                return ((ValueProvider) this.target).get(DispatcherHolder.main);
        }
    }
}
