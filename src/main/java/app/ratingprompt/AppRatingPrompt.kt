package app.ratingprompt

import androidx.annotation.StringRes
import fi.eventbrokers.sporttipassimobile.R

/** What a rating asks about: its feedback type on the server, and the sheet's question. */
enum class AppRatingPrompt(val value: String, @StringRes val titleRes: Int) {
    APP_OVERALL_RATING("app_overall", R.string.user_rating_app_overall_title),
    APP_QRC_PAYMENT_RATING("app_qrc_payment", R.string.user_rating_qrc_payment_title),
}
