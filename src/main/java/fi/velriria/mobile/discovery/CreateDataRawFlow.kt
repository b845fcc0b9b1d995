package fi.velriria.mobile.discovery

import domain.resource.Resource
import location.Coordinates
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import site.model.SiteFilterKind
import site.model.UserSites
import app.location.usecase.UserRelationsUseCase
import app.location.usecase.UserRelationsUseCase.UserRelationsParams

// Flat-map step: builds the user sites query for the current folder and emits its results.
class CreateDataRawFlow(
    private val useCase: UserRelationsUseCase,
    private val viewModel: DiscoveryFolderViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<Resource<UserSites>>,
        upstreamValue: Resource<Coordinates>
    ) {
        // The state's name is lowercased before it is sent as the query item type.
        val itemType = viewModel.benefitTypeState.value.name.lowercase()
        // This `when` is an expression with no else branch, so every FolderType value must map
        // to a filter kind or the code will not compile.
        val siteFilterKind = when (viewModel.folder) {
            FolderType.agreements -> SiteFilterKind.AGREEMENTS
            FolderType.contracts -> SiteFilterKind.CONTRACTS
        }

        val parameters = UserRelationsParams(
            itemType,
            upstreamValue,
            listOf(siteFilterKind)
        )

        // This suspends until the use case flow completes, re-emitting each of its results to the
        // collector.
        @Suppress("UNCHECKED_CAST")
        collector.emitAll(useCase.execute(parameters) as kotlinx.coroutines.flow.Flow<Resource<UserSites>>)

    }

}
