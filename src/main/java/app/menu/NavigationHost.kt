package app.menu

import androidx.navigation.NavDirections

/**
 * An activity that hosts several navigation graphs and opens one on request (ToGraphCommand,
 * BackToGraphCommand), optionally following [directions] inside it.
 */
interface NavigationHost {
    fun navigateToGraph(graphId: Int, directions: NavDirections?)
}
