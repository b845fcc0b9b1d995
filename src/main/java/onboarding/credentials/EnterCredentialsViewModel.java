/*
 * Drives the credentials form. It holds the current EnterCredentialsState, publishes it read-only
 * through stateFlow, and turns input, captcha and countdown events into new states. Most updates
 * read the current value, build the next state with the masked copy helpers, and retry until
 * state.j accepts the swap from that value. Input is filtered on each change and checked by
 * validateInput, and only a valid form that isCaptchaPending allows launches
 * StartRequestCoroutine. The captcha handler reports back through onTokenReceived and onError,
 * which record the solution and set the captcha flag.
 */
package onboarding.credentials;

import app.analytics.CoroutineFlowKt;

import app.inputform.InputFormats;
import app.inputform.LoginInputValidator;

import app.payment6.BenefitUiMappersKt;

import app.webview.CaptchaConfiguration;
import app.webview.CaptchaHandler;
import app.webview.CaptchaSource;
import app.webview.SolutionState;

import common.base.BaseViewModel;

import common.timer.CountdownTimerDelegate;

import domain.country.CountryCode;

import domain.error.ErrorMessage;

import domain.resource.StringResolver;

import domain.user.Country;

import jk0.a2_2;
import jk0.p1_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import mk0.j1_2;
import mk0.k1_2;
import mk0.l1_2;
import mk0.x0_2;

import onboarding.OnboardingRepository2;

import onboarding2.AnalyticsEventTracker;

public final class EnterCredentialsViewModel extends BaseViewModel implements CaptchaSource, CaptchaHandler.CaptchaListener {
   /**
    * Set by onTokenReceived and cleared by onError; null until a captcha is solved.
    */
   public String captchaSolution;
   public final CaptchaHandler captchaController;
   public final AnalyticsEventTracker loginSession;
   public final Router router;
   public final OnboardingRepository2 enterCredentialsUseCase;
   public final StringResolver resourcesProvider;
   public final LoginConfiguration configuration;
   public final k1_2 state;
   public final x0_2 stateFlow;
   public final CountdownTimerDelegate countdownTimerDelegate;
   /**
    * The most recent StartRequestCoroutine job, replaced on each request launched by
    * validateInput.
    */
   public a2_2 validationJob;

   public EnterCredentialsViewModel(Router router, OnboardingRepository2 enterCredentialsUseCase, StringResolver resourcesProvider, LoginConfiguration configuration, Country country, CountdownTimerDelegate countdownTimerDelegate, boolean captchaRequired, CaptchaHandler captchaController, AnalyticsEventTracker loginSession) {
      Intrinsics.checkNotNullParameter(enterCredentialsUseCase, "enterCredentialsUseCase");
      Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
      Intrinsics.checkNotNullParameter(configuration, "configuration");
      Intrinsics.checkNotNullParameter(countdownTimerDelegate, "countdownTimerDelegate");
      super();
      this.captchaController = captchaController;
      this.router = router;
      this.enterCredentialsUseCase = enterCredentialsUseCase;
      this.resourcesProvider = resourcesProvider;
      this.configuration = configuration;
      this.countdownTimerDelegate = countdownTimerDelegate;
      this.loginSession = loginSession;
      EnterCredentialsState initialState;
      // Only ENTER_PHONE_NUMBER gets a phone form, whose country falls back to CountryCode.FINLAND
      // when none is given; every other configuration starts as an e-mail form. Both start with
      // empty input, no error, no countdown, not loading and an unsolved captcha.
      switch (configuration) {
         case ENTER_PHONE_NUMBER:
            EnterCredentialsState.PhoneFormData phoneState;
            if (country != null) {
               phoneState = new EnterCredentialsState.PhoneFormData(configuration, "", BenefitUiMappersKt.toCountryCode(country), 0, null, false, null, captchaRequired, false);
            } else {
               phoneState = new EnterCredentialsState.PhoneFormData(configuration, "", CountryCode.FINLAND, 0, null, false, null, captchaRequired, false);
            }

            initialState = phoneState;
            break;
         default:
            initialState = new EnterCredentialsState.EmailFormData(configuration, "", 0, null, false, null, captchaRequired, false);
            break;
      }

      this.state = l1_2.a(initialState);
      this.stateFlow = CoroutineFlowKt.asReadOnly(this.state);
      // The listener is attached only after state exists, because onTokenReceived and onError
      // update it.
      this.captchaController.setListener(this);
   }

   /**
    * Changes only the countdown seconds. Mask 507 (0x1FB) for e-mail and 1015 (0x3F7) for phone
    * leave just the countdown bit clear, so e-mail, number, country, validation text, loading,
    * error and captcha flags are kept. The passed false and null arguments are therefore ignored.
    */
   public static final void access$setErrorCountdown(k1_2 state, int seconds) {
      Object current;
      while(true) {
         current = state.getValue();
         EnterCredentialsState currentState = (EnterCredentialsState)current;
         EnterCredentialsState next;
         if (currentState instanceof EnterCredentialsState.EmailFormData) {
            next = EnterCredentialsState.EmailFormData.copyEmailForm$default((EnterCredentialsState.EmailFormData)currentState, null, seconds, null, false, null, false, 507);
         } else {
            if (!(currentState instanceof EnterCredentialsState.PhoneFormData)) {
               throw new NoWhenBranchMatchedException();
            }

            next = EnterCredentialsState.PhoneFormData.copyPhoneForm$default((EnterCredentialsState.PhoneFormData)currentState, null, null, seconds, null, false, null, false, 1015);
         }

         if (state.j(current, next)) {
            break;
         }
      }

   }

   @Override
   public final void resume() {
      this.captchaController.resume();
   }

   @Override
   public final CaptchaConfiguration getCaptchaConfiguration() {
      throw null;
   }

   @Override
   public final void onTokenReceived(String solution) {
      Intrinsics.checkNotNullParameter(solution, "solution");
      // Copy mask 7 keeps loading and error and marks the captcha valid, which can make
      // isCaptchaPending true for a ready form.
      this.captchaSolution = solution;
      k1_2 state = this.state;

      while(true) {
         Object current = state.getValue();
         if (state.j(current, EnterCredentialsState.copyState$default((EnterCredentialsState)current, false, null, true, 7))) {
            break;
         }
      }

   }

   @Override
   public final j1_2<SolutionState> getState() {
      throw null;
   }

   @Override
   public final void onError(ErrorMessage error) {
      // Mask 5 keeps the loading flag, replaces the error with the captcha error and marks the
      // captcha not valid.
      this.captchaSolution = null;
      rn0.a_2.a.a("onCaptchaFailed error:" + error);
      k1_2 state = this.state;

      while(true) {
         Object current = state.getValue();
         if (state.j(current, EnterCredentialsState.copyState$default((EnterCredentialsState)current, false, error, false, 5))) {
            break;
         }
      }

   }

   @Override
   public final void navigateHome() {
      this.router.navigateHome();
   }

   /**
    * Each keystroke also clears any earlier validation text. Mask 501 for e-mail and 1005 for
    * phone replace the input and the validation text and keep countdown, loading, error and
    * captcha flags.
    */
   public final void onInputChanged(String input) {
      Intrinsics.checkNotNullParameter(input, "input");
      k1_2 state = this.state;

      while(true) {
         Object current = state.getValue();
         EnterCredentialsState currentState = (EnterCredentialsState)current;
         EnterCredentialsState next;
         if (currentState instanceof EnterCredentialsState.EmailFormData) {
            // E-mail input drops all whitespace.
            StringBuilder emailBuilder = new StringBuilder();
            for (int index = 0; index < input.length(); index++) {
               char character = input.charAt(index);
               if (!gk0.a_2.c(character)) {
                  emailBuilder.append(character);
               }
            }

            next = EnterCredentialsState.EmailFormData.copyEmailForm$default((EnterCredentialsState.EmailFormData)currentState, emailBuilder.toString(), 0, null, false, null, false, 501);
         } else {
            if (!(currentState instanceof EnterCredentialsState.PhoneFormData)) {
               throw new NoWhenBranchMatchedException();
            }

            // Phone input keeps digits only.
            StringBuilder phoneBuilder = new StringBuilder();
            // Example: input "+358 40-123" becomes "35840123".
            int length = input.length();
            for (int index = 0; index < length; index++) {
               char character = input.charAt(index);
               if (Character.isDigit(character)) {
                  phoneBuilder.append(character);
               }
            }

            next = EnterCredentialsState.PhoneFormData.copyPhoneForm$default((EnterCredentialsState.PhoneFormData)currentState, phoneBuilder.toString(), null, 0, null, false, null, false, 1005);
         }

         if (state.j(current, next)) {
            return;
         }
      }
   }

   /**
    * Reads the current form once, checks it with the configuration's validator, and writes the
    * result with the validation text from InputFormats.Helper.errorText. E-mail input is first
    * passed through gk0.v_2.U and that result is stored back, while the phone number is validated
    * as it is.
    */
   public final void validateInput() {
      EnterCredentialsState current = (EnterCredentialsState)this.stateFlow.a.getValue();
      EnterCredentialsState next;
      if (current instanceof EnterCredentialsState.EmailFormData) {
         EnterCredentialsState.EmailFormData emailState = (EnterCredentialsState.EmailFormData)current;
         LoginInputValidator validator = this.configuration.validator;
         String email = gk0.v_2.U(emailState.email).toString();
         Intrinsics.checkNotNullParameter(email, "input");
         Integer errorText = InputFormats.Helper.errorText(InputFormats.Helper.validate(validator, email));
         next = EnterCredentialsState.EmailFormData.copyEmailForm$default(emailState, email, 0, errorText, false, null, false, 501);
      } else {
         if (!(current instanceof EnterCredentialsState.PhoneFormData)) {
            throw new NoWhenBranchMatchedException();
         }

         EnterCredentialsState.PhoneFormData phoneState = (EnterCredentialsState.PhoneFormData)current;
         String phoneNumber = phoneState.phoneNumber;
         LoginInputValidator validator = this.configuration.validator;
         Integer errorText = InputFormats.Helper.errorText(InputFormats.Helper.validate(validator, phoneNumber));
         next = EnterCredentialsState.PhoneFormData.copyPhoneForm$default(phoneState, phoneNumber, null, 0, errorText, false, null, false, 1005);
      }

      k1_2 state = this.state;

      Object value;
      do {
         value = state.getValue();
      } while(!state.j(value, next));

      // Only valid input that is ready to submit starts a new request.
      if (next.getInputValidationErrorText() == null && next.isCaptchaPending()) {
         // Any earlier job is passed c(null) before a new StartRequestCoroutine is launched and
         // stored, so validationJob refers to the latest request.
         p1_2 job = this.validationJob;
         if (job != null) {
            job.c(null);
         }

         this.validationJob = jk0.e_2.c(l7.k1_2.a(this), null, null, new StartRequestCoroutine(this, null), 3);
      }

   }

   /**
    * Cancels the countdown timer and clears the error. Mask 447 for e-mail and 895 for phone leave
    * only the error bit clear, so the stored countdown seconds are kept as they were.
    */
   public final void resetCountdown() {
      this.countdownTimerDelegate.cancel();
      k1_2 state = this.state;

      while(true) {
         Object current = state.getValue();
         EnterCredentialsState currentState = (EnterCredentialsState)current;
         EnterCredentialsState next;
         if (currentState instanceof EnterCredentialsState.EmailFormData) {
            next = EnterCredentialsState.EmailFormData.copyEmailForm$default((EnterCredentialsState.EmailFormData)currentState, null, 0, null, false, null, false, 447);
         } else {
            if (!(currentState instanceof EnterCredentialsState.PhoneFormData)) {
               throw new NoWhenBranchMatchedException();
            }

            next = EnterCredentialsState.PhoneFormData.copyPhoneForm$default((EnterCredentialsState.PhoneFormData)currentState, null, null, 0, null, false, null, false, 895);
         }

         if (state.j(current, next)) {
            break;
         }
      }

   }

   /**
    * Mask 12 takes the passed flag and a null error while keeping captcha validity, so setting
    * loading in either direction also clears any error.
    */
   public final void setLoading(boolean isLoading) {
      k1_2 state = this.state;

      while(true) {
         Object current = state.getValue();
         if (state.j(current, EnterCredentialsState.copyState$default((EnterCredentialsState)current, isLoading, null, false, 12))) {
            break;
         }
      }

   }
}
