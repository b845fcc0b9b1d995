package app.menu

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/**
 * Results handed back along the navigation back stack: a screen that closes leaves a value under a
 * key in the saved state of the destination below it, which reads and clears it when resumed.
 */
object MenuResult {
    fun <T> get(fragment: Fragment, key: String): T? =
        NavHostFragment.findNavController(fragment).currentBackStackEntry?.savedStateHandle?.get<T>(key)

    fun clear(fragment: Fragment, key: String) {
        NavHostFragment.findNavController(fragment).currentBackStackEntry?.savedStateHandle?.remove<Any>(key)
    }
}
