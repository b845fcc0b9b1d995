package fi.velriria.mobile.purchases

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fi.eventbrokers.sporttipassimobile.R

/** The confirmation screen's ways on (navigation_main.xml, screenConfirmation). */
class ConfirmationFragmentDirections private constructor() {
    companion object {
        /** Back to the amount the ticket was bought with: the confirmation is closed. */
        fun gotoAmountList(): NavDirections = ActionOnlyNavDirections(R.id.goto_amount_list)
    }
}
