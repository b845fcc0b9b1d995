package app.payment.qrcode

import app.payment.action.PaymentAction

/**
 * Every callback of the QR payment screen. The two pages' holders are built from these same
 * callbacks: the code page gets all but onBack, the how-it-works page onBack and onClose.
 */
data class QrCodePaymentScreenLambdas(
    val onBackClicked: () -> Unit,
    val onHowDoesItWorkClicked: () -> Unit,
    val onBack: () -> Unit,
    val onBalanceBubbleClicked: () -> Unit,
    val onRefresh: () -> Unit,
    val onActionClicked: (PaymentAction) -> Unit,
    val onClose: () -> Unit,
    val onEnterScreen: () -> Unit,
    val onLeaveScreen: () -> Unit,
) {
    val eventLambdas = ShowCodeToPayScreenLambdas(
        onBackClicked, onHowDoesItWorkClicked, onBalanceBubbleClicked, onRefresh, onActionClicked, onClose, onEnterScreen, onLeaveScreen,
    )
    val screenLambdas = HowDoesItWorkScreenLambdas(onBack, onClose)
}
