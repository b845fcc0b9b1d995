@file:JvmName("NavigationBindingKt")

package app.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment

/**
 * Carries out the navigation commands a screen's view model sends, for as long as the fragment's
 * view lives: each command goes to a NavCommandHandler over the fragment's NavController and the
 * app's NavigationLauncher.
 */
fun bindNavigation(
    fragment: Fragment,
    navigator: NavigationLauncher,
    navigationEvents: LiveData<NavigationCommand>
) {
    navigationEvents.observe(fragment.viewLifecycleOwner) { command ->
        NavCommandHandler(NavHostFragment.findNavController(fragment), fragment, navigator).invoke(command)
    }
}
