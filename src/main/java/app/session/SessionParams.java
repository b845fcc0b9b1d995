/*
 * Immutable set of settings for a payment session: environment config, client key, optional
 * store-details and remove-button flags, installment configuration, amount, return URL and shopper
 * locale. The constructor passes environment and clientKey to Checks.checkParameterNotNull before
 * storing anything. The other six arguments are stored without a check and may be null. equals,
 * hashCode and toString each cover all eight fields in constructor order.
 */
package app.session;

import com.adyen.checkout.components.core.Amount;

import java.util.Locale;

import checks.Checks;
import launcher.splash.MiscUtilsKt;
import store.RemoteResourceConfig;

public final /* data */ class SessionParams
{

   public final RemoteResourceConfig environment;

   public final String clientKey;

   public final Boolean enableStoreDetails;

   public final InstallmentConfiguration installmentConfiguration;

   public final Boolean showRemovePaymentMethodButton;

   public final Amount amount;

   public final String returnUrl;

   public final Locale shopperLocale;

   public SessionParams(RemoteResourceConfig remoteResourceConfig, String str, Boolean bool, InstallmentConfiguration installmentConfiguration, Boolean showRemovePaymentMethodButton, Amount amount, String str2, Locale locale) {
      // Both checks run before any field is assigned.
      Checks.checkParameterNotNull(remoteResourceConfig, "environment");
      Checks.checkParameterNotNull(str, "clientKey");
      this.environment = remoteResourceConfig;
      this.clientKey = str;
      this.enableStoreDetails = bool;
      this.installmentConfiguration = installmentConfiguration;
      this.showRemovePaymentMethodButton = showRemovePaymentMethodButton;
      this.amount = amount;
      this.returnUrl = str2;
      this.shopperLocale = locale;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (!(object instanceof SessionParams)) {
         return false;
      }
      SessionParams sessionParams = (SessionParams) object;
      // The first field that differs returns false, and later fields are not compared.
      if (!Checks.areEqual(this.environment, sessionParams.environment)) {
         return false;
      }
      if (!Checks.areEqual(this.clientKey, sessionParams.clientKey)) {
         return false;
      }
      if (!Checks.areEqual(enableStoreDetails, sessionParams.enableStoreDetails)) {
         return false;
      }
      if (!Checks.areEqual(installmentConfiguration, sessionParams.installmentConfiguration)) {
         return false;
      }
      if (!Checks.areEqual(showRemovePaymentMethodButton, sessionParams.showRemovePaymentMethodButton)) {
         return false;
      }
      if (!Checks.areEqual(amount, sessionParams.amount)) {
         return false;
      }
      if (!Checks.areEqual(returnUrl, sessionParams.returnUrl)) {
         return false;
      }
      if (!Checks.areEqual(shopperLocale, sessionParams.shopperLocale)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // environment is hashed with no null guard, unlike the six fields after clientKey; it is one
      // of the two arguments the constructor checks.
      int combinedhashcode = environment.hashCode() * 31;
      int combinedhashcode2 = MiscUtilsKt.combineHash(combinedhashcode, 31, clientKey);
      Boolean i = enableStoreDetails;
      // From here each optional field adds 0 when null, and the running total is multiplied by 31
      // before the next field, except after the last one. With all six null the result is
      // combinedhashcode2 * 31^5 = combinedhashcode2 * 28629151, wrapping on int overflow.
      int combinedhashcode3 = (combinedhashcode2 + (i == null ? 0 : i.hashCode())) * 31;
      InstallmentConfiguration amount = installmentConfiguration;
      int combinedhashcodeamount = (combinedhashcode3 + (amount == null ? 0 : amount.hashCode())) * 31;
      Boolean i2 = showRemovePaymentMethodButton;
      int combinedhashcode4 = (combinedhashcodeamount + (i2 == null ? 0 : i2.hashCode())) * 31;
      Amount amount2 = this.amount;
      int combinedhashcode5 = (combinedhashcode4 + (amount2 == null ? 0 : amount2.hashCode())) * 31;
      String str = returnUrl;
      int s = (combinedhashcode5 + (str == null ? 0 : str.hashCode())) * 31;
      Locale locale = shopperLocale;
      return s + (locale != null ? locale.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "SessionParams(environment=" + environment + ", clientKey=" + clientKey + ", enableStoreDetails=" + enableStoreDetails + ", installmentConfiguration=" + installmentConfiguration + ", showRemovePaymentMethodButton=" + showRemovePaymentMethodButton + ", amount=" + amount + ", returnUrl=" + returnUrl + ", shopperLocale=" + shopperLocale + ")";
   }
}
