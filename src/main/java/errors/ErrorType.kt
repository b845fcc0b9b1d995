package errors

import app.ui.compose.ScreenContent
import fi.eventbrokers.sporttipassimobile.R

/** The full-screen errors (ScreenContent) of the app's flows. */
sealed class ErrorType(override val title: Int, override val description: Int, override val buttonText: Int) : ScreenContent {

    /** Bank ID signed for another person than the account's or the employee's. */
    object BenefitLinkingMismatch : ErrorType(
        R.string.benefit_linking_mismatch_title,
        R.string.benefit_linking_mismatch_description,
        R.string.common_go_back,
    )
}
