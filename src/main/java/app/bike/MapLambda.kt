package app.bike

import domain.resource.AuthError
import fi.velriria.mobile.domain.bike.BelvaTraResult

/** BelvaTraMapFlow's mapping: the result carries the error type of the resource it came in. */
class MapLambda(private val errorType: AuthError?) : (BelvaTraResult) -> BelvaTraResult {
    override fun invoke(result: BelvaTraResult): BelvaTraResult = result.withError(errorType)
}
