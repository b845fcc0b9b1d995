/*
 * Repeats a PhoneEditScreen call for the stored PhoneEditViewModel. invoke null-checks the Integer
 * and passes c.c(1) as changed, ignoring the constructor's changed argument.
 */
package app.editinfo;

import ah0.Unit;

import ch0.c;

import editinfo.PhoneEditViewModel;

import l2.Composer;

import oh0.Function2;

public final class ScreenHostLambda implements Function2<Composer, Integer, Unit> {

  public final PhoneEditViewModel viewModel;

  public ScreenHostLambda(PhoneEditViewModel viewModel, int changed) {
    this.viewModel = viewModel;
  }

  @Override // oh0.Function2
  public final Unit invoke(Composer composer, Integer flags) {
    flags.getClass();
    PhoneEditScreenKt.PhoneEditScreen(this.viewModel, composer, c.c(1));
    return Unit.INSTANCE;
  }
}
