package app.sitemap;

import app.qrpayment.PaymentModuleDefinitions;

import org.koin.core.module.Module;

public final class MapModule {

    public static final Module module;

    static {
        // Definitions are applied once, when the class loads, before the module is published.
        PaymentModuleDefinitions definition = new PaymentModuleDefinitions(1);
        Module options = new Module(false);
        definition.invoke(options);
        module = options;
    }
}
