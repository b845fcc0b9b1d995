/*
 * Forwards the user's relation sites to a flow collector through the use case's repository, but
 * only once the location resource is no longer Loading. While it is Loading, nothing is emitted
 * and the collector gets no items.
 */
package app.location.usecase

import domain.resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import globalsearch.toResourceFlow
import kotlinx.coroutines.flow.emitAll
import location.Coordinates
import app.location.usecase.UserRelationsUseCase.UserRelationsParams

/**
 * Emits the user's sites once the location is no longer loading.
 */
class UserSitesExecuteContinuation(
    private val input: UserRelationsParams,
    private val useCase: UserRelationsUseCase
): suspend (FlowCollector<Resource<*>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<*>>) {
        val locationResource = input.locationResource
        if (locationResource !is Resource.Loading<*>) {
            val type = input.type
            // Non-success states may carry no data, so the cast is nullable, and null coordinates
            // are handed to the repository as null.
            val coordinates = locationResource.data as Coordinates?
            val flow = useCase.repository.createUserRelationFlow(type, if (coordinates != null) Coordinates(coordinates.latitude, coordinates.longitude, null) else null, input.userRelations)
            collector.emitAll(flow.toResourceFlow())
        }
    }
}
