/*
 * Snapshot of a card payment form held in final fields: a validated field for each input, the
 * address output, an installment choice, and the flags and lists that drive the form's UI. isValid
 * reduces the validation states to one answer. equals, hashCode and toString cover all
 * twenty-three fields in declaration order.
 */
package cardoutput;

import addressform.AddressFormUiState;

import addressoutput.AddressOutputData;

import app.session.Validatable;
import app.session.ValidatedField;
import app.session.ValidationState;

import com.adyen.checkout.card.internal.data.model.DetectedCardType;

import installment.InstallmentModel;

import java.util.List;
import java.util.Objects;

public final class CardOutputData implements Validatable {

    /**
     * Card number value with its validation state; isValid needs the state to be
     * ValidationState.Valid.
     */
    public final ValidatedField<String> cardNumberState;

    /**
     * ExpiryDate defines the constants EMPTY_DATE (0, 0) and INVALID_DATE (-1, -1) for this value.
     */
    public final ValidatedField<ExpiryDate> expiryDateState;

    public final ValidatedField<String> securityCodeState;

    public final ValidatedField<String> holderNameState;

    public final ValidatedField<String> socialSecurityNumberState;

    /**
     * A validated string that isValid checks like the other fields, whether or not
     * isKCPAuthRequired is set.
     */
    public final ValidatedField<String> kcpBirthDateOrTaxNumberState;

    public final ValidatedField<String> kcpCardPasswordState;

    /**
     * Address output; unlike the ValidatedField members, it decides its own validity through its
     * isValid method.
     */
    public final AddressOutputData addressState;

    /**
     * Chosen installment with its validation state; isValid requires it to be Valid along with the
     * text fields.
     */
    public final ValidatedField<InstallmentModel> installmentState;

    public final boolean shouldStorePaymentMethod;

    /**
     * The three UiState fields and addressUIState are compared with == in equals, so they match
     * only when they are the same instance.
     */
    public final UiState cvcUIState;

    public final UiState expiryDateUIState;

    public final UiState holderNameUIState;

    public final boolean showStorePaymentField;

    /**
     * Compared with List.equals, so the same card types in another order make two snapshots
     * unequal.
     */
    public final List<DetectedCardType> detectedCardTypes;

    public final boolean isSocialSecurityNumberRequired;

    public final boolean isKCPAuthRequired;

    public final AddressFormUiState addressUIState;

    /**
     * Compared element by element in order, like detectedCardTypes and cardBrands.
     */
    public final List<InstallmentModel> installmentOptions;

    public final List<CardBrand> cardBrands;

    public final boolean isDualBranded;

    /**
     * The only reference field that equals and hashCode treat as nullable: equals uses
     * Objects.equals and hashCode maps null to 0.
     */
    public final Integer kcpBirthDateOrTaxNumberHint;

    public final boolean isCardListVisible;

    /**
     * Stores every argument as given, without copying the lists; hashCode calls hashCode on every
     * reference field except the hint, so those must be non-null.
     */
    public CardOutputData(
            ValidatedField<String> cardNumberState,
            ValidatedField<ExpiryDate> expiryDateState,
            ValidatedField<String> securityCodeState,
            ValidatedField<String> holderNameState,
            ValidatedField<String> socialSecurityNumberState,
            ValidatedField<String> kcpBirthDateOrTaxNumberState,
            ValidatedField<String> kcpCardPasswordState,
            AddressOutputData addressState,
            ValidatedField<InstallmentModel> installmentState,
            boolean shouldStorePaymentMethod,
            UiState cvcUIState,
            UiState expiryDateUIState,
            UiState holderNameUIState,
            boolean showStorePaymentField,
            List<DetectedCardType> detectedCardTypes,
            boolean isSocialSecurityNumberRequired,
            boolean isKCPAuthRequired,
            AddressFormUiState addressUIState,
            List<InstallmentModel> installmentOptions,
            List<CardBrand> cardBrands,
            boolean isDualBranded,
            Integer kcpBirthDateOrTaxNumberHint,
            boolean isCardListVisible) {
        this.cardNumberState = cardNumberState;
        this.expiryDateState = expiryDateState;
        this.securityCodeState = securityCodeState;
        this.holderNameState = holderNameState;
        this.socialSecurityNumberState = socialSecurityNumberState;
        this.kcpBirthDateOrTaxNumberState = kcpBirthDateOrTaxNumberState;
        this.kcpCardPasswordState = kcpCardPasswordState;
        this.addressState = addressState;
        this.installmentState = installmentState;
        this.shouldStorePaymentMethod = shouldStorePaymentMethod;
        this.cvcUIState = cvcUIState;
        this.expiryDateUIState = expiryDateUIState;
        this.holderNameUIState = holderNameUIState;
        this.showStorePaymentField = showStorePaymentField;
        this.detectedCardTypes = detectedCardTypes;
        this.isSocialSecurityNumberRequired = isSocialSecurityNumberRequired;
        this.isKCPAuthRequired = isKCPAuthRequired;
        this.addressUIState = addressUIState;
        this.installmentOptions = installmentOptions;
        this.cardBrands = cardBrands;
        this.isDualBranded = isDualBranded;
        this.kcpBirthDateOrTaxNumberHint = kcpBirthDateOrTaxNumberHint;
        this.isCardListVisible = isCardListVisible;
    }

    /**
     * True when every field state is valid and the address is valid.
     */
    @Override
    public final boolean isValid() {
        // The chain stops at the first field that is not Valid, so addressState.isValid runs only
        // when all eight field states pass; the flags isSocialSecurityNumberRequired and
        // isKCPAuthRequired are not consulted.
        return cardNumberState.state instanceof ValidationState.Valid
                && expiryDateState.state instanceof ValidationState.Valid
                && securityCodeState.state instanceof ValidationState.Valid
                && holderNameState.state instanceof ValidationState.Valid
                && socialSecurityNumberState.state instanceof ValidationState.Valid
                && kcpBirthDateOrTaxNumberState.state instanceof ValidationState.Valid
                && kcpCardPasswordState.state instanceof ValidationState.Valid
                && installmentState.state instanceof ValidationState.Valid
                && addressState.isValid();
    }

    @Override
    public final boolean equals(Object o) {
        // Identity shortcut first, then a type check that also rejects null.
        if (this == o) {
            return true;
        }
        if (!(o instanceof CardOutputData)) {
            return false;
        }
        CardOutputData other = (CardOutputData) o;
        // Fields are compared in declaration order with short-circuiting &&, so the first
        // difference ends the check; ValidatedField, address and list members use equals, while
        // primitives and UI states use ==.
        return cardNumberState.equals(other.cardNumberState)
                && expiryDateState.equals(other.expiryDateState)
                && securityCodeState.equals(other.securityCodeState)
                && holderNameState.equals(other.holderNameState)
                && socialSecurityNumberState.equals(other.socialSecurityNumberState)
                && kcpBirthDateOrTaxNumberState.equals(other.kcpBirthDateOrTaxNumberState)
                && kcpCardPasswordState.equals(other.kcpCardPasswordState)
                && addressState.equals(other.addressState)
                && installmentState.equals(other.installmentState)
                && shouldStorePaymentMethod == other.shouldStorePaymentMethod
                && cvcUIState == other.cvcUIState
                && expiryDateUIState == other.expiryDateUIState
                && holderNameUIState == other.holderNameUIState
                && showStorePaymentField == other.showStorePaymentField
                && detectedCardTypes.equals(other.detectedCardTypes)
                && isSocialSecurityNumberRequired == other.isSocialSecurityNumberRequired
                && isKCPAuthRequired == other.isKCPAuthRequired
                && addressUIState == other.addressUIState
                && installmentOptions.equals(other.installmentOptions)
                && cardBrands.equals(other.cardBrands)
                && isDualBranded == other.isDualBranded
                && Objects.equals(kcpBirthDateOrTaxNumberHint, other.kcpBirthDateOrTaxNumberHint)
                && isCardListVisible == other.isCardListVisible;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash to the running total and multiplies by 31. For
        // example, field hashes 1, 2 and 3 give ((1 × 31 + 2) × 31 + 3) × 31 = 31806 after the
        // third step. int overflow wraps as Java defines.
        int result = cardNumberState.hashCode() * 31;
        result = (expiryDateState.hashCode() + result) * 31;
        result = (securityCodeState.hashCode() + result) * 31;
        result = (holderNameState.hashCode() + result) * 31;
        result = (socialSecurityNumberState.hashCode() + result) * 31;
        result = (kcpBirthDateOrTaxNumberState.hashCode() + result) * 31;
        result = (kcpCardPasswordState.hashCode() + result) * 31;
        result = (addressState.hashCode() + result) * 31;
        result = (installmentState.hashCode() + result) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = (Boolean.hashCode(shouldStorePaymentMethod) + result) * 31;
        result = (cvcUIState.hashCode() + result) * 31;
        result = (expiryDateUIState.hashCode() + result) * 31;
        result = (holderNameUIState.hashCode() + result) * 31;
        result = (Boolean.hashCode(showStorePaymentField) + result) * 31;
        result = (detectedCardTypes.hashCode() + result) * 31;
        result = (Boolean.hashCode(isSocialSecurityNumberRequired) + result) * 31;
        result = (Boolean.hashCode(isKCPAuthRequired) + result) * 31;
        result = (addressUIState.hashCode() + result) * 31;
        result = (installmentOptions.hashCode() + result) * 31;
        result = (cardBrands.hashCode() + result) * 31;
        result = (Boolean.hashCode(isDualBranded) + result) * 31;
        Integer hint = kcpBirthDateOrTaxNumberHint;
        // A null hint contributes 0, matching the null-tolerant comparison in equals.
        result = (result + (hint == null ? 0 : hint.hashCode())) * 31;
        // The last field is added without a final multiply by 31.
        return Boolean.hashCode(isCardListVisible) + result;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order as name=value pairs, with each value rendered
        // through its own toString.
        return new StringBuilder("CardOutputData(cardNumberState=").append(cardNumberState)
                .append(", expiryDateState=").append(expiryDateState)
                .append(", securityCodeState=").append(securityCodeState)
                .append(", holderNameState=").append(holderNameState)
                .append(", socialSecurityNumberState=").append(socialSecurityNumberState)
                .append(", kcpBirthDateOrTaxNumberState=").append(kcpBirthDateOrTaxNumberState)
                .append(", kcpCardPasswordState=").append(kcpCardPasswordState)
                .append(", addressState=").append(addressState)
                .append(", installmentState=").append(installmentState)
                .append(", shouldStorePaymentMethod=").append(shouldStorePaymentMethod)
                .append(", cvcUIState=").append(cvcUIState)
                .append(", expiryDateUIState=").append(expiryDateUIState)
                .append(", holderNameUIState=").append(holderNameUIState)
                .append(", showStorePaymentField=").append(showStorePaymentField)
                .append(", detectedCardTypes=").append(detectedCardTypes)
                .append(", isSocialSecurityNumberRequired=").append(isSocialSecurityNumberRequired)
                .append(", isKCPAuthRequired=").append(isKCPAuthRequired)
                .append(", addressUIState=").append(addressUIState)
                .append(", installmentOptions=").append(installmentOptions)
                .append(", cardBrands=").append(cardBrands)
                .append(", isDualBranded=").append(isDualBranded)
                .append(", kcpBirthDateOrTaxNumberHint=").append(kcpBirthDateOrTaxNumberHint)
                .append(", isCardListVisible=").append(isCardListVisible)
                .append(")")
                .toString();
    }
}
