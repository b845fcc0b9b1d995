package onboarding2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * One screen of a flow: the actions its content calls back (the flow's handler for that screen)
 * and the content itself. FlowCoordinator.currentScreen holds the one shown.
 */
abstract class ScreenView<T>(actions: Any?) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val actions: T = actions as T

    abstract fun Content(composer: Composer)

    /** Draws composable content with the composer (a composable's compiled form: composer, changed flags). */
    @Suppress("UNCHECKED_CAST")
    protected fun draw(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 0)
}
