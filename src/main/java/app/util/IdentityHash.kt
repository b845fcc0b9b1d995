@file:JvmName("IdentityHashKt")

package app.util

/** The object's identity hash in hex, as log lines name instances ("Event@1b2c3d"). */
fun identityHashHex(value: Any?): String = Integer.toHexString(System.identityHashCode(value))
