/*
 * Keeps the platform name, platform version and device model in ClearableString wrappers, exposing
 * each as a read-only property delegated to its wrapper.
 */
package sdk.identifier

import atd.util.ClearableString

internal class DeviceIdentifiers(
    platform: String,
    platformVersion: String,
    model: String,
) {
    private val platformValue = ClearableString(platform)
    private val platformVersionValue = ClearableString(platformVersion)
    private val modelValue = ClearableString(model)

    val platform by platformValue
    val platformVersion by platformVersionValue
    val model by modelValue

    /**
     * Clears all three wrappers in one call, so a caller needs no access to the private fields.
     */
    fun clear() {
        platformValue.clear()
        platformVersionValue.clear()
        modelValue.clear()
    }
}
