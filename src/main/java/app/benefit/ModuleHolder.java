/*
 * Builds the module once during class initialization by running AppModuleBlock variant 0 on a new
 * tm0.a_2(false) and publishing the result in module.
 */
package app.benefit;

public final class ModuleHolder {
    public static final tm0.a_2 module;

    static {
        AppModuleBlock block = new AppModuleBlock(0);
        tm0.a_2 created = new tm0.a_2(false);
        block.invoke(created);
        module = created;
    }
}
