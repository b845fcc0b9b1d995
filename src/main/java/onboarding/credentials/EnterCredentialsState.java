/*
 * Models the immutable form state of the credentials screen as two variants: one for an e-mail
 * address and one for a phone number with its country code. The view model never edits a state in
 * place. It builds a new one with copyState$default, copy or a variant's own copy helper, and
 * their bit masks decide which fields are carried over from the current state and which come from
 * the arguments. The base class supplies defaults under which a form is never ready to submit.
 * isCaptchaPending combines the readiness, loading, error and captcha flags into the single submit
 * check that both variants share.
 */
package onboarding.credentials;

import common.hash.BooleanHashKt;

import domain.country.CountryCode;

import domain.error.ErrorMessage;
import domain.error.ErrorType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import launcher.splash.MiscUtilsKt;

public abstract class EnterCredentialsState {
   /**
    * Initial value for getError in the base class. Both variants pass their own error here but
    * also store it in their own field and return that instead.
    */
   public final ErrorMessage defaultError;

   public EnterCredentialsState(ErrorMessage defaultError) {
      this.defaultError = defaultError;
   }

   // Mask bits 1, 2 and 8 keep the current isLoading, error and isCaptchaValid.
   public static EnterCredentialsState copyState$default(EnterCredentialsState state, boolean isLoading, ErrorMessage error, boolean isCaptchaValid, int mask) {
      // Bit 4 has no effect, because the input validation text is always taken from the current
      // state. Example: mask 7 (1|2|4) keeps loading and error and takes the passed
      // isCaptchaValid. Mask 12 (4|8) takes the passed isLoading and error and keeps captcha
      // validity, so passing a null error clears it.
      if ((mask & 1) != 0) {
         isLoading = state.isLoading();
      }

      if ((mask & 2) != 0) {
         error = state.getError();
      }

      if ((mask & 8) != 0) {
         isCaptchaValid = state.isCaptchaValid();
      }

      // Dispatches to the variant's copy so the form-specific fields, such as the e-mail or phone
      // number, survive unchanged.
      return state.copy(isLoading, error, state.getInputValidationErrorText(), isCaptchaValid);
   }

   /**
    * Rebuilds the state with new loading, error, validation text and captcha validity while
    * keeping the rest. For a phone form, mask 335 sets bits 0x1, 0x2, 0x4, 0x8, 0x40 and 0x100. Of
    * these the phone helper uses only 0x2, 0x4 and 0x8, so number, country and countdown are kept
    * and the other four fields come from the arguments. For an e-mail form, mask 167 (0x1, 0x2,
    * 0x4, 0x20, 0x80) keeps only the e-mail and countdown the same way. Any other subclass throws
    * NoWhenBranchMatchedException.
    */
   public final EnterCredentialsState copy(boolean isLoading, ErrorMessage error, Integer inputValidationErrorText, boolean isCaptchaValid) {
      if (this instanceof PhoneFormData) {
         return PhoneFormData.copyPhoneForm$default((PhoneFormData)this, null, null, 0, inputValidationErrorText, isLoading, error, isCaptchaValid, 335);
      } else if (this instanceof EmailFormData) {
         return EmailFormData.copyEmailForm$default((EmailFormData)this, null, 0, inputValidationErrorText, isLoading, error, isCaptchaValid, 167);
      } else {
         throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * The base defaults below describe a form that needs a captcha, has no valid captcha, is not
    * ready and is not loading. Both variants override all of them with their stored fields, and
    * they override isFormReady with true.
    */
   public boolean isCaptchaRequired() {
      return true;
   }

   public boolean isCaptchaValid() {
      return false;
   }

   public ErrorMessage getError() {
      return this.defaultError;
   }

   public Integer getInputValidationErrorText() {
      return null;
   }

   public boolean isFormReady() {
      return false;
   }

   public boolean isLoading() {
      return false;
   }

   /**
    * True only when the form is ready, nothing is loading, the error is not the ErrorType.COOLDOWN
    * value, and either the captcha is solved or none is required. Example: a phone form with
    * isLoading false, error null, captchaRequired true and isCaptchaValid false gives false until
    * a token arrives. Any subclass that keeps the base isFormReady always gets false.
    */
   public final boolean isCaptchaPending() {
      boolean ready;
      if (this.isFormReady() && !this.isLoading() && this.getError() != ErrorType.COOLDOWN && (this.isCaptchaValid() || !this.isCaptchaRequired())) {
         ready = true;
      } else {
         ready = false;
      }

      return ready;
   }

   /**
    * E-mail variant. The e-mail string must be non-null when copied, and the configuration is
    * null-checked here and again in each copy.
    */
   public static final class EmailFormData extends EnterCredentialsState {
      public final LoginConfiguration configuration;
      public final boolean isCaptchaValid;
      public final int errorCountdownSeconds;
      public final Integer inputValidationErrorText;
      public final ErrorMessage error;
      public final boolean captchaRequired;
      public final String email;
      public final boolean isLoading;

      public EmailFormData(LoginConfiguration configuration, String email, int errorCountdownSeconds, Integer inputValidationErrorText, boolean isLoading, ErrorMessage error, boolean captchaRequired, boolean isCaptchaValid) {
         Intrinsics.checkNotNullParameter(configuration, "configuration");
         super(error);
         this.configuration = configuration;
         this.email = email;
         this.errorCountdownSeconds = errorCountdownSeconds;
         this.inputValidationErrorText = inputValidationErrorText;
         this.isLoading = isLoading;
         this.error = error;
         this.captchaRequired = captchaRequired;
         this.isCaptchaValid = isCaptchaValid;
      }

      // A set mask bit keeps the current value instead of the passed one.
      public static EnterCredentialsState.EmailFormData copyEmailForm$default(
         EnterCredentialsState.EmailFormData state,
         String email,
         int errorCountdownSeconds,
         Integer inputValidationErrorText,
         boolean isLoading,
         ErrorMessage error,
         boolean isCaptchaValid,
         int mask
      ) {
         // The configuration is never replaced by a copy, so a state keeps the login mode it was
         // created with.
         LoginConfiguration configuration = state.configuration;
         // Mask bits map to fields as follows: 0x2 e-mail, 0x4 countdown, 0x8 validation text,
         // 0x10 loading, 0x40 error and 0x100 captcha validity; other bits are ignored. Example:
         // mask 501 (0x1F5) leaves 0x2 and 0x8 clear, so the passed e-mail and validation text
         // replace the current ones and everything else is kept.
         if ((mask & 0x2) != 0) {
            email = state.email;
         }

         if ((mask & 0x4) != 0) {
            errorCountdownSeconds = state.errorCountdownSeconds;
         }

         if ((mask & 0x8) != 0) {
            inputValidationErrorText = state.inputValidationErrorText;
         }

         if ((mask & 0x10) != 0) {
            isLoading = state.isLoading();
         }

         if ((mask & 0x40) != 0) {
            error = state.getError();
         }

         // captchaRequired has no mask bit. It is always carried over, so it stays as set at
         // construction for the life of the form.
         boolean captchaRequired = state.isCaptchaRequired();
         if ((mask & 256) != 0) {
            isCaptchaValid = state.isCaptchaValid();
         }

         Intrinsics.checkNotNullParameter(configuration, "configuration");
         Intrinsics.checkNotNullParameter(email, "email");
         return new EnterCredentialsState.EmailFormData(configuration, email, errorCountdownSeconds, inputValidationErrorText, isLoading, error, captchaRequired, isCaptchaValid);
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof EnterCredentialsState.EmailFormData) {
               EnterCredentialsState.EmailFormData that = (EnterCredentialsState.EmailFormData)other;
               // configuration is compared by identity. The loginInputValid flag printed by
               // toString is a constant, so it is not compared.
               if (this.configuration != that.configuration
                  || !this.email.equals(that.email)
                  || this.errorCountdownSeconds != that.errorCountdownSeconds
                  || !Intrinsics.areEqual(this.inputValidationErrorText, that.inputValidationErrorText)
                  || this.isLoading() != that.isLoading()
                  || !Intrinsics.areEqual(this.getError(), that.getError())
                  || this.isCaptchaRequired() != that.isCaptchaRequired()
                  || this.isCaptchaValid() != that.isCaptchaValid()) {
                  return false;
               }
            } else {
               return false;
            }
         }

         return true;
      }

      @Override
      public ErrorMessage getError() {
         return this.error;
      }

      @Override
      public Integer getInputValidationErrorText() {
         return this.inputValidationErrorText;
      }

      @Override
      public boolean isCaptchaRequired() {
         return this.captchaRequired;
      }

      @Override
      public boolean isCaptchaValid() {
         return this.isCaptchaValid;
      }

      @Override
      public boolean isFormReady() {
         return true;
      }

      @Override
      public boolean isLoading() {
         return this.isLoading;
      }

      @Override
      public int hashCode() {
         // Follows the field order of equals, multiplying by 31 at each step, so equal states hash
         // alike. The nullable validation text and error each add 0 when null.
         int result = MiscUtilsKt.combineHash(this.configuration.hashCode() * 31, 31, this.email);
         result = org.bouncycastle.jcajce.provider.asymmetric.f_2.a(this.errorCountdownSeconds, result, 31);
         Integer validationText = this.inputValidationErrorText;
         int validationHash;
         if (validationText == null) {
            validationHash = 0;
         } else {
            validationHash = validationText.hashCode();
         }

         // The trailing true stands for the always valid login input.
         result = BooleanHashKt.combineHash(BooleanHashKt.combineHash((result + validationHash) * 31, 31, this.isLoading()), 31, true);
         ErrorMessage error = this.getError();
         int errorHash;
         if (error != null) {
            errorHash = error.hashCode();
         } else {
            errorHash = 0;
         }

         result = BooleanHashKt.combineHash((result + errorHash) * 31, 31, this.isCaptchaRequired());
         // The captcha validity is added last, without a further multiplication.
         return Boolean.hashCode(this.isCaptchaValid()) + result;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder("EmailFormData(configuration=");
         builder.append(this.configuration);
         builder.append(", email=");
         builder.append(this.email);
         builder.append(", errorCountdownSeconds=");
         builder.append(this.errorCountdownSeconds);
         builder.append(", inputValidationErrorText=");
         builder.append(this.inputValidationErrorText);
         builder.append(", isLoading=");
         builder.append(this.isLoading());
         // Always printed as true; no field backs this value.
         builder.append(", loginInputValid=");
         builder.append(true);
         builder.append(", error=");
         builder.append(this.getError());
         builder.append(", captchaRequired=");
         builder.append(this.isCaptchaRequired());
         builder.append(", isCaptchaValid=");
         builder.append(this.isCaptchaValid());
         builder.append(")");
         return builder.toString();
      }
   }

   /**
    * Phone variant, like the e-mail form but with a country code, which must be non-null both here
    * and in every copy.
    */
   public static final class PhoneFormData extends EnterCredentialsState {
      public final LoginConfiguration configuration;
      public final boolean isCaptchaValid;
      public final int errorCountdownSeconds;
      public final Integer inputValidationErrorText;
      public final ErrorMessage error;
      public final boolean captchaRequired;
      public final CountryCode country;
      public final String phoneNumber;
      public final boolean isLoading;

      public PhoneFormData(LoginConfiguration configuration, String phoneNumber, CountryCode country, int errorCountdownSeconds, Integer inputValidationErrorText, boolean isLoading, ErrorMessage error, boolean captchaRequired, boolean isCaptchaValid) {
         Intrinsics.checkNotNullParameter(configuration, "configuration");
         Intrinsics.checkNotNullParameter(country, "country");
         super(error);
         this.configuration = configuration;
         this.phoneNumber = phoneNumber;
         this.country = country;
         this.errorCountdownSeconds = errorCountdownSeconds;
         this.inputValidationErrorText = inputValidationErrorText;
         this.isLoading = isLoading;
         this.error = error;
         this.captchaRequired = captchaRequired;
         this.isCaptchaValid = isCaptchaValid;
      }

      // A set mask bit keeps the current value instead of the passed one.
      public static EnterCredentialsState.PhoneFormData copyPhoneForm$default(
         EnterCredentialsState.PhoneFormData state,
         String phoneNumber,
         CountryCode country,
         int errorCountdownSeconds,
         Integer inputValidationErrorText,
         boolean isLoading,
         ErrorMessage error,
         boolean isCaptchaValid,
         int mask
      ) {
         // Phone mask bits sit one place higher than the e-mail ones from 0x4 on, because country
         // takes bit 0x4: 0x2 number, 0x4 country, 0x8 countdown, 0x10 validation text, 0x20
         // loading, 0x80 error, 0x200 captcha validity. Example: mask 1015 (0x3F7) clears only
         // 0x8, so just the countdown seconds change.
         LoginConfiguration configuration = state.configuration;
         if ((mask & 0x2) != 0) {
            phoneNumber = state.phoneNumber;
         }

         if ((mask & 0x4) != 0) {
            country = state.country;
         }

         if ((mask & 0x8) != 0) {
            errorCountdownSeconds = state.errorCountdownSeconds;
         }

         if ((mask & 0x10) != 0) {
            inputValidationErrorText = state.inputValidationErrorText;
         }

         if ((mask & 0x20) != 0) {
            isLoading = state.isLoading();
         }

         if ((mask & 0x80) != 0) {
            error = state.getError();
         }

         // captchaRequired is always carried over, as in the e-mail helper.
         boolean captchaRequired = state.isCaptchaRequired();
         if ((mask & 0x200) != 0) {
            isCaptchaValid = state.isCaptchaValid();
         }

         Intrinsics.checkNotNullParameter(configuration, "configuration");
         Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
         Intrinsics.checkNotNullParameter(country, "country");
         return new EnterCredentialsState.PhoneFormData(configuration, phoneNumber, country, errorCountdownSeconds, inputValidationErrorText, isLoading, error, captchaRequired, isCaptchaValid);
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof EnterCredentialsState.PhoneFormData) {
               EnterCredentialsState.PhoneFormData that = (EnterCredentialsState.PhoneFormData)other;
               // Besides the fields the e-mail form compares, phoneNumber and country must match;
               // country is compared by identity.
               if (this.configuration != that.configuration
                  || !this.phoneNumber.equals(that.phoneNumber)
                  || this.country != that.country
                  || this.errorCountdownSeconds != that.errorCountdownSeconds
                  || !Intrinsics.areEqual(this.inputValidationErrorText, that.inputValidationErrorText)
                  || this.isLoading() != that.isLoading()
                  || !Intrinsics.areEqual(this.getError(), that.getError())
                  || this.isCaptchaRequired() != that.isCaptchaRequired()
                  || this.isCaptchaValid() != that.isCaptchaValid()) {
                  return false;
               }
            } else {
               return false;
            }
         }

         return true;
      }

      @Override
      public ErrorMessage getError() {
         return this.error;
      }

      @Override
      public Integer getInputValidationErrorText() {
         return this.inputValidationErrorText;
      }

      @Override
      public boolean isCaptchaRequired() {
         return this.captchaRequired;
      }

      @Override
      public boolean isCaptchaValid() {
         return this.isCaptchaValid;
      }

      @Override
      public boolean isFormReady() {
         return true;
      }

      @Override
      public boolean isLoading() {
         return this.isLoading;
      }

      @Override
      public int hashCode() {
         // Same scheme as the e-mail hash, with the country hash folded in after the phone number.
         int result = MiscUtilsKt.combineHash(this.configuration.hashCode() * 31, 31, this.phoneNumber);
         int countryHash = this.country.hashCode();
         result = org.bouncycastle.jcajce.provider.asymmetric.f_2.a(this.errorCountdownSeconds, (countryHash + result) * 31, 31);
         Integer validationText = this.inputValidationErrorText;
         int validationHash;
         if (validationText == null) {
            validationHash = 0;
         } else {
            validationHash = validationText.hashCode();
         }

         // The trailing true stands for the always valid login input.
         result = BooleanHashKt.combineHash(BooleanHashKt.combineHash((result + validationHash) * 31, 31, this.isLoading()), 31, true);
         ErrorMessage error = this.getError();
         int errorHash;
         if (error != null) {
            errorHash = error.hashCode();
         } else {
            errorHash = 0;
         }

         result = BooleanHashKt.combineHash((result + errorHash) * 31, 31, this.isCaptchaRequired());
         return Boolean.hashCode(this.isCaptchaValid()) + result;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder("PhoneFormData(configuration=");
         builder.append(this.configuration);
         builder.append(", phoneNumber=");
         builder.append(this.phoneNumber);
         builder.append(", country=");
         builder.append(this.country);
         builder.append(", errorCountdownSeconds=");
         builder.append(this.errorCountdownSeconds);
         builder.append(", inputValidationErrorText=");
         builder.append(this.inputValidationErrorText);
         builder.append(", isLoading=");
         builder.append(this.isLoading());
         // Printed as a constant true, matching the e-mail form.
         builder.append(", loginInputValid=");
         builder.append(true);
         builder.append(", error=");
         builder.append(this.getError());
         builder.append(", captchaRequired=");
         builder.append(this.isCaptchaRequired());
         builder.append(", isCaptchaValid=");
         builder.append(this.isCaptchaValid());
         builder.append(")");
         return builder.toString();
      }
   }
}
