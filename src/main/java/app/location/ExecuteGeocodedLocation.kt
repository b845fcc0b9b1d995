/*
 * Relabels a location resource's coordinates with labels from the use case's data source flow;
 * without coordinates, the resource is emitted unchanged.
 */
package app.location

import domain.resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

private suspend fun FlowCollector<Resource<Coordinates>>.executeGeocodedLocation(
    params: GeocodedLocationUseCase.Parameters,
    useCase: GeocodedLocationUseCase,
) {
    val dataSource = useCase.dataSource
    when (val locationResource = params.locationResource) {
        is Resource.Success -> {
            val coordinates = locationResource.requireData()

            emitAll(dataSource.createFlow(coordinates)
                .mapLatest { val label = it.data as String
                    // Success takes each emission's state, with its data cast to String as the
                    // label.
                    it.withData(locationResource.requireData().withLabel(label)) })
        }
        is Resource.Loading, is Resource.Error -> {
            val coordinates = locationResource.data

            if (coordinates != null) {
                // Loading or Error keeps its own state; only the coordinates gain each emitted
                // label.
                emitAll(dataSource.createFlow(coordinates).mapLatest { locationResource.withData(coordinates.withLabel(it.data as String)) })
            } else {
                emit(locationResource)
            }
        }
    }
}
