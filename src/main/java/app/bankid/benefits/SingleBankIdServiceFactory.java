package app.bankid.benefits;

import app.payment6.ScreenSource;
import auth.verify.BenefitLinkingHandler;
import ph0.d0_2;
import ph0.e0_2;
import tracking.Analytics;

public final class SingleBankIdServiceFactory implements oh0.p_2 {

    @Override
    public final Object y(Object first, Object second) {
        zm0.a_2 single = (zm0.a_2) first;
        vm0.a_2 parameters = (vm0.a_2) second;

        ph0.k_2.h(single, "$this$single");
        ph0.k_2.h(parameters, "<destruct>");

        e0_2 builder = d0_2.a;
        // The ScreenSource is expected at parameter index 0, while Analytics comes from the scope
        // instead.
        return new BenefitLinkingHandler(((ScreenSource) parameters.a(0, builder.b(ScreenSource.class))), (Analytics) single.a(builder.b(Analytics.class), null, null));


    }

}
