/*
 * Holds an immutable set of work conditions: network type and request, charging, idle, battery,
 * storage, and content URI triggers with their delays. Equality and hashing cover every field, so
 * two instances built from the same values are interchangeable. The network request sits in a
 * holder and is read through getNetworkRequest. DEFAULT is the instance built from every default
 * value.
 */
package app.work

import android.annotation.SuppressLint
import android.net.NetworkRequest
import android.net.Uri
import work.NetworkRequestHolder

/**
 * Both delays default to -1 and the trigger set defaults to empty, so an instance with every
 * default equals DEFAULT.
 */
class Constraints internal constructor(
    private val networkRequestHolder: NetworkRequestHolder = NetworkRequestHolder(null),
    val requiredNetworkType: DecodedResult = DecodedResult.NOT_REQUIRED,
    val requiresCharging: Boolean = false,
    val requiresDeviceIdle: Boolean = false,
    val requiresBatteryNotLow: Boolean = false,
    val requiresStorageNotLow: Boolean = false,
    val contentTriggerUpdateDelayMillis: Long = -1,
    val contentTriggerMaxDelayMillis: Long = -1,
    val contentUriTriggers: Set<ContentUriTrigger> = emptySet()
) {
    /**
     * The copy refers to the same holder and trigger set objects as the source instead of building
     * new ones.
     */
    @SuppressLint("NewApi")
    internal constructor(other: Constraints) : this(
        networkRequestHolder = other.networkRequestHolder,
        requiredNetworkType = other.requiredNetworkType,
        requiresCharging = other.requiresCharging,
        requiresDeviceIdle = other.requiresDeviceIdle,
        requiresBatteryNotLow = other.requiresBatteryNotLow,
        requiresStorageNotLow = other.requiresStorageNotLow,
        contentTriggerUpdateDelayMillis = other.contentTriggerUpdateDelayMillis,
        contentTriggerMaxDelayMillis = other.contentTriggerMaxDelayMillis,
        contentUriTriggers = other.contentUriTriggers
    )

    fun getNetworkRequest(): NetworkRequest? {
        // Returns null when the holder was built with null, as the default is; any other
        // non-NetworkRequest value makes the cast throw.
        return networkRequestHolder.networkRequest as NetworkRequest?
    }

    /**
     * True only when at least one trigger is present.
     */
    val hasContentUriTriggers: Boolean
        get() = contentUriTriggers.isNotEmpty()

    @SuppressLint("NewApi")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as Constraints
        if (requiresCharging != other.requiresCharging) return false
        if (requiresDeviceIdle != other.requiresDeviceIdle) return false
        if (requiresBatteryNotLow != other.requiresBatteryNotLow) return false
        if (requiresStorageNotLow != other.requiresStorageNotLow) return false
        if (contentTriggerUpdateDelayMillis != other.contentTriggerUpdateDelayMillis) return false
        if (contentTriggerMaxDelayMillis != other.contentTriggerMaxDelayMillis) return false
        // Network requests are compared with their own equals, and two null requests count as
        // equal.
        if (getNetworkRequest() != other.getNetworkRequest()) return false
        if (requiredNetworkType != other.requiredNetworkType) return false
        return contentUriTriggers == other.contentUriTriggers
    }

    @SuppressLint("NewApi")
    override fun hashCode(): Int {
        // Mixes the same fields that equals compares, multiplying by 31 at each step, so equal
        // instances get equal hashes.
        var result = requiredNetworkType.hashCode()
        result = 31 * result + (if (requiresCharging) 1 else 0)
        result = 31 * result + (if (requiresDeviceIdle) 1 else 0)
        result = 31 * result + (if (requiresBatteryNotLow) 1 else 0)
        result = 31 * result + (if (requiresStorageNotLow) 1 else 0)
        // Folds the 64-bit delay into 32 bits by XORing its halves; for the default -1 both halves
        // are all ones, so it adds 0.
        result = 31 * result + (contentTriggerUpdateDelayMillis xor (contentTriggerUpdateDelayMillis ushr 32)).toInt()
        result = 31 * result + (contentTriggerMaxDelayMillis xor (contentTriggerMaxDelayMillis ushr 32)).toInt()
        result = 31 * result + contentUriTriggers.hashCode()
        result = 31 * result + (getNetworkRequest()?.hashCode() ?: 0)
        return result
    }

    @SuppressLint("NewApi")
    override fun toString(): String {
        // The network request is left out of the text, and the string ends with ", }".
        return "Constraints{requiredNetworkType=" + requiredNetworkType +
            ", requiresCharging=" + requiresCharging +
            ", requiresDeviceIdle=" + requiresDeviceIdle +
            ", requiresBatteryNotLow=" + requiresBatteryNotLow +
            ", requiresStorageNotLow=" + requiresStorageNotLow +
            ", contentTriggerUpdateDelayMillis=" + contentTriggerUpdateDelayMillis +
            ", contentTriggerMaxDelayMillis=" + contentTriggerMaxDelayMillis +
            ", contentUriTriggers=" + contentUriTriggers + ", }"
    }

    /**
     * Two triggers are equal when their uri and their descendants flag both match.
     */
    class ContentUriTrigger(val triggerForDescendants: Boolean, val uri: Uri) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as ContentUriTrigger
            if (uri != other.uri) return false
            return triggerForDescendants == other.triggerForDescendants
        }

        override fun hashCode(): Int {
            // Boolean.hashCode gives 1231 for true and 1237 for false, and that value is added to
            // uri hash times 31.
            val result = uri.hashCode() * 31
            return triggerForDescendants.hashCode() + result
        }
    }

    companion object {
        val DEFAULT = Constraints()
    }
}
