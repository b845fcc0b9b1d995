package app.view.support

import text.format.TextSource

/** Builders of [TextSource] texts. */
object UiText {
    @JvmStatic
    fun fromResource(id: Int): TextSource = TextSource.StringId(emptyList<Any>(), id)
}
