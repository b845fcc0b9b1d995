/*
 * Immutable parameter bundle for the ACH direct debit component. It pairs the shared
 * CommonComponentParams with three ACH-specific settings: submit button visibility, address
 * configuration and store-field visibility. The ComponentParams getters read fields of the shared
 * bundle. AchComponentParamsFactory.createParams builds it, and equals and hashCode cover all four
 * fields, so bundles built from the same inputs compare equal.
 */
package ach.debit;

import address.AddressConfiguration;
import boolhash.BooleanHashing;
import branding.BrandConfiguration;
import com.adyen.checkout.components.core.Amount;
import componentcore.AddressSchema;
import componentcore.CommonComponentParams;
import componentcore.ComponentParams;
import java.util.Locale;
import jvminternal.Intrinsics;

public final class AchComponentParams implements ComponentParams {
    public final CommonComponentParams commonComponentParams;
    public final boolean isSubmitButtonVisible;
    public final AddressConfiguration addressParams;
    public final boolean isStorePaymentFieldVisible;

    public AchComponentParams(CommonComponentParams commonComponentParams, boolean isSubmitButtonVisible,
            AddressConfiguration addressParams, boolean isStorePaymentFieldVisible) {
        this.commonComponentParams = commonComponentParams;
        this.isSubmitButtonVisible = isSubmitButtonVisible;
        this.addressParams = addressParams;
        this.isStorePaymentFieldVisible = isStorePaymentFieldVisible;
    }

    /**
     * Locale, address schema, bank location visibility, owner name and amount all come straight
     * from commonComponentParams. Only the submit button, address configuration and store-field
     * flags are held here.
     */
    @Override
    public final Locale getLocale() {
        return commonComponentParams.locale;
    }

    /**
     * Returns the brand configuration kept in commonComponentParams; the address configuration
     * chosen for this component lives in addressParams instead.
     */
    @Override
    public final BrandConfiguration getAddressConfig() {
        return commonComponentParams.brandConfig;
    }

    @Override
    public final AddressSchema getAddressSchema() {
        return commonComponentParams.addressSchema;
    }

    @Override
    public final boolean isBankLocationVisible() {
        return commonComponentParams.bankLocationVisible;
    }

    @Override
    public final String getOwnerName() {
        return commonComponentParams.ownerName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AchComponentParams)) {
            return false;
        }
        AchComponentParams other = (AchComponentParams) o;
        if (!Intrinsics.areEqual(commonComponentParams, other.commonComponentParams)) {
            return false;
        }
        if (isSubmitButtonVisible != other.isSubmitButtonVisible) {
            return false;
        }
        if (!Intrinsics.areEqual(addressParams, other.addressParams)) {
            return false;
        }
        return isStorePaymentFieldVisible == other.isStorePaymentFieldVisible;
    }

    @Override
    public final Amount getAmount() {
        return commonComponentParams.amount;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, the same fields equals
        // compares, so equal bundles hash alike. commonComponentParams and addressParams must be
        // non-null, since their hashCode is called directly.
        int hash = BooleanHashing.combine(commonComponentParams.hashCode() * 31, 31, isSubmitButtonVisible);
        int i = (addressParams.hashCode() + hash) * 31;
        return Boolean.hashCode(isStorePaymentFieldVisible) + i;
    }

    @Override
    public final String toString() {
        return "DorreRioComponentParams(commonComponentParams=" + commonComponentParams
                + ", isSubmitButtonVisible=" + isSubmitButtonVisible
                + ", addressParams=" + addressParams + ", isStorePaymentFieldVisible=" + isStorePaymentFieldVisible
                + ")";
    }
}
