package app.payment4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleLambda2 implements Function2 {
    public final String $text;

    // The changed flags are not forwarded; the restart always uses a fixed value.
    public TitleLambda2(String str, int i) {
        this.$text = str;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        l2.k_2 composer = (l2.k_2) p1;
        ((Integer) p2).intValue();
        // Runs AcceptanceInfo again with only the captured text.
        PaymentRemoteScreen.AcceptanceInfo(this.$text, composer, ch0.c.c(1));
        return Unit.INSTANCE;
    }
}
