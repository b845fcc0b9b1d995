/*
 * Retrofit interface for the legal agreement endpoint, with suspend calls to list available
 * agreements and to post an approval.
 */
package app.agreements.repository

import fi.velriria.mobile.data.agreements.ApprovePriviVioRequest
import fi.velriria.mobile.data.agreements.AvailablePriviVioDto
import fi.velriria.mobile.data.core.api.ApiEnvelope
import fi.velriria.mobile.data.core.api.ApiEnvelopeEmpty
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface PriviVioApi {
  @GET("/api/legal_agreement/v1")
  suspend fun getAvailableAgreements(): ApiEnvelope<AvailablePriviVioDto>

  /**
   * Same path as the GET, so only the HTTP method separates approving from listing; the reply
   * envelope has no payload.
   */
  @POST("/api/legal_agreement/v1")
  suspend fun approveAgreements(
    @Body approvalRequest: ApprovePriviVioRequest,
  ): ApiEnvelopeEmpty
}
