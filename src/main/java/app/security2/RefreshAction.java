/*
 * Click handler that calls refresh() on its SecurityViewModel receiver and returns Unit; a
 * receiver of another type fails the cast with a ClassCastException.
 */
package app.security2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshAction extends ph0.j_2 implements Function0 {
    @Override
    public final Object invoke() {
        ((SecurityViewModel) this.b).refresh();
        return Unit.INSTANCE;
    }

    public RefreshAction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
