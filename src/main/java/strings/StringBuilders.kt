package strings

/**
 * The string-building helper the generated adapters' toString calls (the minifier's outlined form of
 * buildString(capacity) { append(text) }).
 */
object StringBuilders {
    @JvmStatic
    fun build(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()
}
