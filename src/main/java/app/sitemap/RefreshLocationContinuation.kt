/*
 * Emits Unit into the view model's locationFlow, suspending until emit returns.
 */
package app.sitemap

import fi.velriria.mobile.map.MapViewModel

suspend fun refreshLocation(
    viewModel: MapViewModel
) {
    viewModel.locationFlow.emit(Unit)
}
