/*
 * Offers one shared instance whose getVersion returns SdkExtensions.getExtensionVersion for
 * extension 1000000, read anew on each call.
 */
package sdk;

import android.os.ext.SdkExtensions;

public final class ExtensionVersion {
    public static final ExtensionVersion INSTANCE = new ExtensionVersion();

    public final int getVersion() {
        int extensionVersion;
        extensionVersion = SdkExtensions.getExtensionVersion(1000000);
        return extensionVersion;
    }
}
