package pin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import text.format.TextSource;

/**
 * PinActivity's open-URL action for the security flow. The lock screen has no page to open, so the
 * link is not followed.
 */
public final class PinInfoAction implements Function1<TextSource, Unit> {
    public final int kind;

    public PinInfoAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(TextSource url) {
        return Unit.INSTANCE;
    }
}
