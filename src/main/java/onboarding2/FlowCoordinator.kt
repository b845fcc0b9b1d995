package onboarding2

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A flow of screens with its back stack: showScreen puts the screen built for a destination on
 * top, back removes the top one. currentScreen is the top of the stack.
 */
abstract class FlowCoordinator {
    private val backStack = ArrayDeque<Pair<Enum<*>, ScreenView<*>>>()
    private val screen = MutableStateFlow<ScreenView<*>>(EmptyContentRenderer(null))
    val currentScreen: StateFlow<ScreenView<*>> = screen.asStateFlow()

    /** The destination of the screen on top, null while the stack is empty. */
    val currentDestination: Enum<*>? get() = backStack.lastOrNull()?.first

    protected abstract fun createScreen(destination: Enum<*>, args: Any?): ScreenView<*>

    /**
     * Shows the destination's screen. With popUpTo, the stack is first cut back to (and without)
     * the last entry of that destination; clearStack empties it first.
     */
    fun showScreen(destination: Enum<*>, args: Any? = null, popUpTo: Enum<*>? = null, clearStack: Boolean = false) {
        if (clearStack) backStack.clear()
        if (popUpTo != null && backStack.any { it.first == popUpTo }) {
            while (backStack.last().first != popUpTo) backStack.removeLast()
            backStack.removeLast()
        }
        val view = createScreen(destination, args)
        backStack.addLast(destination to view)
        screen.value = view
    }

    /** Removes the top screen; false when nothing is left to go back to. */
    fun back(): Boolean {
        if (backStack.size <= 1) return false
        backStack.removeLast()
        screen.value = backStack.last().second
        return true
    }
}
