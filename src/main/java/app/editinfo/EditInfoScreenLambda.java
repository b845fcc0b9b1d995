/*
 * Repeats an EditInfoScreen call for the stored viewModel. invoke null-checks the Integer and
 * passes c.c(1) as the changed value, and the constructor's changed argument is not stored.
 */
package app.editinfo;

import ah0.Unit;

import ch0.c;

import editinfo.EmailEditViewModel;

import l2.Composer;

import oh0.Function2;

public final class EditInfoScreenLambda implements Function2<Composer, Integer, Unit> {

  public final EmailEditViewModel viewModel;

  public EditInfoScreenLambda(EmailEditViewModel viewModel, int changed) {
    this.viewModel = viewModel;
  }

  @Override // oh0.Function2
  public final Unit invoke(Composer composer, Integer flags) {
    flags.getClass();
    EditInfoScreenKt.EditInfoScreen(this.viewModel, composer, c.c(1));
    return Unit.INSTANCE;
  }
}
