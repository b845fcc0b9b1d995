/*
 * Turns each Resource emitted by the view model's nearYouState into a NearYouSitesLoaded value on
 * the fragment controller. Error, loading and success states all reach the controller as that one
 * type, which carries the sites, an error type and a number.
 */
package fi.velriria.mobile.discovery

import domain.resource.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import nearyou.NearYouSitesState.NearYouSitesLoaded

class BindNearYouSitesFlow(
    private val fragment: DiscoveryFolderFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.provideViewModel().nearYouState.collectLatest { resource ->
            when (resource) {
                is Resource.Error -> {
                    // An error drops the site list to null and passes the resource's error type
                    // with 2 as the third argument.
                    fragment.controller.nearYouSitesData = (
                        NearYouSitesLoaded(
                            null,
                            resource.type, 2
                        )
                    )
                }
                is Resource.Loading -> {
                    val data = resource.data ?: emptyList()
                    // While loading, cached data replaces the controller state only if it is
                    // non-empty, so loading with no cached sites keeps whatever result was shown
                    // before.
                    if (data.isNotEmpty() == true)
                        fragment.controller.nearYouSitesData = (
                            NearYouSitesLoaded(data, null, 0)
                        )
                }
                is Resource.Success -> {
                    // Success always publishes, with null data turned into an empty list so the
                    // controller still gets a result.
                    val data = resource.data ?: emptyList()
                    fragment.controller.nearYouSitesData = (
                        NearYouSitesLoaded(
                            data,
                            null, 0
                        )
                    )
                }
            }
        }


    }
}
