/*
 * Composable body that emits one layout node around the content function held in contentState,
 * with StackMeasurePolicy as its policy. Its modifier combines SourceProvider.Instance, a
 * PositionUpdateBlock tied to positionState, and 1 or 0 from getCanCalculatePosition. The node
 * gets the policy, local map, hash and modifier before the content function runs inside it. When
 * composer2.q returns false the body is skipped through F().
 */
package app.layout;

import i1.x2_2;

import l2.g2_2;
import l2.k_2$a_2$a;
import l2.l4_2;
import l2.s1_2;

import y3.d0_2$a;
import y3.g_2$a_2$a;

public final class LayoutContentBox extends ph0.m implements oh0.p_2 {
    public final PositionState positionState;
    public final s1_2 contentState;

    public LayoutContentBox(PositionState positionState, s1_2 mutableState) {
        super(2);
        this.positionState = positionState;
        this.contentState = mutableState;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer2 = (l2.k_2) obj;
        int changed = ((Number) obj2).intValue();
        if (composer2.q(changed & 1, (changed & 3) != 2)) {
            Object sizeState = composer2.x();
            k_2$a_2$a empty = l2.k_2.a_2.a;
            // The value from x() is replaced by SourceProvider.Instance and passed to r only when
            // it equals the empty marker l2.k_2.a_2.a.
            if (sizeState == empty) {
                sizeState = SourceProvider.Instance;
                composer2.r(sizeState);
            }
            androidx.compose.ui.e_2 onSized = g4.t_2.a(androidx.compose.ui.e_2.a_2.a, false, (oh0.l_2) sizeState);
            PositionState tracker = this.positionState;
            boolean trackerChanged = composer2.z(tracker);
            Object positionCallback = composer2.x();
            // A new PositionUpdateBlock is made when z(tracker) is true or x() returned the empty
            // marker; otherwise the object from x() is reused.
            if (trackerChanged || positionCallback == empty) {
                positionCallback = new PositionUpdateBlock(tracker);
                composer2.r(positionCallback);
            }
            // Content stays invisible until its position can be calculated.
            androidx.compose.ui.e_2 measuredModifier = c3.a_2.a(androidx.compose.ui.layout.w_2.a(onSized, (oh0.l_2) positionCallback),
                    tracker.getCanCalculatePosition() ? 1.0F : 0.0F);
            // contentState is read on each call, so a function newly stored there is used the next
            // time y runs.
            oh0.p_2 function = (oh0.p_2) this.contentState.getValue();
            Object policy = composer2.x();
            if (policy == empty) {
                policy = StackMeasurePolicy.Instance;
                composer2.r(policy);
            }

            // hash comes from composer2.k() and is compared with x() below; x2_2.c writes it only
            // when f() is true or the stored value differs.
            final int hash = Long.hashCode(composer2.k());
            final g2_2 localMap = composer2.o();
            final androidx.compose.ui.e_2 finalModifier = androidx.compose.ui.c.c(measuredModifier, composer2);
            final d0_2$a applyChanges = y3.g_2.a_2.b_5;
            // After e3.d_2.e(), throw null raises a NullPointerException if e() returns, so no
            // node is started when j() is null.
            if (composer2.j() == null) {
                e3.d_2.e();
                throw null;
            }
            // D() opens the node and s() closes it after the content, so every path between them
            // must reach s(); f() chooses A(applyChanges) over p().
            composer2.D();
            if (composer2.f()) {
                composer2.A(applyChanges);
            } else {
                composer2.p();
            }
            // Policy, local map, hash and modifier are written in that order, each paired with a
            // different y3.g_2.a_2 field.
            l4_2.a((w3.i0_2) policy, composer2, y3.g_2.a_2.g_4);
            l4_2.a(localMap, composer2, y3.g_2.a_2.f_4);

            final g_2$a_2$a pair = y3.g_2.a_2.j;
            if (composer2.f() || !ph0.k_2.c(composer2.x(), hash)) {
                x2_2.c(hash, composer2, hash, pair);
            }

            l4_2.a(finalModifier, composer2, y3.g_2.a_2.d_4);
            // The content runs with 0 as its changed value, inside the node opened above.
            function.y(composer2, 0);
            composer2.s();
        } else {
            composer2.F();
        }
        return ah0.i0_2.a;
    }
}
