/*
 * Installment settings in two concrete forms that share getValues and getIncludeRevolving: a
 * default set and a set bound to one card scheme. Both keep the values list as given and implement
 * value equality. Two options with the same list, flag and, where present, scheme compare equal.
 */
package cardoutput;

import installments.CardScheme;

import java.util.List;
import java.util.Objects;

public abstract class InstallmentOptions {

    public abstract boolean getIncludeRevolving();

    public abstract List<Integer> getValues();

    /**
     * Options bound to a card scheme; equality also requires an equal cardBrand.
     */
    public static final class CardBasedInstallmentOptions extends InstallmentOptions {
        public final List<Integer> values;
        public final boolean includeRevolving;
        public final CardScheme cardBrand;

        public CardBasedInstallmentOptions(List<Integer> values, boolean includeRevolving, CardScheme cardBrand) {
            super();
            this.values = values;
            this.includeRevolving = includeRevolving;
            this.cardBrand = cardBrand;
        }

        @Override
        public final boolean getIncludeRevolving() {
            return includeRevolving;
        }

        @Override
        public final List<Integer> getValues() {
            return values;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CardBasedInstallmentOptions)) {
                return false;
            }
            CardBasedInstallmentOptions other = (CardBasedInstallmentOptions) o;
            if (!Objects.equals(values, other.values)) {
                return false;
            }
            if (includeRevolving != other.includeRevolving) {
                return false;
            }
            // cardBrand is compared with Objects.equals, while hashCode reads cardBrand.name, so
            // hashCode needs a non-null cardBrand.
            return Objects.equals(cardBrand, other.cardBrand);
        }

        @Override
        public final int hashCode() {
            // Values [2, 3] hash to 31 × (31 + 2) + 3 = 1026; with includeRevolving true, result
            // is (1026 × 31 + 1231) × 31 = 1024147, and the scheme name's hash is added last.
            int result = (values.hashCode() * 31 + Boolean.hashCode(includeRevolving)) * 31;
            return cardBrand.name.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "CardBasedInstallmentOptions(values=" + values + ", includeRevolving=" + includeRevolving
                    + ", cardBrand=" + cardBrand + ")";
        }
    }

    /**
     * Options not tied to a card scheme; an instance never equals a CardBasedInstallmentOptions
     * even with the same values and flag, because each equals checks its own final class.
     */
    public static final class DefaultInstallmentOptions extends InstallmentOptions {
        public final List<Integer> values;
        public final boolean includeRevolving;

        public DefaultInstallmentOptions(List<Integer> values, boolean includeRevolving) {
            this.values = values;
            this.includeRevolving = includeRevolving;
        }

        @Override
        public final boolean getIncludeRevolving() {
            return includeRevolving;
        }

        @Override
        public final List<Integer> getValues() {
            return values;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DefaultInstallmentOptions)) {
                return false;
            }
            DefaultInstallmentOptions other = (DefaultInstallmentOptions) o;
            // Objects.equals tolerates null lists, but hashCode calls values.hashCode, so values
            // must be non-null for hashing.
            if (!Objects.equals(values, other.values)) {
                return false;
            }
            return includeRevolving == other.includeRevolving;
        }

        @Override
        public final int hashCode() {
            // For values [2, 3] (list hash 1026) and includeRevolving true, this gives 1026 × 31 +
            // 1231 = 33037.
            int result = values.hashCode() * 31;
            return Boolean.hashCode(includeRevolving) + result;
        }

        @Override
        public final String toString() {
            return "DefaultInstallmentOptions(values=" + values + ", includeRevolving=" + includeRevolving + ")";
        }
    }
}
