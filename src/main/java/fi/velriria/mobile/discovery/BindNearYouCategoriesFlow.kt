/*
 * Wraps each category list emitted by the view model's categoryState in NearYouCategoriesData and
 * assigns it to the fragment controller, restarting the block for each newer list.
 */
package fi.velriria.mobile.discovery

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import nearyou.NearYouCategoriesData

class BindNearYouCategoriesFlow(
    private val fragment: DiscoveryFolderFragment
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.provideViewModel().categoryState.collectLatest { categories ->
            fragment.controller.nearYouCategoriesData = NearYouCategoriesData(categories)
        }
    }
}
