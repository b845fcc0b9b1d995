/*
 * Opens the terms and conditions page for the current remote payment. It reads the first payment
 * data and emits an OpenUrl event whose text resource is formatted with the language code and
 * payment id.
 */
package app.purchase

import fi.eventbrokers.sporttipassimobile.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import navigation.UiEvent
import text.TextResource

class TermsAndConditionsSuspendLambda(private val viewModel: RemotePaymentViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val paymentData = viewModel.paymentDataFlow.first()
        // Null payment data emits no event.
        if (paymentData != null) {
            val formatArgs = listOf(viewModel.localeProvider.languageCode(), paymentData.id)
            val url = TextResource.Formatted(formatArgs, R.string.terms_and_conditions_url_part)
            viewModel.emitEvent(UiEvent.OpenUrl(url))
        }
    }
}
