/*
 * Builds one module at class load by applying the c2_2 definitions to a new tm0.a_2 instance.
 */
package app.qrreader;

import j1.c2_2;

public final class QrModuleOptions {

    public static final tm0.a_2 module;

    static {
        c2_2 definitions = new c2_2(1);
        tm0.a_2 created = new tm0.a_2(false);
        definitions.invoke(created);
        module = created;
    }

}
