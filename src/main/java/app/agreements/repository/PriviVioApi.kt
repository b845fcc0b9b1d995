package app.agreements.repository

import fi.velriria.mobile.data.agreements.ApprovePriviVioRequest
import fi.velriria.mobile.data.agreements.AvailablePriviVioDto
import fi.velriria.mobile.data.core.api.ApiEnvelope
import fi.velriria.mobile.data.core.api.ApiEnvelopeEmpty
import qn0.a_2
import qn0.f_2
import qn0.o_2

/**
 * Both calls use one path; their envelopes are opened with ApiCall.unwrap in the flows.
 */
interface PriviVioApi {
  @f_2("/api/legal_agreement/v1")
  suspend fun getAvailableAgreements(): ApiEnvelope<AvailablePriviVioDto>

  @o_2("/api/legal_agreement/v1")
  suspend fun approveAgreements(
    @a_2 approvalRequest: ApprovePriviVioRequest,
  ): ApiEnvelopeEmpty
}
