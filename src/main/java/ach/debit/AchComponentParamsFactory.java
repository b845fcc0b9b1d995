/*
 * Builds AchComponentParams from a checkout configuration. The shared factory supplies common and
 * session parameters, and the component state stored under the key "ach" supplies overrides. Each
 * ACH setting is resolved on its own with its own fallback. The submit button defaults to visible,
 * the address form to the supportedCountries list, and the store-payment switch to visible unless
 * a session or component setting says otherwise.
 */
package ach.debit;

import dorrerio.Address;
import dorrerio.PaymentComponentState;
import address.AddressConfiguration;
import checkout.CheckoutConfiguration;
import collections.CollectionUtils;
import componentcore.CommonComponentParams;
import app.session.Environment;
import componentcore.ParamsBundle;
import app.session.SessionParams;
import java.util.List;
import java.util.Locale;
import kotlincore.NoWhenBranchMatchedException;
import paramsfactory.ComponentParamsFactory;

public final class AchComponentParamsFactory {
    /**
     * Fallback country codes for the address form when no address setting is configured.
     */
    public static final List<String> supportedCountries = CollectionUtils.listOf(new String[]{"US", "PR"});

    public AchComponentParamsFactory(ComponentParamsFactory componentParamsFactory) {}

    public final AchComponentParams createParams(CheckoutConfiguration checkoutConfiguration, Locale shopperLocale,
            Environment environment) {
        Boolean showStorePayment = null;
        ParamsBundle bundle = ComponentParamsFactory.build(checkoutConfiguration, shopperLocale, environment, null);
        // Null when no ACH state was registered, in which case every setting below takes its
        // default.
        PaymentComponentState paymentComponentState =
                (PaymentComponentState) checkoutConfiguration.getComponentState("ach");
        CommonComponentParams commonComponentParams = bundle.commonComponentParams;
        SessionParams sessionParams = bundle.sessionParams;
        boolean isStorePaymentFieldVisible = true;
        Boolean stored;
        boolean isSubmitButtonVisible;
        // Submit button visibility follows the stored flag when present; a missing state or a null
        // flag leaves it visible.
        if (paymentComponentState != null && (stored = paymentComponentState.stored) != null) {
            isSubmitButtonVisible = stored;
        } else {
            isSubmitButtonVisible = true;
        }
        AddressConfiguration addressConfiguration;
        // The labelled block assigns addressConfiguration exactly once. NoAddress hides the
        // address form, FullAddress restricts it to its own country codes, and any other Address
        // subtype throws. Only a missing state or a null address reaches the default list below.
        resolved: {
            if (paymentComponentState != null) {
                Address address = paymentComponentState.address;
                if (address != null) {
                    if (address instanceof Address.NoAddress) {
                        addressConfiguration = AddressConfiguration.Hidden.INSTANCE;
                    } else {
                        if (!(address instanceof Address.FullAddress)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        List<String> supportedCountryCodes = ((Address.FullAddress) address).supportedCountryCodes;
                        addressConfiguration = new AddressConfiguration.Supported(supportedCountryCodes);
                    }
                    if (addressConfiguration != null) {
                        break resolved;
                    }
                }
            }
            // No address settings configured: fall back to the default supported countries
            List<String> defaultCountries = supportedCountries;
            addressConfiguration = new AddressConfiguration.Supported(defaultCountries);
        }
        // Session setting wins over the component configuration
        Boolean enableStoreDetails;
        // For example, a session with enableStoreDetails false hides the switch even when the
        // component sets showStorePayment true. With no session value, showStorePayment decides,
        // and with neither the switch stays visible.
        if (sessionParams != null && (enableStoreDetails = sessionParams.enableStoreDetails) != null) {
            isStorePaymentFieldVisible = enableStoreDetails;
        } else {
            if (paymentComponentState != null) {
                showStorePayment = paymentComponentState.showStorePayment;
            }
            if (showStorePayment != null) {
                isStorePaymentFieldVisible = showStorePayment;
            }
        }
        return new AchComponentParams(commonComponentParams, isSubmitButtonVisible, addressConfiguration,
                isStorePaymentFieldVisible);
    }
}
