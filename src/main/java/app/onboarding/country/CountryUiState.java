/*
 * Models the two states CountryScreenKt renders: the Loading singleton that CountryViewModel
 * starts with, and Loaded. Loaded is a snapshot of the available countries, default country, app
 * version, build number and an optional error. Its fields are final, so CountryViewModel.setError
 * and the continue callback derive a new Loaded through copy and swap it into the state flow.
 */
package app.onboarding.country;

import domain.resource.AuthError;

import java.util.List;

import login.CountryCode;

public abstract class CountryUiState {

    /**
     * error may be null; ErrorContentLambda then shows no toast.
     */
    public static final class Loaded extends CountryUiState {
        public final int appBuild;
        public final String appVersion;
        public final List<CountryCode> countries;
        public final CountryCode defaultCountry;
        public final AuthError error;

        public Loaded(List<? extends CountryCode> list, CountryCode countryCode, String str, int i, AuthError authError) {
            ph0.k_2.h(str, "appVersion");
            this.countries = (List<CountryCode>) list;
            this.defaultCountry = countryCode;
            this.appVersion = str;
            this.appBuild = i;
            this.error = authError;
        }

        // Bit 2 keeps the current default country, bit 16 keeps the current error.
        public static Loaded copy(Loaded loaded, CountryCode countryCode, AuthError authError, int i) {
            // countries, appVersion and appBuild always come from the source, so only
            // defaultCountry and error can change. setError passes 15 (bit 2 set, bit 16 clear),
            // which keeps the country and uses the new error. The continue callback passes 29 (bit
            // 2 clear, bit 16 set), which takes the given country and keeps the current error.
            List<CountryCode> list = loaded.countries;
            if ((i & 2) != 0) {
                countryCode = loaded.defaultCountry;
            }
            CountryCode countryCode2 = countryCode;
            String str = loaded.appVersion;
            int i2 = loaded.appBuild;
            if ((i & 16) != 0) {
                authError = loaded.error;
            }
            ph0.k_2.h(list, "availableCountries");
            ph0.k_2.h(countryCode2, "defaultCountry");
            ph0.k_2.h(str, "appVersion");
            return new Loaded(list, countryCode2, str, i2, authError);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Loaded)) {
                return false;
            }
            Loaded that = (Loaded) obj;
            if (!ph0.k_2.c(this.countries, that.countries)) {
                return false;
            }
            // defaultCountry is compared by reference; the other fields go through ph0.k_2.c.
            if (this.defaultCountry != that.defaultCountry) {
                return false;
            }
            if (!ph0.k_2.c(this.appVersion, that.appVersion)) {
                return false;
            }
            if (this.appBuild != that.appBuild) {
                return false;
            }
            if (!ph0.k_2.c(this.error, that.error)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Folds the fields with multiplier 31 in the order countries, defaultCountry,
            // appVersion, appBuild, error. A null error adds 0.
            int result = this.countries.hashCode() * 31;
            int result2 = e6.d_2.a((this.defaultCountry.hashCode() + result) * 31, 31, this.appVersion);
            int result3 = org.bouncycastle.jcajce.provider.asymmetric.f_2.a(this.appBuild, result2, 31);
            AuthError authError = this.error;
            if (authError == null) {
                return result3 + 0;
            }
            return result3 + authError.hashCode();
        }

        @Override
        public final String toString() {
            List<CountryCode> list = this.countries;
            CountryCode countryCode = this.defaultCountry;
            String str = this.appVersion;
            int i = this.appBuild;
            AuthError authError = this.error;
            StringBuilder sb = new StringBuilder();
            // The label and list name are CountrySelection and availableCountries, as in copy's
            // argument names, not the class and field names.
            sb.append("CountrySelection(availableCountries=");
            sb.append(list);
            sb.append(", defaultCountry=");
            sb.append(countryCode);
            sb.append(", appVersion=");
            sb.append(str);
            sb.append(", appBuild=");
            sb.append(i);
            sb.append(", error=");
            sb.append(authError);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Stateless singleton: INSTANCE is created in the static initializer. Every Loading equals
     * every other, and hashCode and toString return constants.
     */
    public static final class Loading extends CountryUiState {
        public static final Loading INSTANCE;

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Loading)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1500011716;
        }

        @Override
        public final String toString() {
            return "Loading";
        }

        static {
            Loading loading = new Loading();
            INSTANCE = loading;
        }
    }
}
