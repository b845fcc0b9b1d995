/*
 * Bound reference to a ContextMenuAnchorNode's tryShowContextMenu, called with a pointer position.
 * It looks up an e2.m provider from the anchor. If one exists, it launches a PrimaryApplier with a
 * ContextMenuPositionProvider for that position; otherwise it does nothing.
 */
package textcontextmenu;

import e2.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowContextMenuReference extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        long position = ((e3.c) obj).a;
        ContextMenuAnchorNode contextMenuAnchorNode = (ContextMenuAnchorNode) this.receiver;
        // Throws NullPointerException here if the receiver is null.
        contextMenuAnchorNode.getClass();
        e2.m menuProvider = (e2.m) y3.i_2.a(contextMenuAnchorNode, o_2.a);
        if (menuProvider != null) {
            ContextMenuAnchorNode.ContextMenuPositionProvider contextMenuPositionProvider = contextMenuAnchorNode.new ContextMenuPositionProvider(position);
            jk0.e_2.c(contextMenuAnchorNode.K1(), null, null, new PrimaryApplier(contextMenuAnchorNode, menuProvider, contextMenuPositionProvider, null), 3);
        }
        return Unit.INSTANCE;
    }

    public ShowContextMenuReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
