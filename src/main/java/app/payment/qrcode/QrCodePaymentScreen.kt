/*
 * Draws the QR payment flow from a PaymentState, with every user action sent to the callbacks in
 * QrCodePaymentScreenLambdas. The code page combines three independent parts of the state: the
 * balance resource, the code resource and a polling error. The how-it-works page is static text.
 */
package app.payment.qrcode

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.payment.action.PaymentAction
import app.payments.model.GetCodeResponse
import app.qrpayment.KeepPollingStatus
import app.qrpayment.PaymentState
import app.qrpayment.PaymentStatusMapper
import app.payments.model.PaymentSessionState
import domain.resource.AuthError
import domain.resource.Resource
import fi.eventbrokers.sporttipassimobile.R

/**
 * The QR-code payment screen: the code to show the cashier (with the balance it pays from and
 * what went wrong, if anything), or how paying with a code works. The screen brightness is raised
 * while a code is shown (onEnterScreen / onLeaveScreen).
 */
@Composable
fun QrCodePaymentScreen(uiState: PaymentState, screenLambdas: QrCodePaymentScreenLambdas) {
    MaterialTheme {
        // Only the two page states are handled, and each page gets its own subset of the
        // callbacks.
        when (uiState) {
            is PaymentState.ShowCodeToPayState -> ShowCodeToPayContent(uiState, screenLambdas.eventLambdas)
            is PaymentState.HowDoesItWorkState -> HowDoesItWorkContent(screenLambdas.screenLambdas)
        }
    }
}

@Composable
private fun ShowCodeToPayContent(state: PaymentState.ShowCodeToPayState, lambdas: ShowCodeToPayScreenLambdas) {
    // The back handler is active only while the code page is in composition, so back here calls
    // onBackClicked rather than the how-it-works onBack.
    BackHandler(onBack = { lambdas.onBackClicked.invoke() })
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The balance button appears only when the resource carries data with a balance, so
        // loading or error hides it. It reads as amount then currency, for example "12.50 EUR".
        state.balanceBubbleModelResource.data?.balance?.let { balance ->
            TextButton(onClick = { lambdas.onBalanceBubbleClicked.invoke() }) {
                Text("${balance.amount} ${balance.currency}")
            }
        }
        // A Success shows the code, Loading shows a waiting text, and Error shows an error text
        // with a refresh button.
        when (val code = state.qrCodeResource) {
            is Resource.Success -> VelririaQrCode(code.requireData(), lambdas.qrLambdas.enterLeaveLambdas)
            is Resource.Loading -> Text(stringResource(R.string.payment_qr_code_loading_description))
            is Resource.Error -> {
                Text(stringResource(R.string.payment_qr_code_error_description))
                Button(onClick = { lambdas.onRefresh.invoke() }) { Text(stringResource(R.string.payment_qr_code_refresh)) }
            }
        }
        // A polling error is shown below whatever the code resource currently shows, so a code can
        // be visible together with what went wrong.
        state.pollingError?.let { error -> SomethingWentWrong(error, lambdas) }
        TextButton(onClick = { lambdas.onHowDoesItWorkClicked.invoke() }) {
            Text(stringResource(R.string.payment_qr_code_how_does_it_work))
        }
        TextButton(onClick = { lambdas.onClose.invoke() }) { Text(stringResource(R.string.payment_qr_code_close)) }
    }
}

/** The code as the cashier reads it: a plain square with the code's text (no QR image renderer here). */
@Composable
private fun VelririaQrCode(code: GetCodeResponse, lambdas: VelririaQrCodeViewLambdas) {
    // onEnterScreen runs when the code first enters composition and onLeaveScreen when it leaves,
    // for example when the resource turns to Loading or Error or the page switches. Each enter is
    // therefore paired with exactly one leave.
    DisposableEffect(Unit) {
        lambdas.onEnterScreen.invoke()
        onDispose { lambdas.onLeaveScreen.invoke() }
    }
    val description = stringResource(R.string.a11y_qr_code_description)
    // A fixed 240 dp white square; the semantics description gives accessibility services a label
    // for the code.
    Box(
        modifier = Modifier.size(240.dp).background(Color.White).semantics { contentDescription = description },
        contentAlignment = Alignment.Center,
    ) {
        Text(code.code, color = Color.Black)
    }
}

/** What went wrong while the code was waiting for the cashier (app.qrpayment.PaymentStatusMapper), with the way on. */
@Composable
private fun SomethingWentWrong(error: Resource.Error<out PaymentSessionState>, lambdas: ShowCodeToPayScreenLambdas) {
    // The title is optional, and the message string takes precedence over the description
    // resource.
    val status = PaymentStatusMapper.buildStatus(error, true)
    status.title?.let { Text(stringResource(it)) }
    Text(status.message ?: stringResource(status.description))
    // A keep-polling status shows no button, since the code is still waiting for the cashier.
    if (status !is KeepPollingStatus) {
        // Only a failed QR-code payment offers a top-up; every other error offers a refresh. The
        // button's label follows the chosen action.
        val action = if (error.type is AuthError.ApiError2.QrCodePaymentError.FailedQrCodePaymentError) PaymentAction.TOP_UP else PaymentAction.REFRESH
        Button(onClick = { lambdas.onActionClicked.invoke(action) }) {
            Text(stringResource(if (action == PaymentAction.TOP_UP) R.string.payment_qr_code_top_up else R.string.payment_qr_code_refresh))
        }
    }
}

@Composable
private fun HowDoesItWorkContent(lambdas: HowDoesItWorkScreenLambdas) {
    // Back and the text button both call onBack, so both leave this page the same way.
    BackHandler(onBack = { lambdas.onBack.invoke() })
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.payment_qr_code_usage_instruction_cashier_title), style = MaterialTheme.typography.titleMedium)
        Text(stringResource(R.string.payment_qr_code_usage_instruction_cashier))
        Text(stringResource(R.string.payment_qr_code_usage_instruction_machine_title), style = MaterialTheme.typography.titleMedium)
        Text(stringResource(R.string.payment_qr_code_usage_instruction_machine))
        TextButton(onClick = { lambdas.onBack.invoke() }) { Text(stringResource(R.string.payment_qr_code_back)) }
    }
}
