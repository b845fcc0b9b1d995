/*
 * Turns nearby-search parameters into resources for a flow collector. A location resource that is
 * not a success is mapped with ResultMapper(1) and emitted once. A successful one supplies
 * coordinates to the use case's repository benefit flow, and every item of that flow is forwarded
 * as a resource.
 */
package app.location.usecase

import domain.resource.Resource
import fi.velriria.mobile.discovery.ResultMapper
import kotlinx.coroutines.flow.FlowCollector
import globalsearch.toResourceFlow
import kotlinx.coroutines.flow.emitAll
import location.Coordinates
import app.location.usecase.NearbyLocationUseCase.NearbyParams

/**
 * Emits the nearby sites for the known location; without one, the mapped location resource is emitted.
 */
class NearbySitesExecuteContinuation(
    private val input: NearbyParams,
    private val useCase: NearbyLocationUseCase
): suspend (FlowCollector<Resource<*>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<*>>) {
        val locationResource = input.locationResource
        val country = input.country
        if (locationResource !is Resource.Success<*>) {
            val mapped = locationResource.map(ResultMapper(1))
            collector.emit(mapped)
        } else {
            val type = input.type
            // requireData is only reached for a success, and the cast fails with
            // ClassCastException if that data is not Coordinates.
            val coordinates = locationResource.requireData() as Coordinates
            // A fresh Coordinates keeps latitude and longitude but passes null as the third
            // argument, whatever the input held there.
            val flow = useCase.repository.createBenefitFlow(type, Coordinates(coordinates.latitude, coordinates.longitude, null), input.locationRadiusMeters, country)
            collector.emitAll(flow.toResourceFlow())
        }
    }
}
