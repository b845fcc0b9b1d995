/*
 * Holds one static l2.i0_2, built at class load around the kind-0 Activity-lookup AppModuleInit.
 */
package app.di2;

import l2.i0_2;

public final class AppModuleHolder {
    public static final i0_2 appModule;

    static {

        appModule = new i0_2(new AppModuleInit(0));
    }
}
