/*
 * Wraps scope in an rm0.a_2 and passes it to options.a.
 */
package app.balances.support;

public final class DefinitionRegistrar {
    public static void register(pm0.a_2 scope, tm0.a_2 options) {
        options.a(new rm0.a_2<>(scope));
    }
}
