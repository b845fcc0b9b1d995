package extensions

/** The string argument under [key]; a screen opened without it can't show anything. */
fun android.os.Bundle?.requireString(key: String): String =
    requireNotNull(this?.getString(key)) { "Required argument $key missing" }
