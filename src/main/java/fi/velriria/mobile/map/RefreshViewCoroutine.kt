/*
 * Requests a map refresh by emitting a RefreshRequest with both flags to refreshRequests.
 */
package fi.velriria.mobile.map

internal suspend fun MapViewModel.refreshView(
    cardsOnly: Boolean,
    ignoreVisibility: Boolean
) =
    refreshRequests.emit(
        MapViewModel.RefreshRequest(cardsOnly, ignoreVisibility)
    )
