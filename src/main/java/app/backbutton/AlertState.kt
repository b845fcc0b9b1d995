package app.backbutton

/** A question a PIN entry step asks in a dialog (e.g. whether to use biometrics). */
data class AlertState(
    val title: Int,
    val message: Int,
    val confirm: Int,
    val dismiss: Int,
)
