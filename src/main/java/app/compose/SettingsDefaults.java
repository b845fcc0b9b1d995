/*
 * Builds two tm0.a_2 values, each constructed with false, once during class initialisation and
 * exposes them as static finals: defaultSettings goes through a SwitchFunction created with 1,
 * strictSettings through a FontSettingsFunction created with 1.
 */
package app.compose;

public final class SettingsDefaults {
    public static final tm0.a_2 defaultSettings;
    public static final tm0.a_2 strictSettings;

    // Each module is created empty and then filled by its declaration function
    static {
        app.view.support.SwitchFunction defaultDeclaration = new app.view.support.SwitchFunction(1);
        tm0.a_2 defaultModule = new tm0.a_2(false);
        // Each field is assigned only after its invoke returns, so an exception here fails class
        // initialisation with ExceptionInInitializerError.
        defaultDeclaration.invoke(defaultModule);
        defaultSettings = defaultModule;
        settings.FontSettingsFunction strictDeclaration = new settings.FontSettingsFunction(1);
        tm0.a_2 strictModule = new tm0.a_2(false);
        strictDeclaration.invoke(strictModule);
        strictSettings = strictModule;
    }
}
