/*
 * Pointer input handler for a ContextMenuAnchorNode. Each invocation wraps a reference to the
 * anchor's tryShowContextMenu, implemented by ShowContextMenuReference, and runs it through the
 * given scope.
 */
package textcontextmenu;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import n1.o0_2;

import s3.e0_2;

public final class ContextMenuPointerHandler implements PointerInputEventHandler {
    public final ContextMenuAnchorNode anchorNode;

    public ContextMenuPointerHandler(ContextMenuAnchorNode contextMenuAnchorNode) {
        this.anchorNode = contextMenuAnchorNode;
    }

    @Override
    public final Object invoke(e0_2 scope, Continuation<? super Unit> continuation) {
        ShowContextMenuReference reference = new ShowContextMenuReference(1, this.anchorNode, ContextMenuAnchorNode.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0);
        Object result = o0_2.b(scope, new b2.b_2(reference, null), continuation);
        // Passes COROUTINE_SUSPENDED through so the caller can resume later; any finished result
        // is reported as Unit.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
        }
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
