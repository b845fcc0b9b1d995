/*
 * Builds the dependency module once, in a static initializer, letting the declarations object fill
 * it before it is published in module.
 */
package app.bankid.benefits;

import di.ModuleDeclarations;

public final class BankIdModule {
    public static final tm0.a_2 module;
    static {
        ModuleDeclarations declarations = new ModuleDeclarations(2);
        tm0.a_2 created = new tm0.a_2(false);
        declarations.invoke(created);
        module = created;
    }
}
