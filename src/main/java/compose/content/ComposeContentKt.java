/*
 * Composes one layout node. It materializes the modifier, writes slotContent, the current locals,
 * the materialized modifier and a key hash onto the node, then composes layoutState's content
 * inside it. When the dirty check fails, the body is skipped with F(). Either way, a ContentSlot
 * that calls renderContent again with the same arguments is stored on the scope returned by X().
 */
package compose.content;

import l2.g2_2;
import l2.k4_2;
import l2.l4_2;
import l2.p2_2;

import y3.d0_2$a;
import y3.g_2$a_2$a;

public final class ComposeContentKt {
    /**
     * Emits a layout node with the given modifier and slot, then composes the content into it.
     */
    @ah0.d_2
    public static final void renderContent(androidx.compose.ui.e_2 modifier, t2.e_2 layoutState, SlotContent slotContent, l2.k_2 composer, final int changed) {
        l2.n_2 restartComposer = composer.h(-1663319424);
        // layoutState contributes no bit. Example: changed 16 with both L checks false gives
        // 2|16|128 = 146, so (dirty & 147) != 146 is false for q. Changed 0 with both L checks
        // true gives 260, making it true.
        int dirty = (restartComposer.L(modifier) ? 4 : 2) | changed | (restartComposer.L(slotContent) ? 256 : 128);
        if (restartComposer.q(dirty & 1, (dirty & 147) != 146)) {
            int keyHash = Integer.hashCode(restartComposer.H());
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c.c(modifier, restartComposer);
            g2_2 locals = restartComposer.P();
            d0_2$a constructor = y3.d0_2.p0;
            restartComposer.D();
            if (restartComposer.S) {
                restartComposer.A(constructor);
            } else {
                restartComposer.p();
            }
            y3.g_2.o0.getClass();
            l4_2.a(slotContent, restartComposer, y3.g_2.a_2.g_4);
            l4_2.a(locals, restartComposer, y3.g_2.a_2.f_4);
            if (restartComposer.f()) {
                restartComposer.b(ah0.i0_2.a, new k4_2(NodeInitializer.INSTANCE));
            }
            l4_2.a(materialized, restartComposer, y3.g_2.a_2.d_4);
            g_2$a_2$a setKeyHash = y3.g_2.a_2.j;
            if (restartComposer.S || !ph0.k_2.c(restartComposer.x(), keyHash)) {
                i1.b_2.d(keyHash, restartComposer, keyHash, setKeyHash);
            }
            layoutState.y(restartComposer, 6);
            restartComposer.V(true);
        } else {
            restartComposer.F();
        }
        p2_2 scope = restartComposer.X();
        if (scope != null) {
            // changed is handed to ContentSlot, whose constructor does not keep it.
            scope.d = new ContentSlot(modifier, layoutState, slotContent, changed);
        }
    }
}
