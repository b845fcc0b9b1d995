package app.checkout;

import org.koin.core.module.Module;

/**
 * Koin DI module definition.
 *
 * Registers the ViewModels used by the payment feature.
 */
public final class AppModules {
    public static final Module modules;

    static {
        // Runs once, when the class loads. The module is fully populated before it is assigned to
        // the field.
        ModuleSetup setup = new ModuleSetup(0);
        Module module = new Module(false);
        setup.invoke(module);
        modules = module;
    }
}
