package app.payment6

import android.os.Bundle

/**
 * What a one-time-code step hands back to the screen that opened it (the fragment result
 * ARGUMENT_OTP_RESULT_STATUS / ARGUMENT_OTP_RESULT_DATA): its status and the step's data.
 */
data class OtpResult(val status: Status, val data: Bundle) {
    enum class Status { SUCCESS, ERROR, GONE }
}
