package app.bankid.benefits;

import app.analytics.ParametersKt;
import app.payment6.ScreenSource;

/**
 * Supplies the creation parameters on demand: each invoke wraps the owner fragment in a new
 * BankIdListenerAdapter and pairs it with the screen source.
 */
public final class BankIdSessionFactory implements oh0.a_2 {
    public final ScreenSource config;
    public final BenefitLinkingFragment owner;

    public BankIdSessionFactory(BenefitLinkingFragment owner, ScreenSource config) {
        this.config = config;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Order matters: index 0 is the listener and index 1 the screen source, which is how
        // BankIdViewModelCreator reads them.
        return ParametersKt.parametersOf(new BankIdListenerAdapter(owner), config);
    }

}
