/*
 * Collects values from three sources into a shared insertion-ordered map. Once all have delivered,
 * it turns them into NearbySitesUseCase.Parameters and passes them to a LocationSource. Entry
 * order is fixed as category, location resource, radius, and any other order makes the casts
 * throw.
 */
package fi.velriria.mobile.discovery

import benefit.Benefit.BenefitCategory
import domain.Resource
import logging.AppLogger
import fi.velriria.mobile.discovery.NearbySitesUseCase

class NearbySitesParametersCollector(
    private val results: LinkedHashMap<l7.h0_2<*>, Pair<Boolean, Any?>>,
    private val key: l7.h0_2<*>,
    private val useCase: LocationSource,
    private val mapper: DiscoveryMapper
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        results[key] = Pair(true, value)
        // Parameters are built only once every source has delivered a value
        if (results.all { it.value.first }) {
            val collectedData = results.values.map { it.second }
            val item = collectedData[0] as BenefitCategory
            val location = collectedData[1] as Resource<Location>
            // Radius is read as nullable, yet it must be non-null by the time all sources are
            // ready, because the parameters are built with radius!!.
            val radius = collectedData[2] as Int?
            val itemType = mapper.toQueryString(item)
            // The location resource is mapped through LocationIndexMapper(0) before it is placed
            // in the parameters.
            val map =
                location.map(LocationIndexMapper(0))

            // Country is null when currentUser() returns null or the user has no country, and it
            // is passed on unchanged.
            val country = mapper.session.currentUser()?.country

            val parameters = NearbySitesUseCase.Parameters(
                itemType = itemType,
                location = map,
                radius = radius!!,
                country = country
            )
            AppLogger.instance.log("createNearbySitesParametersLiveData.parameters = $parameters")
            useCase.load(parameters)
        }
    }
}
