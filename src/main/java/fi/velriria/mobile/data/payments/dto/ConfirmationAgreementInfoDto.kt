/*
 * Carries the company from a confirmation agreement response, read through a generated Moshi
 * adapter.
 */
package fi.velriria.mobile.data.payments.dto

import fi.velriria.mobile.data.user.CompanyDto
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ConfirmationAgreementInfoDto(val company: CompanyDto)
