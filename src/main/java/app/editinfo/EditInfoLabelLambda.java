/*
 * Repeats an EditInfoLabel call. invoke null-checks the Integer and then passes the stored text
 * and modifier with c.c(1), and the constructor's changed argument is dropped.
 */
package app.editinfo;

import ah0.Unit;

import androidx.compose.ui.e_2;

import ch0.c;

import l2.Composer;

import oh0.Function2;

public final class EditInfoLabelLambda implements Function2<Composer, Integer, Unit> {

  public final String text;

  public final e_2 modifier;

  public EditInfoLabelLambda(String text, e_2 modifier, int changed) {
    this.text = text;
    this.modifier = modifier;
  }

  @Override // oh0.Function2
  public final Unit invoke(Composer composer, Integer flags) {
    flags.getClass();
    EditInfoComposablesKt.EditInfoLabel(this.text, this.modifier, composer, c.c(1));
    return Unit.INSTANCE;
  }
}
