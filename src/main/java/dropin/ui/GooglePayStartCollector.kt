/*
 * Sends the start-Google-Pay event into the view model's channel, first logging it at debug level
 * when that level is enabled.
 */
package dropin.ui

import checkoutlog.CheckoutLogger
import checkoutlog.LogLevel
import kotlinx.coroutines.CoroutineScope

internal class GooglePayStartCollector(
    private val viewModel: GooglePayViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val level = LogLevel.DEBUG
        if (CheckoutLogger.logger.shouldLog(level)) {
            // Tag is "CO." followed by the simple name of the scope's outer class
            val fullClassName = scope::class.java.name
            // Example: scope class dropin.ui.PayKt$run$1 gives outer dropin.ui.PayKt, simple PayKt
            // and tag CO.Pay; with no package the whole outer name is kept.
            val outerClassName = fullClassName.substringBefore('$')
            val simpleClassName = outerClassName.substringAfterLast('.', outerClassName)
            val tag = "CO." + if (simpleClassName.isEmpty()) fullClassName else simpleClassName.removeSuffix("Kt")
            CheckoutLogger.logger.log(level, tag, "Sending start GooglePay event", null)
        }
        viewModel.eventChannel.send(GooglePayEvent.StartGooglePay)
    }
}
