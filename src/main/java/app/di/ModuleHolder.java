/*
 * Builds the app module once, at class initialisation, by running AppModule against a fresh
 * module.
 */
package app.di;

public final class ModuleHolder {
    public static final tm0.a_2 appModule;

    static {
        AppModule appModule2 = new AppModule();
        tm0.a_2 module = new tm0.a_2(false);
        appModule2.invoke(module);
        appModule = module;
    }
}
