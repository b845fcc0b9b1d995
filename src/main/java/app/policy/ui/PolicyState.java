/*
 * Models the two policy screen states: the Loading singleton and LoadedData, which carries the
 * policy kind, an optional URL, the country, the agreement flag and an optional error. LoadedData
 * is Serializable, so PolicyViewModel can read it from a Bundle. Both types define value equality,
 * which lets a state holder compare a new state with the current one.
 */
package app.policy.ui;

import kotlin.jvm.internal.Intrinsics;

import domain.user.Country;

import errors.ErrorMessage;

import java.io.Serializable;

public interface PolicyState {

    final class LoadedData implements PolicyState, Serializable {
        public final BikePolicyKind policyType;
        public final String policyUrl;
        public final Country country;
        public final boolean agreementIsToggled;
        public final ErrorMessage error;

        /**
         * 31 sets every default bit, giving EMPLOYER_INTERNAL, a null URL, Country.UNKNOWN, false
         * and a null error. Bit 8 has no argument to replace.
         */
        public LoadedData() {
            this(null, null, null, null, 31);
        }

        /**
         * policyType and country must be non-null, and checkNotNullParameter throws otherwise.
         * policyUrl and error may be null.
         */
        public LoadedData(BikePolicyKind policyType, String policyUrl, Country country, boolean agreementIsToggled,
                ErrorMessage error) {
            Intrinsics.checkNotNullParameter(policyType, "policyType");
            Intrinsics.checkNotNullParameter(country, "country");
            this.policyType = policyType;
            this.policyUrl = policyUrl;
            this.country = country;
            this.agreementIsToggled = agreementIsToggled;
            this.error = error;
        }

        // Each set bit in defaults replaces the matching argument with its default value.
        public LoadedData(BikePolicyKind policyType, String policyUrl, Country country, ErrorMessage error,
                int defaults) {
            // The flag is always false here. Bits 1, 2, 4 and 16 choose defaults, so passing 5
            // keeps policyUrl and error but uses EMPLOYER_INTERNAL and Country.UNKNOWN. With bit 1
            // clear, a null policyType fails the main constructor's check.
            this((defaults & 1) != 0 ? BikePolicyKind.EMPLOYER_INTERNAL : policyType,
                    (defaults & 2) != 0 ? null : policyUrl,
                    (defaults & 4) != 0 ? Country.UNKNOWN : country, false,
                    (defaults & 0x10) != 0 ? null : error);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PolicyState.LoadedData)) {
                return false;
            }
            PolicyState.LoadedData other = (PolicyState.LoadedData) o;
            // The enum fields compare by identity. policyUrl and error use Intrinsics.areEqual,
            // which treats two nulls as equal.
            if (policyType != other.policyType) {
                return false;
            }
            if (!Intrinsics.areEqual(policyUrl, other.policyUrl)) {
                return false;
            }
            if (country != other.country) {
                return false;
            }
            if (agreementIsToggled != other.agreementIsToggled) {
                return false;
            }
            if (!Intrinsics.areEqual(error, other.error)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Folds policyType, policyUrl, country, the flag and error in that order, with
            // multiplier 31 and nulls counting as 0. It reads the same five fields that equals
            // compares, and the flag step goes through HashUtils.combineHash.
            int result = policyType.hashCode() * 31;
            String url = policyUrl;
            int withUrl = (result + (url == null ? 0 : url.hashCode())) * 31;
            int withToggle = app.util.HashUtils.combineHash(agreementIsToggled, (country.hashCode() + withUrl) * 31, 31);
            ErrorMessage currentError = error;
            return withToggle + (currentError != null ? currentError.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "LoadedData(policyType=" + policyType + ", policyUrl=" + policyUrl + ", country=" + country
                    + ", agreementIsToggled=" + agreementIsToggled + ", error=" + error + ")";
        }
    }

    final class Loading implements PolicyState {
        /**
         * This is the only instance created here. equals accepts any Loading and hashCode is a
         * fixed constant, so every Loading compares as the same state.
         */
        public static final PolicyState.Loading INSTANCE = new PolicyState.Loading();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PolicyState.Loading)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -765766645;
        }

        @Override
        public final String toString() {
            return "Loading";
        }
    }
}
