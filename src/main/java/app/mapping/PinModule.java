/*
 * Builds the Koin module once at class load time, by letting PinModuleDeclaration(0) register its
 * definitions into a new Module.
 */
package app.mapping;

import org.koin.core.module.Module;

public final class PinModule {
    public static final Module module;

    static {
        PinModuleDeclaration declaration = new PinModuleDeclaration(0);
        Module created = new Module(false);
        declaration.invoke(created);
        module = created;
    }
}
