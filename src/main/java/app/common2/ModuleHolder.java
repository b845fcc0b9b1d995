/*
 * Builds one shared Module when the class loads, by running ModuleDefinition 0 on a new Module
 * created with false.
 */
package app.common2;

import tm0.Module;

public final class ModuleHolder {
    public static final Module module;

    static {
        ModuleDefinition moduleDefinition = new ModuleDefinition(0);
        Module moduleOptions = new Module(false);
        moduleDefinition.invoke(moduleOptions);
        module = moduleOptions;
    }
}
