/*
 * Modifier node that anchors a context menu at a pointer position. The constructor installs a
 * ContextMenuPointerHandler, and u0 records the node's placed coordinator in anchorCoordinates.
 * Each ContextMenuPositionProvider later converts its stored position from those anchor
 * coordinates into the coordinates it is asked about. Its menu items come from a traversal that
 * starts at this node.
 */
package textcontextmenu;

import i2.l1_2;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import l2.a2_2;
import l2.i2_2;

import s3.m0_2;

import compose.content.r_2;

import y3.d1_2;
import y3.h_2;
import y3.m;
import y3.s_2;

public final class ContextMenuAnchorNode extends m implements h_2, s_2 {
    public final a2_2 anchorCoordinates = new a2_2<>(null, i2_2.b);
    public Function1<? super Continuation<? super Unit>, ? extends Object> onRequest;

    public ContextMenuAnchorNode(l1_2 onRequest) {
        this.onRequest = onRequest;
        W1(m0_2.a(new ContextMenuPointerHandler(this)));
    }

    @Override
    public final void u0(d1_2 coordinator) {
        this.anchorCoordinates.setValue(coordinator);
    }

    public final class ContextMenuPositionProvider implements e2.l_2 {
        public final long position;

        public ContextMenuPositionProvider(long position) {
            this.position = position;
        }

        @Override
        public final e3.e_2 t1(r_2 coordinates) {
            return e3.f_2.a(D1(coordinates), 0L);
        }

        @Override
        public final long D1(r_2 coordinates) {
            r_2 anchor = (r_2) ContextMenuAnchorNode.this.anchorCoordinates.getValue();
            if (anchor != null) {
                return coordinates.M(anchor, this.position);
            }
            // D1 needs u0 to have stored an anchor first; with none it reports an error and throws
            // instead of returning.
            p1.c.d("Tried to open context menu before the anchor was placed.");
            throw new KotlinNothingValueException();
        }

        @Override
        public final a2.d_2 a0() {
            return ContextMenuFiltersKt.createContextMenuItems(ContextMenuAnchorNode.this);
        }
    }
}
