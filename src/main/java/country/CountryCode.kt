package country

import androidx.annotation.StringRes
import fi.eventbrokers.sporttipassimobile.R

/** The countries the app's services run in, as the payment and benefit screens name them. */
enum class CountryCode(@StringRes val prefixRes: Int) {
    FINLAND(R.string.country_finland_prefix),
    SWEDEN(R.string.country_sweden_prefix),
    ESTONIA(R.string.country_estonia_prefix),
}
