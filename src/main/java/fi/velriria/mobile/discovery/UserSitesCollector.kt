/*
 * Stores this source's value in the shared results map and, once the SourceCombiner deems the map
 * ready, loads the UserRelationsParams held in entry 0.
 */
package fi.velriria.mobile.discovery

import app.location.usecase.UserRelationsUseCase.UserRelationsParams

class UserSitesCollector(
    private val results: LinkedHashMap<l7.h0_2<*>, Pair<Boolean, Any?>>,
    private val key: l7.h0_2<*>,
    private val useCase: SourceCombiner
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        results[key] = Pair(true, value)

        if (useCase.isReady(results)) {
            val collectedData = results.values.map { it.second }
            // A cast failure here means entry 0 was filled by a source other than the one that
            // delivers the parameters.
            val params = collectedData[0] as UserRelationsParams
            val any = collectedData[1] as Unit?
            useCase.load(params)
        }
    }
}
