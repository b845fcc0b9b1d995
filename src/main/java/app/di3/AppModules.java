/*
 * Builds module once, during class initialization, by letting AppModuleDeclarations fill a new
 * tm0.a_2(true).
 */
package app.di3;

public final class AppModules {
    public static final tm0.a_2 module;

    static {
        AppModuleDeclarations declarations = new AppModuleDeclarations();
        tm0.a_2 created = new tm0.a_2(true);
        declarations.invoke(created);
        module = created;
    }
}
