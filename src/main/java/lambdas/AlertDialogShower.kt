package lambdas

import androidx.appcompat.app.AlertDialog

/** Shows the dialog on each event (the payment screen's confirm dialog on openDialog). */
class AlertDialogShower(private val dialog: AlertDialog) : (Unit) -> Unit {
    override fun invoke(unit: Unit) = dialog.show()
}
