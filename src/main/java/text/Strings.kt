package text

/** String building helper the generated adapters' toString uses: the text, built at the given capacity. */
object Strings {
    @JvmStatic
    fun build(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()
}
