package fi.velriria.mobile.data.onboarding.dto

import jj.t_2

/**
 * token has no default, so a payload without it fails to read.
 */
@t_2(generateAdapter = true)
internal data class BankIdRequestDto(
    val token: String,
)
