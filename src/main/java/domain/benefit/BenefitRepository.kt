package domain.benefit

import domain.resource.Resource
import fi.velriria.mobile.data.benefit.dto.EmployeeBenefitsConfigResponseDto
import fi.velriria.mobile.data.core.api.ApiCall
import fi.velriria.mobile.data.core.api.ApiEnvelope
import retrofit2.http.GET

/** The employee benefits configuration of the signed-in user (the code names no path: ours). */
interface EmployeeBenefitsConfigApi {
    @GET("/api/user/employee_benefits/v1/config")
    suspend fun config(): ApiEnvelope<EmployeeBenefitsConfigResponseDto>
}

/** The benefit linking methods offered to the user (the linking screen's choice). */
class BenefitRepository(private val api: EmployeeBenefitsConfigApi, private val apiCall: ApiCall) {

    suspend fun linkingMethods(): Resource<List<LinkingMethod>> = try {
        Resource.Success(apiCall.unwrap(api.config()).toLinkingMethods().methods)
    } catch (e: Throwable) {
        val error = ApiCall.mapError(apiCall, e, null)
        if (error is Resource.ErrorFactory) error.create() else Resource.Error(throwable = error)
    }
}
