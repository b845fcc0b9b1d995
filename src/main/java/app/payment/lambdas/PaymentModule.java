/*
 * Builds the Koin module once, at class initialisation, by letting DiModuleFactory(0) register its
 * definitions into a new Module.
 */
package app.payment.lambdas;

import org.koin.core.module.Module;

public final class PaymentModule {

    public static final Module module;

    static {
        DiModuleFactory factory = new DiModuleFactory(0);
        Module created = new Module(false);
        factory.invoke(created);
        module = created;
    }
}
