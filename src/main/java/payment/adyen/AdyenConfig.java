/*
 * Bundles what an Adyen checkout setup needs: the payment methods response, the app's payment
 * parameters and whether the store-payment field is shown. The constructor derives merchantAccount
 * and the Adyen Environment from the parameters once. equals, hashCode and toString use only the
 * three constructor inputs, since the derived fields follow from them.
 */
package payment.adyen;

import com.adyen.checkout.core.Environment;

import com.adyen.checkout.components.core.PaymentMethodsApiResponse;

import fi.velriria.mobile.payment.adyen.AdyenPaymentParams;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import paymentdetails.PaymentSource;

public final class AdyenConfig {

    public final AdyenPaymentParams adyenPaymentParameters;

    public final PaymentMethodsApiResponse paymentMethodsApiResponse;
    public final boolean showStorePaymentField;

    public final String merchantAccount;

    public final Environment environment;

    public AdyenConfig(PaymentMethodsApiResponse paymentMethodsApiResponse, AdyenPaymentParams adyenPaymentParameters, boolean showStorePaymentField) {
        // Both objects are required; a null fails here before any field is set.
        Intrinsics.checkNotNullParameter(paymentMethodsApiResponse, "paymentMethodsApiResponse");
        Intrinsics.checkNotNullParameter(adyenPaymentParameters, "adyenPaymentParameters");
        this.paymentMethodsApiResponse = paymentMethodsApiResponse;
        this.adyenPaymentParameters = adyenPaymentParameters;
        this.showStorePaymentField = showStorePaymentField;
        this.merchantAccount = adyenPaymentParameters.getClientKey();
        PaymentSource.Environment appEnvironment = adyenPaymentParameters.getEnvironment();
        // The first and third app environments both use the test environment
        int ordinal = appEnvironment.ordinal();
        Environment resolvedEnvironment;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                resolvedEnvironment = Environment.TEST;
            } else {
                resolvedEnvironment = Environment.LIVE;
            }
        } else {
            resolvedEnvironment = Environment.TEST;
        }
        this.environment = resolvedEnvironment;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdyenConfig)) {
            return false;
        }
        AdyenConfig adyenConfig = (AdyenConfig) other;
        if (!Intrinsics.areEqual(this.paymentMethodsApiResponse, adyenConfig.paymentMethodsApiResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adyenPaymentParameters, adyenConfig.adyenPaymentParameters)) {
            return false;
        }
        return this.showStorePaymentField == adyenConfig.showStorePaymentField;
    }

    public int hashCode() {
        // Consistent with equals, because each of the three compared fields feeds the hash.
        // Expanded, it is showStorePaymentField's hash, plus the parameters' hash times 31, plus
        // the response's hash times 961.
        return Boolean.hashCode(this.showStorePaymentField) + ((this.adyenPaymentParameters.hashCode() + (this.paymentMethodsApiResponse.hashCode() * 31)) * 31);
    }

    public String toString() {
        return "AdyenConfig(paymentMethodsApiResponse=" + this.paymentMethodsApiResponse + ", adyenPaymentParameters=" + this.adyenPaymentParameters + ", showStorePaymentField=" + this.showStorePaymentField + ')';
    }
}
