package app.payment4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VisibilityLambda implements Function2 {
    public final boolean $show;

    // The changed flags are not forwarded; the restart always uses a fixed value.
    public VisibilityLambda(boolean z, int i) {
        this.$show = z;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        l2.k_2 composer = (l2.k_2) p1;
        ((Integer) p2).intValue();
        // Runs FieldsRequiredMessage again with the captured show flag.
        PaymentRemoteScreen.FieldsRequiredMessage(this.$show, composer, ch0.c.c(1));
        return Unit.INSTANCE;
    }
}
