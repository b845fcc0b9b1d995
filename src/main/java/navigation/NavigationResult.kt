package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** A result the screen above left for this one (the back stack entry's saved state); taken once. */
fun <T> Fragment.getNavigationResult(key: String): T? =
    findNavController().currentBackStackEntry?.savedStateHandle?.remove<T>(key)
