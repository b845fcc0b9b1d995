@file:JvmName("ConfirmationMapper")

package app.confirmation

import app.payment.model2.Payment
import app.payment6.ConfirmationData
import java.time.ZonedDateTime

/**
 * What the confirmation (ticket) and receipt screens show of a paid purchase. The device's clock
 * at mapping time is kept beside the server's, so the ticket's validity runs on the device clock.
 * returnId is where the flow goes back to when it is closed.
 */
fun Payment.toConfirmationData(returnId: Int, refreshOnStart: Boolean): ConfirmationData =
    ConfirmationData(
        returnId,
        id,
        site.id,
        site.name,
        amounts,
        vatClass,
        code,
        description,
        user?.name ?: "",
        passportType,
        statusEnabled,
        createdAt,
        expiresAt,
        currentTime,
        ZonedDateTime.now(currentTime.zone),
        refreshOnStart,
        site.type,
        agreementInfo,
        afterPurchaseMessageVelriria,
        afterPurchaseMessage,
    )
