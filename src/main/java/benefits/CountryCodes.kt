package benefits

import country.CountryCode
import domain.user.Country

/** The phone country of a user's country, or null where the app has no phone prefix for it. */
fun toCountryCode(country: Country): CountryCode? =
    when (country) {
        Country.FINLAND -> CountryCode.FINLAND
        Country.SWEDEN -> CountryCode.SWEDEN
        Country.ESTONIA -> CountryCode.ESTONIA
        else -> null
    }
