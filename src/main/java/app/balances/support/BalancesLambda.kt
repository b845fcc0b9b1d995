/*
 * Dispatches on kind between two callbacks. Kind 0 takes a BalancesFragment and a selected tab
 * index, and returns Unit. Any other kind takes a ClickableItem and a Modifier, and returns a
 * clickable Modifier.
 */
package app.balances.support

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.recyclerview.widget.LinearLayoutManager
import components.ClickableItem
import fi.velriria.mobile.balances.BalancesFragment

class BalancesLambda(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = target as BalancesFragment
                val selectedTab = arg as Int?
                if (selectedTab != null && selectedTab == 0) {
                    val recyclerView = fragment.binding.recyclerView
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    if (layoutManager.stackFromEnd) {
                        layoutManager.stackFromEnd = false
                        recyclerView.setLayoutManager(layoutManager)
                    }
                }
                // The controller gets every selection, including null.
                fragment.controller.setSelectedTab(selectedTab)
                return Unit
            }
            else -> {
                val item = target as ClickableItem
                val modifier = arg as Modifier
                // The returned Modifier runs item.onClick when tapped.
                return modifier.clickable(onClick = item.onClick)
            }
        }
    }
}
