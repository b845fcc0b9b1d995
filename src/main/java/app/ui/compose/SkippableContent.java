/*
 * Wraps stored content so it can be skipped, and otherwise invokes it with zero changed flags.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkippableContent implements Function2 {
    public final t2.e_2 content;

    public SkippableContent(t2.e_2 content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        l2.k_2 composer = (l2.k_2) composerObj;
        // Skips only when the low two changed bits equal 2 and i() returns true; for example
        // changed 6 can skip, while changed 3 always runs the content.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.i()) {
            composer.F();
        } else {
            Integer num = 0;
            this.content.invoke(composer, num);
        }
        return Unit.INSTANCE;
    }
}
