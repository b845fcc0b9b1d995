/*
 * Calls PaymentStatusMapper's buildStatus and shouldShowBubble directly with Resource.Error values
 * from error, without Android views or Koin. buildStatus is checked with both values of its
 * Boolean.
 */
package app.qrpayment

import app.payments.model.PaymentSessionState
import domain.resource.AuthError
import domain.resource.Resource
import errors.ErrorInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** What the QR-code payment screen shows while the code waits: connection problems keep polling. */
class PaymentStatusMapperTest {

    /**
     * Typed as errors of PaymentSessionState, the resource type the mapper takes.
     */
    private fun error(type: AuthError) = Resource.Error<PaymentSessionState>(type)

    @Test
    fun aConnectionProblemKeepsPollingOnlyWhileRetrying() {
        val offline = error(AuthError.AppError.AppOfflineError.INSTANCE)

        assertTrue(PaymentStatusMapper.buildStatus(offline, true) is KeepPollingStatus)
        // With false, the same offline error gives ErrorInfo.GENERIC instead of KeepPollingStatus.
        assertEquals(ErrorInfo.GENERIC, PaymentStatusMapper.buildStatus(offline, false))
        assertFalse(PaymentStatusMapper.shouldShowBubble(offline))
    }

    @Test
    fun anyOtherErrorShowsTheBubbleWithTheGenericMessage() {
        val other = error(AuthError.AppIncorrectQrHostError.INSTANCE)

        assertTrue(PaymentStatusMapper.shouldShowBubble(other))
        // Unlike the offline error, this one gives ErrorInfo.GENERIC even with true.
        assertEquals(ErrorInfo.GENERIC, PaymentStatusMapper.buildStatus(other, true))
        // A null resource shows no bubble.
        assertFalse(PaymentStatusMapper.shouldShowBubble(null))
    }
}
