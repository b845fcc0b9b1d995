/*
 * Draws the remote payment screen from the view model's uiState: the payment form for EnterData,
 * an error with a close button for LoadingError, and a progress indicator for any other state. The
 * JvmName sets the generated class name to PaymentComposablesKt.
 */
@file:JvmName("PaymentComposablesKt")

package app.purchase

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fi.eventbrokers.sporttipassimobile.R
import org.koin.androidx.compose.koinViewModel

/**
 * The remote payment screen (what ContentLambda composes in place of the decompiled composables
 * of PaymentComposablesKt.java, which can't compile): the item, its price and the confirm button,
 * the reason of a refused purchase, or the error that kept the price from loading. A null view
 * model is the screen's own one (Koin, the fragment's store).
 */
@Composable
fun paymentScreen(remotePaymentViewModel: RemotePaymentViewModel?) {
    // A view model that is passed in wins; with null, Koin supplies the one for the current owner.
    val viewModel = remotePaymentViewModel ?: koinViewModel<RemotePaymentViewModel>()
    MaterialTheme {
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // uiState is Compose state, so reading it here recomposes the screen whenever the view
            // model replaces it.
            when (val state = viewModel.uiState) {
                is RemotePaymentState.EnterData -> showPaymentDetails(state, viewModel)
                is RemotePaymentState.LoadingError -> {
                    // A LoadingError may carry no error, and then only the close button shows.
                    state.error?.let { Text(stringResource(it.description), color = Color(0xFFB00020)) }
                    TextButton(onClick = { viewModel.goBack() }) { Text(stringResource(R.string.common_close)) }
                }
                else -> CircularProgressIndicator()
            }
        }
    }
}

@Composable
private fun showPaymentDetails(state: RemotePaymentState.EnterData, viewModel: RemotePaymentViewModel) {
    Text(state.merchantName, style = MaterialTheme.typography.titleLarge)
    state.itemCodeName?.let { Text(it) }
    state.description?.takeIf { it.isNotBlank() }?.let { Text(it) }
    state.error?.let { Text(stringResource(it.description), color = Color(0xFFB00020)) }
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(stringResource(R.string.payment_remote_total_vat_included))
        // The total shows as the formatted amount followed by its currency; a null total leaves
        // the value empty.
        Text(state.totalAmount?.let { "${it.format()} ${it.currency}" } ?: "")
    }
    if (state.isLoading) CircularProgressIndicator()
    // The button's enabled state comes only from isPaymentAllowed, and the Boolean that
    // onConfirmPayment returns is not used here.
    Button(
        onClick = { viewModel.onConfirmPayment() },
        enabled = state.isPaymentAllowed,
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(stringResource(R.string.payment_remote_confirm_purchase))
    }
}
