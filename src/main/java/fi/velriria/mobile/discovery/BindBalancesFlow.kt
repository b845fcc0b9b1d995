/*
 * Copies each value of the view model's discoveryState into the fragment controller's
 * balancesModel, suspending for as long as the flow keeps emitting.
 */
package fi.velriria.mobile.discovery

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class BindBalancesFlow(
    private val fragment: DiscoveryFolderFragment
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.provideViewModel().discoveryState.collectLatest { balancesModel ->
            fragment.controller.balancesModel = balancesModel
        }
    }
}
