/*
 * Lets a one-argument text callback serve as PaymentTextField's two-argument (FieldType, String)
 * value handler. Both arguments are null-checked, the field type is then dropped, and only the
 * text reaches onTextChanged.
 */
package app.editinfo;

import ah0.Unit;

import db.amount.FieldType;

import oh0.Function1;
import oh0.Function2;

import ph0.Intrinsics;

public final class TextChangedAdapter implements Function2<FieldType, String, Unit> {

  public final Function1<? super String, Unit> onTextChanged;

  public TextChangedAdapter(Function1<? super String, Unit> onTextChanged) {
    this.onTextChanged = onTextChanged;
  }

  @Override // oh0.Function2
  public final Unit invoke(FieldType fieldType, String input) {
    String text = input;
    Intrinsics.checkNotNullParameter(fieldType, "<unused var>");
    Intrinsics.checkNotNullParameter(text, "text");
    this.onTextChanged.invoke(text);
    return Unit.INSTANCE;
  }
}
