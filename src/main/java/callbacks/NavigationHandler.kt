package callbacks

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

/**
 * A back press that leaves [fragment]'s screen: its activity closes (the updated terms wait for
 * approval, so back does not return to the screen behind them). The kind is not read.
 */
class NavigationHandler(private val kind: Int, private val fragment: Fragment) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        fragment.requireActivity().finish()
    }
}
