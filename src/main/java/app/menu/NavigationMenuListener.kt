/*
 * For a reported menu item, finds the NavHostFragment whose tag is mapped to the item's id and
 * pops its back stack down to the graph's start destination.
 */
package app.menu

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import mu.g_2

class NavigationMenuListener(
  private val menuFragmentTags: SparseArray<String>,
  private val fragmentManager: FragmentManager,
) : g_2.a_2 {
  override fun a(item: MenuItem) {
    // Every item id must map to the tag of an added NavHostFragment, otherwise the cast below
    // throws.
    val selectedFragmentTag = menuFragmentTags[item.itemId]
    val selectedFragment =
        fragmentManager.findFragmentByTag(selectedFragmentTag) as NavHostFragment
    val navController = selectedFragment.navController
    // false keeps the start destination on the stack.
    navController.popBackStack(navController.graph.startDestinationId, false)
  }
}
