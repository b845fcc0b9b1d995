package util

/**
 * Names an object in log lines by its identity: the identity hash in hex, and with describe()
 * the simple class name before it ("PinFragment@1b2c3d").
 */
object IdentityUtil {

    @JvmStatic
    fun identityHash(value: Any?): String = Integer.toHexString(System.identityHashCode(value))

    @JvmStatic
    fun describe(value: Any?): String =
        if (value == null) "null" else "${value.javaClass.simpleName}@${identityHash(value)}"
}
