/*
 * Fills one module through DataModule.invoke once, at class load.
 */
package app.di3;

public final class KoinModules {
    public static final tm0.a_2 defaults;

    static {
        tm0.a_2 module = new tm0.a_2(false);
        new DataModule().invoke(module);
        defaults = module;
    }
}
