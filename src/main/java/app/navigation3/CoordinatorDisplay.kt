package app.navigation3

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import app.navigation.SecurityRoute

/**
 * Attaches [coordinator] to a back stack held by the composition, lets it push its first entry and
 * shows the top entry's registered content. Back pops through the coordinator.
 */
@Composable
fun CoordinatorEffect(coordinator: NavCoordinator) {
    val backStack = remember(coordinator) { mutableStateListOf<SecurityRoute>() }
    val entryProvider = remember(coordinator) { coordinator.createEntryProvider() }
    DisposableEffect(coordinator) {
        coordinator.backStack = backStack
        if (backStack.isEmpty()) {
            coordinator.onBackStackChanged()
        }
        onDispose { }
    }
    BackHandler { BackStackCallback(coordinator).invoke(backStack.size) }
    backStack.lastOrNull()?.let { entryProvider.Content(it) }
}
