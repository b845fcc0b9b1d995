/*
 * Works as a semantics block for a clickable element. Run on a j0_2 receiver, it passes the stored
 * description and the click action, wrapped to return true, to g0_2.b, then passes the tag's b
 * field to g0_2.c.
 */
package app.payment4;

import g4.g0_2;
import g4.j0_2;

import j4.c;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SemanticsBlock implements Function1 {
    public final String $description;
    public final c $semanticsTag;
    public final Function0 $onClick;

    public SemanticsBlock(String str, c accessibilityId, Function0 onClick) {
        this.$description = str;
        this.$semanticsTag = accessibilityId;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1) {
        j0_2 $this$clearAndSetSemantics = (j0_2) p1;
        // Throws if the receiver is null, before any semantics are set.
        Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
        // TrueResultAction runs onClick and then reports Boolean.TRUE.
        g0_2.b($this$clearAndSetSemantics, this.$description, new TrueResultAction(this.$onClick));
        g0_2.c($this$clearAndSetSemantics, this.$semanticsTag.b);
        return Unit.INSTANCE;
    }
}
