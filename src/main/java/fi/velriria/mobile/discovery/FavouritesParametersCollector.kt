/*
 * Acts as a per-source callback that stores one source's latest value in a shared,
 * insertion-ordered results map. Once every source has reported, it builds favourites query
 * parameters and hands them to the use case. Each source gets its own instance with its own key,
 * and all instances share the same map.
 */
package fi.velriria.mobile.discovery

import benefit.Benefit.BenefitCategory
import domain.Resource
import logging.AppLogger
import site.model.SiteFilterKind
import app.location.usecase.UserRelationsUseCase.UserRelationsParams

class FavouritesParametersCollector(
    private val results: LinkedHashMap<l7.h0_2<*>, Pair<Boolean, Any?>>,
    private val key: l7.h0_2<*>,
    private val useCase: FavouritesUseCase,
    private val mapper: DiscoveryMapper
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Marks this source as delivered; a repeated value overwrites the earlier one and, once
        // all sources are ready, triggers another load.
        results[key] = Pair(true, value)

        // Parameters are built only once every source has delivered a value
        if (results.all { it.value.first }) {

            val collectedData = results.values.map { it.second }
            // Position follows the map's insertion order: entry 0 must be the benefit category and
            // entry 1 the location resource, or these casts throw.
            val item = collectedData[0] as BenefitCategory
            val location = collectedData[1] as Resource<Location>
            val itemType = mapper.toQueryString(item)

            val parameters = UserRelationsParams(
                itemType = itemType,
                location = location.map(ItemCopyFunction.INSTANCE),
                siteFilterKindList = listOf(SiteFilterKind.FAVOURITES)
            )
            AppLogger.instance.log("createFavouritesParametersLiveData.parameters = $parameters")
            useCase.load(parameters)
        }
    }
}
