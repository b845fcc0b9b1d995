package app.menu

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** Navigation from a fragment to a destination, with a flag argument set. */
object FragmentNavigator {

    @JvmStatic
    fun navigate(fragment: Fragment, destinationId: Int, flagArgument: String) {
        fragment.findNavController().navigate(destinationId, bundleOf(flagArgument to true))
    }
}
