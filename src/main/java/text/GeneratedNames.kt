package text

/** Outlined name building of generated JSON adapters ("GeneratedJsonAdapter(Type)"). */
object GeneratedNames {
    @JvmStatic
    fun generatedName(capacity: Int, name: String): String = StringBuilder(capacity).append(name).toString()
}
