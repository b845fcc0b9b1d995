/*
 * Builds the Koin settingsModule once, during static initialization, by running a
 * SettingsModuleDeclaration of kind 0 against a fresh Module.
 */
package app.ui.lambdas;

import org.koin.core.module.Module;

public final class SettingsModule {
    public static final Module settingsModule;

    static {
        SettingsModuleDeclaration declaration = new SettingsModuleDeclaration(0);
        Module module = new Module(false);
        declaration.invoke(module);
        settingsModule = module;
    }
}
