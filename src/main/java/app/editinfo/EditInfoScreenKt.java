/*
 * Connects an EmailEditViewModel to the edit form. EditInfoScreen reads the view model's InputData
 * state and builds five callbacks bound to the view model. It then passes the state and the
 * callbacks to EditInfoContent with a changed value of 0. Back navigation, typing, clearing and
 * country choice go straight to view-model methods. The send action validates inline, then either
 * navigates to the one-time-code screen with the entered email or writes the failed validation
 * back into state. Each callback object is rebuilt when the view model is flagged and is otherwise
 * reused.
 */
package app.editinfo;

import ah0.NoWhenBranchMatchedException;
import ah0.Pair;
import ah0.Unit;

import android.os.Bundle;

import app.login.LoginCountry;

import app.menu.Direction;
import app.menu.NavigationCommand;

import app.payment6.LoginData;
import app.payment6.OtpAction;

import app.validation.ValidationResult;

import editinfo.EditInfoOtpData;
import editinfo.EmailEditViewModel;

import fi.eventbrokers.sporttipassimobile.R;

import l2.Composer;
import l2.ComposerImpl;
import l2.p2_2;

import oh0.Function0;
import oh0.Function1;

import ph0.Intrinsics;

public final class EditInfoScreenKt {

  public static final void EditInfoScreen(EmailEditViewModel viewModel, Composer composer, int changed) {
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    ComposerImpl composerImpl = composer.h(1013186743);
    // The view model's flag (4 or 2) is added to changed. The body is skipped only when bit 1 is
    // set, bit 0 is clear and composerImpl.i() returns true.
    if ((((composerImpl.z(viewModel) ? 4 : 2) | changed) & 3) == 2 && composerImpl.i()) {
      composerImpl.F();
    } else {
      EditInfoState uiState = viewModel.getUiState();
      // InputData is the only state handled here, and any other EditInfoState throws
      // NoWhenBranchMatchedException during composition.
      if (!(uiState instanceof EditInfoState.InputData)) {
        throw new NoWhenBranchMatchedException();
      }
      EditInfoState.InputData inputData = (EditInfoState.InputData) uiState;
      EditType editType = inputData.editType;
      String userInput = inputData.userInput;
      ValidationResult userInputValidity = inputData.userInputValidity;
      LoginCountry country = inputData.country;
      composerImpl.M(424280497);
      boolean goBackChanged = composerImpl.z(viewModel);
      Object goBackValue = composerImpl.x();
      // Every callback follows this pattern. A new reference is made when viewModel was flagged or
      // composerImpl.x() equals Composer.a_2.a, and it is handed to composerImpl.r. Otherwise the
      // earlier object is reused.
      if (goBackChanged || goBackValue == Composer.a_2.a) {
        final class GoBackRef extends ph0.j_2 implements Function0<Unit> {
          @Override // oh0.Function0
          public final Unit invoke() {
            ((EmailEditViewModel) this.b).goBack();
            return Unit.INSTANCE;
          }

          public GoBackRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
          }
        }
        // Arity 0, the viewModel as receiver, and the name and JVM signature of goBack go to the
        // ph0.j_2 base. invoke casts this.b back to EmailEditViewModel.
        goBackValue = new GoBackRef(0, viewModel, EmailEditViewModel.class, "goBack", "goBack()V", 0);
        composerImpl.r(goBackValue);
      }
      wh0.g_2 goBackRef = (wh0.g_2) goBackValue;
      composerImpl.V(false);
      Function0<Unit> goBack = (Function0) goBackRef;
      composerImpl.M(424282001);
      boolean sendChanged = composerImpl.z(viewModel);
      Object sendValue = composerImpl.x();
      if (sendChanged || sendValue == Composer.a_2.a) {
        final class EmailSendRef extends ph0.j_2 implements Function0<Unit> {
          @Override // oh0.Function0
          public final Unit invoke() {
            // The state is read when the action runs, not when the screen was composed, so
            // validation sees whatever input the view model holds at that moment.
            EmailEditViewModel emailViewModel = (EmailEditViewModel) this.b;
            EditInfoState currentState = emailViewModel.getUiState();
            if (!(currentState instanceof EditInfoState.InputData)) {
              throw new NoWhenBranchMatchedException();
            }
            EditInfoState.InputData currentData = (EditInfoState.InputData) currentState;
            String input = currentData.userInput;
            // Validation runs on the raw userInput, and only a valid result leads to navigation.
            ValidationResult validation = emailViewModel.validateInput(input);
            if (validation.isValid) {
              // The email is saved on the view model before the login data is built, and the login
              // data carries that saved value with a null second argument.
              emailViewModel.email = input;
              Pair[] arguments = new Pair[2];
              LoginData.EmailLoginData emailLoginData = new LoginData.EmailLoginData(emailViewModel.email, null);
              // ARGUMENT_OTP_DELEGATE maps to the name EditInfoOtpDelegate, and ARGUMENT_OTP_DATA
              // maps to the login data together with OtpAction.EDIT_EMAIL. The two pairs go to
              // c6.b_2.a, whose Bundle result becomes the direction's arguments.
              arguments[0] = new Pair<>("ARGUMENT_OTP_DELEGATE", "EditInfoOtpDelegate");
              EditInfoOtpData editInfoOtpData = new EditInfoOtpData(emailLoginData, OtpAction.EDIT_EMAIL);
              arguments[1] = new Pair<>("ARGUMENT_OTP_DATA", editInfoOtpData);
              Bundle bundle = c6.b_2.a(arguments);
              // The direction targets R.id.user_edit_email_to_otp with that bundle.
              emailViewModel.navigate(new NavigationCommand.ToDirectionsCommand(new Direction(R.id.user_edit_email_to_otp, bundle), false, 14));
            } else {
              // Mask 19 sets bits 16, 2 and 1, so copy keeps the existing userInput (replacing the
              // null) and the existing country. It writes the failed validation and sets
              // validityChecker to true, so the form stays on screen with the error attached to
              // its state.
              emailViewModel.setUiState(EditInfoState.InputData.copy(currentData, null, validation, true, null, 19));
            }
            return Unit.INSTANCE;
          }

          public EmailSendRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
          }
        }
        sendValue = new EmailSendRef(0, viewModel, EmailEditViewModel.class, "onSend", "onSend()V", 0);
        composerImpl.r(sendValue);
      }
      wh0.g_2 sendRef = (wh0.g_2) sendValue;
      composerImpl.V(false);
      Function0<Unit> onSend = (Function0) sendRef;
      composerImpl.M(424283513);
      boolean inputChanged = composerImpl.z(viewModel);
      Object inputValue = composerImpl.x();
      if (inputChanged || inputValue == Composer.a_2.a) {
        final class InputChangedRef extends ph0.j_2 implements Function1<String, Unit> {
          @Override // oh0.Function1
          public final Unit invoke(String input) {
            String value = input;
            Intrinsics.checkNotNullParameter(value, "p0");
            ((EmailEditViewModel) this.b).onInputChanged(value);
            return Unit.INSTANCE;
          }

          public InputChangedRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
          }
        }
        // This callback has arity 1, and the entered text is null-checked as p0 before
        // onInputChanged receives it.
        inputValue = new InputChangedRef(1, viewModel, EmailEditViewModel.class, "onInputChanged", "onInputChanged(Ljava/lang/String;)V", 0);
        composerImpl.r(inputValue);
      }
      wh0.g_2 inputRef = (wh0.g_2) inputValue;
      composerImpl.V(false);
      Function1 onInputChanged = (Function1) inputRef;
      composerImpl.M(424285525);
      boolean clearChanged = composerImpl.z(viewModel);
      Object clearValue = composerImpl.x();
      if (clearChanged || clearValue == Composer.a_2.a) {
        final class ClearInputRef extends ph0.j_2 implements Function0<Unit> {
          @Override // oh0.Function0
          public final Unit invoke() {
            ((EmailEditViewModel) this.b).clearInput();
            return Unit.INSTANCE;
          }

          public ClearInputRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
          }
        }
        // clearInput is wired to EditInfoContent's trailing-icon callback.
        clearValue = new ClearInputRef(0, viewModel, EmailEditViewModel.class, "clearInput", "clearInput()V", 0);
        composerImpl.r(clearValue);
      }
      wh0.g_2 clearRef = (wh0.g_2) clearValue;
      composerImpl.V(false);
      Function0 clearInput = (Function0) clearRef;
      composerImpl.M(424287332);
      boolean countryChanged = composerImpl.z(viewModel);
      Object countryValue = composerImpl.x();
      if (countryChanged || countryValue == Composer.a_2.a) {
        final class CountrySelectedRef extends ph0.j_2 implements Function1<LoginCountry, Unit> {
          @Override // oh0.Function1
          public final Unit invoke(LoginCountry selected) {
            LoginCountry loginCountry = selected;
            Intrinsics.checkNotNullParameter(loginCountry, "p0");
            ((EmailEditViewModel) this.b).onCountrySelectionChanged(loginCountry);
            return Unit.INSTANCE;
          }

          public CountrySelectedRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
          }
        }
        countryValue = new CountrySelectedRef(1, viewModel, EmailEditViewModel.class, "onCountrySelectionChanged", "onCountrySelectionChanged(Lfi/velriria/mobile/common/view/login/LoginCountry;)V", 0);
        composerImpl.r(countryValue);
      }
      wh0.g_2 countryRef = (wh0.g_2) countryValue;
      composerImpl.V(false);
      // onSend becomes the button action and clearInput becomes the trailing-icon action. A
      // changed value of 0 gives EditInfoContent no pre-set flag bits.
      EditInfoComposablesKt.EditInfoContent(editType, userInput, userInputValidity, country, goBack, onSend, (Function1) onInputChanged, (Function0) clearInput, (Function1) countryRef, composerImpl, 0);
    }
    p2_2 scope = composerImpl.X();
    if (scope != null) {
      // The restart lambda keeps only viewModel and calls EditInfoScreen again with it.
      scope.d = new EditInfoScreenLambda(viewModel, changed);
    }
  }
}
