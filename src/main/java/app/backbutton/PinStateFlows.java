package app.backbutton;

import mk0.k1_2;
import mk0.l1_2;

public final class PinStateFlows {

    /**
     * A static field, so one value is shared by every user of this class. It starts from null.
     */
    public static final k1_2 ixsaLorState = l1_2.a(null);
}
