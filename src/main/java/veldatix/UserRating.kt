package veldatix

import androidx.annotation.StringRes
import fi.eventbrokers.sporttipassimobile.R

/** One of the rating sheet's four answers, and whether the user has picked it. */
data class UserRating(val sentiment: Sentiment, val selected: Boolean = false) {
    /** The answers from worst to best; [value] is the answer on the feedback's 1-4 scale. */
    enum class Sentiment(val value: Int, @StringRes val titleRes: Int, val positive: Boolean) {
        SAD(1, R.string.user_rating_sad, false),
        MEH(2, R.string.user_rating_meh, false),
        GOOD(3, R.string.user_rating_good, true),
        GREAT(4, R.string.user_rating_great, true),
    }
}
