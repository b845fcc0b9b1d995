package app.menu

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Sets a flag argument on the screen of a destination below on the back stack, which reads it when
 * it shows again (the fragment's own arguments: the navigator tags each screen with its entry's id).
 */
object FragmentNavigator {

    @JvmStatic
    fun navigate(fragment: Fragment, destinationId: Int, flagArgument: String) {
        val entry = fragment.findNavController().getBackStackEntry(destinationId)
        fragment.parentFragmentManager.findFragmentByTag(entry.id)?.arguments?.putBoolean(flagArgument, true)
    }
}
