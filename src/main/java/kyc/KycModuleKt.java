/*
 * Creates the KYC module once and populates it in the static initializer, so the definitions exist
 * as soon as the class is loaded.
 */
package kyc;

import tm0.Module;

public final class KycModuleKt {
    public static final Module module = new Module(false);

    static {
        new KycModule().invoke(module);
    }
}
