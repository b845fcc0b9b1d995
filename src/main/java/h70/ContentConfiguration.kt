package h70

import screen.ScreenHeader

/**
 * What an information entry shows: icon, title and text, the look of the screen, the continue
 * button's action and whether the screen can be left with back.
 */
open class ContentConfiguration(
    override val icon: Int,
    override val title: Int,
    override val description: Int,
    val style: Style,
    val action: Action,
    val dismissible: Boolean,
) : ScreenHeader {

    sealed interface Style {
        object Default : Style
    }

    enum class Action {
        CONTINUE_STRONG_AUTH,
        CONTACT_SUPPORT,
    }
}
