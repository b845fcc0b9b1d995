package mapping

import domain.user.Country

object CountryMapper {
    /** ISO 3166-1 alpha-2 code the backend takes for the country; none for an unknown country. */
    fun code(country: Country): String? = when (country) {
        Country.FINLAND -> "FI"
        Country.SWEDEN -> "SE"
        Country.NORWAY -> "NO"
        Country.ESTONIA -> "EE"
        Country.ICELAND -> "IS"
        Country.POLAND -> "PL"
        Country.GERMANY -> "DE"
        Country.HUNGARY -> "HU"
        Country.SLOVENIA -> "SI"
        Country.SPAIN -> "ES"
        Country.OTHER, Country.UNKNOWN -> null
    }
}
