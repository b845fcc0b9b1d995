@file:JvmName("RemotePurchaseScreensKt")

package app.purchase

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fi.eventbrokers.sporttipassimobile.R
import org.koin.androidx.compose.koinViewModel

/**
 * The purchase-complete screen (what OtherContentLambda composes in place of the decompiled
 * composables of RemotePurchaseScreensKt.java, which can't compile): the thank-you header, the
 * messages from the service and the merchant, the balance left
 * and "show receipt". A null view model is the screen's own one (Koin, the fragment's store).
 */
@Composable
fun showPurchaseCompleteScreen(viewModel: RemotePurchaseCompleteViewModel?) {
    val model = viewModel ?: koinViewModel<RemotePurchaseCompleteViewModel>()
    MaterialTheme {
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(stringResource(R.string.remote_purchase_complete_header), style = MaterialTheme.typography.titleLarge)
            val state = model.bubbleState.value as? PurchaseState.PurchaseCompleted ?: return@Column
            val confirmation = state.confirmationData
            confirmation.messageFromProvider?.let {
                Text(stringResource(R.string.remote_purchase_complete_message_from_velriria))
                Text(it)
            }
            confirmation.messageFromMerchant?.let {
                Text(stringResource(R.string.remote_purchase_complete_message_from_merchant))
                Text(it)
            }
            state.balanceBubbleModel?.data?.balance?.let { balance ->
                Text("${balance.format()} ${balance.currency}")
            }
            Button(
                onClick = { ReceiptNavigation(0, model, RemotePurchaseCompleteViewModel::class.java, "showReceipt", "showReceipt()V", 0).invoke() },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(R.string.remote_purchase_complete_show_receipt))
            }
        }
    }
}
