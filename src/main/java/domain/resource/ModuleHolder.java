/*
 * Builds three module option objects once, when the class loads: one filled by CoreModule, one by
 * ServicesModule(0), and one left as created.
 */
package domain.resource;

import ah0.i0_2;
import app.display.d_2;
import tm0.a_2;

public final class ModuleHolder {
    public static final a_2 DEFAULT_STATE;
    public static final a_2 DEFAULT_MODE;
    public static final a_2 DEFAULT_MODEL;

    static {
        CoreModule coreModule = new CoreModule();
        a_2 moduleOptions = new a_2(false);
        coreModule.invoke(moduleOptions);
        DEFAULT_STATE = moduleOptions;
        ServicesModule servicesModule = new ServicesModule(0);
        a_2 moduleOptions2 = new a_2(false);
        servicesModule.invoke(moduleOptions2);
        DEFAULT_MODE = moduleOptions2;
        a_2 moduleOptions3 = new a_2(false);
        // Both filled objects go to d_2.c only after both are built, and before DEFAULT_MODEL is
        // assigned.
        d_2.c(DEFAULT_STATE);
        d_2.c(DEFAULT_MODE);
        i0_2 unit = i0_2.a;
        DEFAULT_MODEL = moduleOptions3;
    }
}
