/*
 * Captures every argument of one EditInfoContent call so the call can be repeated with the same
 * values. invoke null-checks the Integer through getClass() and then calls EditInfoContent with
 * the stored fields, the supplied composer and c.c(1) as the changed value. The constructor's
 * changed argument is not stored.
 */
package app.editinfo;

import ah0.Unit;

import app.login.LoginCountry;
import app.validation.ValidationResult;

import ch0.c;

import l2.Composer;

import oh0.Function0;
import oh0.Function1;
import oh0.Function2;

public final class EditInfoContentLambda implements Function2<Composer, Integer, Unit> {

  /**
   * The fields mirror EditInfoContent's parameters one for one and are never reassigned after
   * construction.
   */
  public final EditType editType;

  public final String text;

  public final ValidationResult userInputValidity;

  public final LoginCountry country;

  public final Function0<Unit> goBack;

  public final Function0<Unit> onClickAction;

  public final Function1<? super String, Unit> onTextChanged;

  public final Function0<Unit> onTrailingIconClicked;

  public final Function1<? super LoginCountry, Unit> onCountrySelected;

  public EditInfoContentLambda(EditType editType, String text, ValidationResult userInputValidity, LoginCountry country, Function0<Unit> goBack, Function0<Unit> onClickAction, Function1<? super String, Unit> onTextChanged, Function0<Unit> onTrailingIconClicked, Function1<? super LoginCountry, Unit> onCountrySelected, int changed) {
    this.editType = editType;
    this.text = text;
    this.userInputValidity = userInputValidity;
    this.country = country;
    this.goBack = goBack;
    this.onClickAction = onClickAction;
    this.onTextChanged = onTextChanged;
    this.onTrailingIconClicked = onTrailingIconClicked;
    this.onCountrySelected = onCountrySelected;
  }

  /**
   * A null flags argument throws NullPointerException before anything is drawn. Otherwise
   * Unit.INSTANCE is returned after the call.
   */
  @Override // oh0.Function2
  public final Unit invoke(Composer composer, Integer flags) {
    flags.getClass();
    EditInfoComposablesKt.EditInfoContent(this.editType, this.text, this.userInputValidity, this.country, this.goBack, this.onClickAction, this.onTextChanged, this.onTrailingIconClicked, this.onCountrySelected, composer, c.c(1));
    return Unit.INSTANCE;
  }
}
