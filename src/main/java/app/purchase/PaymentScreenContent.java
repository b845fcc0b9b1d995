/*
 * Draws one layout node that contains the empty state (icon and message) and then the nested
 * content. It uses Compose's low-level node calls: it starts a reusable node, creates the node or
 * reuses the existing one, applies the measure policy, composition locals, key hash and modifier,
 * draws the two children, and ends the node. Every path that starts a node must reach endNode.
 */
package app.purchase;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import i1.x2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import l2.l4_2;
import y3.d0_2$a;
import y3.g_2$a_2$a;

public final class PaymentScreenContent implements Function2 {
    public final int iconRes;
    public final String message;
    public final ComposableLambdaImpl content;

    public PaymentScreenContent(int iconRes, String message, ComposableLambdaImpl content) {
        this.iconRes = iconRes;
        this.message = message;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        Composer composer0 = (Composer) object0;
        // A second argument of 2 or 6 masks to 2. Only then, and only while the composer reports
        // skipping, is the whole node skipped.
        if ((((Number) object1).intValue() & 3) == 2 && composer0.getSkipping()) {
            composer0.skipToGroupEnd();
        }
        else {
            // Emits a column layout node holding the empty state followed by the content
            q1.u_2 measurePolicy = q1.s_2.a(q1.b_2.c, y2.c.a_2.m, composer0, 0);
            int v = composer0.getCompoundKeyHash();
            CompositionLocalMap localMap = composer0.getCurrentCompositionLocalMap();
            Modifier modifier0 = androidx.compose.ui.c.c(Modifier.Companion, composer0);
            d0_2$a nodeFactory = y3.g_2.a_2.b_5;
            // The node needs the composer to have an applier. Without one, this branch ends by
            // throwing and no node is started.
            if (composer0.getApplier() == null) {
                e3.d_2.e();
                throw null;
            }
            composer0.startReusableNode();
            // During first insertion the node is built from nodeFactory. On recomposition the
            // existing node is reused, so its setters below must run in both cases.
            if (composer0.getInserting()) {
                composer0.createNode(nodeFactory);
            }
            else {
                composer0.useNode();
            }
            l4_2.a(measurePolicy, composer0, y3.g_2.a_2.g_4);
            l4_2.a(localMap, composer0, y3.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = y3.g_2.a_2.j;
            // The key hash is written again only when inserting or when the remembered value
            // differs. For example, with v = 42 and a remembered 42 while recomposing, the write
            // is skipped.
            if (composer0.getInserting() || !Intrinsics.areEqual(composer0.rememberedValue(), v)) {
                x2_2.c(v, composer0, v, setKeyHash);
            }
            l4_2.a(modifier0, composer0, y3.g_2.a_2.d_4);
            // Drawing order sets the child order: the empty state always comes first and the
            // nested content second, both inside this node.
            RemotePurchaseScreensKt.showEmptyState(this.iconRes, this.message, composer0, 0);
            this.content.invoke(composer0, 0);
            // Closes the node opened by startReusableNode. Removing it would leave the composer's
            // node nesting unbalanced.
            composer0.endNode();
        }
        return Unit.INSTANCE;
    }
}
