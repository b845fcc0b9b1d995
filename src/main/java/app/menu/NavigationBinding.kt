@file:JvmName("NavigationBindingKt")

package app.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment

/**
 * Carries out the navigation commands a screen's view model sends, each once, for as long as the
 * fragment's view lives: each command goes to a NavCommandHandler over the fragment's NavController and the
 * app's NavigationLauncher.
 */
fun bindNavigation(
    fragment: Fragment,
    navigator: NavigationLauncher,
    navigationEvents: LiveData<NavigationCommand>
) {
    // A new view gets the last command again on observing; that one was carried out already.
    var stale = navigationEvents.value
    navigationEvents.observe(fragment.viewLifecycleOwner) { command ->
        if (command === stale) {
            stale = null
        } else {
            stale = null
            NavCommandHandler(NavHostFragment.findNavController(fragment), fragment, navigator).invoke(command)
        }
    }
}
