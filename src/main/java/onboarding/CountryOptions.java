/*
 * Immutable value that pairs a country with its options list and its priviVio list, and is
 * compared by all three fields.
 */
package onboarding;

import java.util.List;

import domain.user.Country;

public final class CountryOptions {
    public final Country country;
    public final List priviVio;
    public final List options;

    /**
     * The constructor takes options before priviVio, the reverse of the field order, and only
     * country is checked for null.
     */
    public CountryOptions(Country country, List options, List priviVio) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(country, "country");
        this.country = country;
        this.options = options;
        this.priviVio = priviVio;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CountryOptions) {
                CountryOptions countryOptions = (CountryOptions) other;
                // Country is compared by reference (==), while both lists are compared with
                // equals, so equal lists with different Country references do not match.
                if (this.country == countryOptions.country && this.options.equals(countryOptions.options) && this.priviVio.equals(countryOptions.priviVio)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is a 31-multiplier hash over the fields that equals compares: for field hashes
        // c, o and p, the result is (c*31 + o)*31 + p.
        return this.priviVio.hashCode() + ((this.options.hashCode() + (this.country.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "CountryOptions(country=" + this.country + ", options=" + this.options + ", priviVio=" + this.priviVio + ")";
    }
}
