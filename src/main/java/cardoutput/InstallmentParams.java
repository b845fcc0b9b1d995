/*
 * Bundles the installment inputs: optional default options, the per-card-scheme list, the amount,
 * the shopper's locale, and whether to show the installment amount. Value equality runs over all
 * five.
 */
package cardoutput;

import com.adyen.checkout.components.core.Amount;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public final class InstallmentParams {
    /**
     * May be null; equals uses Objects.equals and hashCode counts it as 0.
     */
    public final InstallmentOptions.DefaultInstallmentOptions defaultOptions;
    /**
     * Must be non-null for equals and hashCode, which call its methods directly; the list is
     * compared in order through ArrayList.equals.
     */
    public final ArrayList<InstallmentOptions.CardBasedInstallmentOptions> cardBasedOptions;
    /**
     * May be null, handled the same way as defaultOptions.
     */
    public final Amount amount;
    /**
     * Dereferenced directly in equals and hashCode, so it must be non-null.
     */
    public final Locale shopperLocale;
    public final boolean showInstallmentAmount;

    public InstallmentParams(
            InstallmentOptions.DefaultInstallmentOptions defaultOptions,
            ArrayList<InstallmentOptions.CardBasedInstallmentOptions> cardBasedOptions,
            Amount amount,
            Locale shopperLocale,
            boolean showInstallmentAmount) {
        this.defaultOptions = defaultOptions;
        this.cardBasedOptions = cardBasedOptions;
        this.amount = amount;
        this.shopperLocale = shopperLocale;
        this.showInstallmentAmount = showInstallmentAmount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InstallmentParams)) {
            return false;
        }
        InstallmentParams other = (InstallmentParams) o;
        return Objects.equals(defaultOptions, other.defaultOptions)
                && cardBasedOptions.equals(other.cardBasedOptions)
                && Objects.equals(amount, other.amount)
                && shopperLocale.equals(other.shopperLocale)
                && showInstallmentAmount == other.showInstallmentAmount;
    }

    @Override
    public final int hashCode() {
        InstallmentOptions.DefaultInstallmentOptions defaultOptions = this.defaultOptions;
        // Same fold as the other value classes: add the next field's hash and multiply by 31; the
        // final boolean adds 1231 for true or 1237 for false without a further multiply.
        int result = (defaultOptions == null ? 0 : defaultOptions.hashCode()) * 31;
        result = (cardBasedOptions.hashCode() + result) * 31;
        Amount amount = this.amount;
        result = (result + (amount != null ? amount.hashCode() : 0)) * 31;
        result = (shopperLocale.hashCode() + result) * 31;
        return Boolean.hashCode(showInstallmentAmount) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("InstallmentParams(defaultOptions=").append(defaultOptions)
                .append(", cardBasedOptions=").append(cardBasedOptions)
                .append(", amount=").append(amount)
                .append(", shopperLocale=").append(shopperLocale)
                .append(", showInstallmentAmount=").append(showInstallmentAmount)
                .append(")")
                .toString();
    }
}
