package onboarding2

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
}
