package app.auth.remote

import fi.velriria.mobile.data.core.api.ApiEnvelope
import fi.velriria.mobile.data.user.UserDto
import fi.velriria.mobile.data.user.UserPaymentDataPrefillDto
import retrofit2.http.GET

/** Api endpoints for retrieving user data */
interface UserReadApi {
  /** Fetch details of the current login */
  @GET("/api/user/v1/") suspend fun fetchUser(): ApiEnvelope<UserDto>

  /** Fetches the user data used to prefill payment data. */
  @GET("/api/user/v1/payments_data_prefill")
  suspend fun fetchPaymentDataPrefill(): ApiEnvelope<UserPaymentDataPrefillDto>
}
