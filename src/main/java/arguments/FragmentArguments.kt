package arguments

import androidx.fragment.app.Fragment

/** The fragment's argument under [key], or null when it is missing or of another type. */
inline fun <reified T> Fragment.getArgument(key: String): T? = arguments?.get(key) as? T

/** Drops the argument under [key], so that a later resume does not act on it again. */
fun removeArgument(fragment: Fragment, key: String) {
    fragment.arguments?.remove(key)
}
