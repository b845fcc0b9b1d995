package fi.velriria.mobile.data.onboarding.dto

import jj.q_2
import jj.t_2

/**
 * All nine fields are required and non-null with no defaults, so one missing or null key makes the
 * whole response fail to read.
 */
@t_2(generateAdapter = true)
internal data class OnboardingBankIdInitResponseDto(
    @param:q_2(name = "auto_start_token")
    val autoStartToken: String,
    @param:q_2(name = "auto_started")
    val autoStarted: Boolean,
    @param:q_2(name = "deep_link")
    val deepLink: String,
    val hint: String,
    @param:q_2(name = "hint_code")
    val hintCode: String,
    @param:q_2(name = "qr_order_time")
    val qrOrderTime: Double,
    @param:q_2(name = "qr_start_token")
    val qrStartToken: String,
    @param:q_2(name = "ref_number")
    val refNumber: String,
    val token: String,
)
