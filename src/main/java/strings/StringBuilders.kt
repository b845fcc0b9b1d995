package strings

/** Outlined string building of generated code: a builder of the given capacity holding text. */
object StringBuilders {
    @JvmStatic
    fun build(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()
}
