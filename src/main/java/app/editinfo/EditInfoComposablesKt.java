/*
 * Renders the form for editing a phone number or an email address. EditInfoContent stacks a back
 * button, a title chosen by editType, a phone-number caption for EditType.PHONE only, a
 * PaymentTextField inside a padded box, a description and a send-code button, and EditInfoLabel
 * draws the title. All values and callbacks arrive as arguments, and typing reaches onTextChanged
 * through a TextChangedAdapter. Each composable folds per-argument checks into a dirty mask and
 * can skip its body when that mask matches. Each then ends by storing in the scope's d field a
 * lambda that repeats the call with the same arguments.
 */
package app.editinfo;

import ah0.NoWhenBranchMatchedException;
import ah0.Unit;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.e_2;

import app.livedata.PaymentFlow;

import app.login.LoginCountry;

import app.theme.AppTypography;
import app.theme.ColorPalette;
import app.theme.Dimens;
import app.theme.TextStyles;

import app.ui.compose.BackButtonKt;
import app.ui.compose.ButtonTextKt;
import app.ui.compose.PaymentFormKt;

import app.validation.FieldTextResources;
import app.validation.ValidationResult;

import db.amount.FieldType;

import app.analytics.e1_2;

import f3.r1_2;

import fi.eventbrokers.sporttipassimobile.R;

import j2.c6_2;

import j4.TextStyle;

import l2.Composer;
import l2.ComposerImpl;
import l2.g2_2;
import l2.l4_2;
import l2.p2_2;

import oh0.Function0;
import oh0.Function1;
import oh0.Function2;

import ph0.Intrinsics;

import q1.s_2;
import q1.u_2;

import compose.content.i0_2;

public final class EditInfoComposablesKt {

  /**
   * goBack drives the back button and onClickAction drives the bottom button, while
   * onTrailingIconClicked and onCountrySelected go to the text field. editType must have ordinal 0
   * or 1, because other ordinals throw.
   */
  public static final void EditInfoContent(EditType editType, String text, ValidationResult userInputValidity, LoginCountry country, Function0<Unit> goBack, Function0<Unit> onClickAction, Function1<? super String, Unit> onTextChanged, Function0<Unit> onTrailingIconClicked, Function1<? super LoginCountry, Unit> onCountrySelected, Composer composer, int changed) {
    Intrinsics.checkNotNullParameter(editType, "editType");
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(userInputValidity, "userInputValidity");
    Intrinsics.checkNotNullParameter(country, "country");
    Intrinsics.checkNotNullParameter(goBack, "goBack");
    Intrinsics.checkNotNullParameter(onClickAction, "onClickAction");
    Intrinsics.checkNotNullParameter(onTextChanged, "onTextChanged");
    Intrinsics.checkNotNullParameter(onTrailingIconClicked, "onTrailingIconClicked");
    ComposerImpl composerImpl = composer.h(85280424);
    // Each argument adds one of two values into its own three-bit slot, the larger one when
    // composerImpl.L or z returns true. For example, editType adds 4 or 2 and text adds 32 or 16,
    // up to onCountrySelected with 67108864 or 33554432. Later calls read these slots back by
    // shifting dirty.
    int dirty = changed | (composerImpl.L(editType) ? 4 : 2) | (composerImpl.L(text) ? 32 : 16) | (composerImpl.L(userInputValidity) ? 256 : 128) | (composerImpl.L(country) ? 2048 : 1024) | (composerImpl.z(goBack) ? 16384 : 8192) | (composerImpl.z(onClickAction) ? 131072 : 65536) | (composerImpl.z(onTextChanged) ? 1048576 : 524288) | (composerImpl.z(onTrailingIconClicked) ? 8388608 : 4194304) | (composerImpl.z(onCountrySelected) ? 67108864 : 33554432);
    // The drawing branch is skipped only when the smaller-value bit of every slot is set (those
    // bits sum to 38347922), bit 0 is clear and composerImpl.i() returns true.
    if ((38347923 & dirty) == 38347922 && composerImpl.i()) {
      composerImpl.F();
    } else {
      e_2 columnModifier = androidx.compose.foundation.layout.e_2.e(androidx.compose.foundation.a_2.b(e_2.a_2.a, ColorPalette.colorSlot07, r1_2.a), 0.0f, Dimens.screenVerticalPadding, 1);
      u_2 columnPolicy = s_2.a(q1.b_2.c, y2.c.a_2.m, composerImpl, 0);
      int columnKeyHash = Long.hashCode(composerImpl.T);
      g2_2 columnLocals = composerImpl.P();
      e_2 columnMaterialized = androidx.compose.ui.c.c(columnModifier, composerImpl);
      y3.d0_2.a nodeFactory = y3.g_2.a_2.b_5;
      composerImpl.D();
      if (composerImpl.S) {
        composerImpl.A(nodeFactory);
      } else {
        composerImpl.p();
      }
      l4_2.a(columnPolicy, composerImpl, y3.g_2.a_2.g_4);
      l4_2.a(columnLocals, composerImpl, y3.g_2.a_2.f_4);
      y3.g_2.a_2.a setKeyHash = y3.g_2.a_2.j;
      if (composerImpl.S || !Intrinsics.areEqual(composerImpl.x(), Integer.valueOf(columnKeyHash))) {
        i1.b_2.d(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
      }
      l4_2.a(columnMaterialized, composerImpl, y3.g_2.a_2.d_4);
      // dirty >> 3 & 7168 moves goBack's slot (bits 13 to 15, the 8192/16384 values) down to bits
      // 10 to 12 for BackButtonContent.
      BackButtonKt.BackButtonContent(null, 0, 0.0f, goBack, composerImpl, dirty >> 3 & 7168, 7);
      // Ordinal 0 selects the phone-number title and ordinal 1 the email title, and any other
      // ordinal throws NoWhenBranchMatchedException. The description lookup below uses the same
      // mapping.
      int ordinal = editType.ordinal();
      int titleRes;
      if (ordinal == 0) {
        titleRes = R.string.user_edit_phone_number;
      } else {
        if (ordinal != 1) {
          throw new NoWhenBranchMatchedException();
        }
        titleRes = R.string.user_edit_email;
      }
      EditInfoLabel(e4.f_2.a(titleRes, composerImpl), androidx.compose.foundation.layout.e_2.g(e_2.a_2.a, Dimens.horizontalPadding, 0.0f, Dimens.horizontalPadding, Dimens.itemSpacing, 2), composerImpl, 0);
      composerImpl.M(-1319072105);
      // Only the phone variant gets an extra caption above the field, styled with titleSmall from
      // the typography read through TextStyles.typographyCache.
      if (editType == EditType.PHONE) {
        String phoneLabel = e4.f_2.a(R.string.common_phone_number, composerImpl);
        TextStyle textStyle = ((AppTypography) composerImpl.m(TextStyles.typographyCache)).titleSmall;
        e_2 phoneLabelModifier = androidx.compose.foundation.layout.e_2.e(e_2.a_2.a, Dimens.horizontalPadding, 0.0f, 2);
        c6_2.b(phoneLabel, phoneLabelModifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65532);
      }
      composerImpl.V(false);
      e_2 boxModifier = androidx.compose.foundation.layout.e_2.e(e_2.a_2.a, Dimens.horizontalPadding, 0.0f, 2);
      i0_2 boxPolicy = q1.h_2.d(y2.c.a_2.a, false);
      int boxKeyHash = Long.hashCode(composerImpl.T);
      g2_2 boxLocals = composerImpl.P();
      e_2 boxMaterialized = androidx.compose.ui.c.c(boxModifier, composerImpl);
      composerImpl.D();
      if (composerImpl.S) {
        composerImpl.A(nodeFactory);
      } else {
        composerImpl.p();
      }
      l4_2.a(boxPolicy, composerImpl, y3.g_2.a_2.g_4);
      l4_2.a(boxLocals, composerImpl, y3.g_2.a_2.f_4);
      if (composerImpl.S || !Intrinsics.areEqual(composerImpl.x(), Integer.valueOf(boxKeyHash))) {
        i1.b_2.d(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
      }
      l4_2.a(boxMaterialized, composerImpl, y3.g_2.a_2.d_4);
      // The label, the placeholder and the field type all come from editType.getFieldType() under
      // PaymentFlow.EDIT_DETAILS, so both texts follow the edit type.
      int labelRes = FieldTextResources.labelResId(editType.getFieldType(), PaymentFlow.EDIT_DETAILS);
      int placeholderRes = FieldTextResources.placeholderResId(editType.getFieldType(), PaymentFlow.EDIT_DETAILS);
      FieldType fieldType = editType.getFieldType();
      composerImpl.M(1580992171);
      // This is true only when the onTextChanged slot (mask 3670016) holds exactly 1048576, the
      // value added above when its check returned true.
      boolean textChangedUpdated = (dirty & 3670016) == 1048576;
      Object textCallback = composerImpl.x();
      // A new adapter is built when onTextChanged was flagged or composerImpl.x() equals
      // Composer.a_2.a. Otherwise the object from x() is reused, so the field keeps the same
      // callback object across runs.
      if (textChangedUpdated || textCallback == Composer.a_2.a) {
        textCallback = new TextChangedAdapter(onTextChanged);
        composerImpl.r(textCallback);
      }
      Function2 onValueChanged = (Function2) textCallback;
      composerImpl.V(false);
      // Shifting dirty left by six puts text's slot at bits 10 to 12 for the field and
      // onClickAction's slot at bits 22 to 24 for the button.
      int shifted = dirty << 6;
      // The first flag word carries text and userInputValidity, and the second carries country,
      // onCountrySelected and onTrailingIconClicked. onTextChanged is not forwarded because the
      // adapter is passed in its place.
      PaymentFormKt.PaymentTextField(null, labelRes, placeholderRes, text, true, true, fieldType, PaymentFlow.EDIT_DETAILS, userInputValidity, true, onValueChanged, country, onCountrySelected, onTrailingIconClicked, composerImpl, shifted & 7168 | 818110464 | (dirty << 18 & 234881024), dirty >> 6 & 112 | dirty >> 18 & 896 | dirty >> 12 & 7168, 1);
      composerImpl.V(true);
      int ordinal2 = editType.ordinal();
      int descriptionRes;
      if (ordinal2 == 0) {
        descriptionRes = R.string.user_edit_phone_description;
      } else {
        if (ordinal2 != 1) {
          throw new NoWhenBranchMatchedException();
        }
        descriptionRes = R.string.user_edit_email_description;
      }
      String description = e4.f_2.a(descriptionRes, composerImpl);
      TextStyle textStyle2 = ((AppTypography) composerImpl.m(TextStyles.typographyCache)).bodyMedium;
      c6_2.b(description, androidx.compose.foundation.layout.e_2.d(e_2.a_2.a, Dimens.horizontalPadding, Dimens.itemSpacing), 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composerImpl, 0, 0, 65532);
      if (!(1.0f > 0.0)) {
        r1.a_2.a("invalid weight; must be greater than zero");
      }
      e1_2.a(new LayoutWeightElement(1.0f, true), composerImpl);
      e_2 buttonModifier = androidx.compose.foundation.layout.e_2.g(androidx.compose.foundation.layout.f_2.a, Dimens.horizontalPadding, 0.0f, Dimens.horizontalPadding, Dimens.screenVerticalPadding, 2);
      String buttonText = e4.f_2.a(R.string.user_edit_send_code_button, composerImpl);
      // The send-code label is the same for both edit types. onClickAction is the click handler,
      // and its flag bits come from shifted.
      ButtonTextKt.ButtonText(buttonModifier, buttonText, true, null, null, 0.0f, null, onClickAction, composerImpl, shifted & 29360128 | 384, 120);
      composerImpl.V(true);
    }
    // This runs on both the skipped and the drawn path, so a skipped call still leaves a lambda
    // that can repeat it. That lambda receives the caller's changed value, not dirty.
    p2_2 scope = composerImpl.X();
    if (scope != null) {
      scope.d = new EditInfoContentLambda(editType, text, userInputValidity, country, goBack, onClickAction, onTextChanged, onTrailingIconClicked, onCountrySelected, changed);
    }
  }

  /**
   * Draws one line of text in the displaySmall style. The modifier is passed straight through, so
   * EditInfoContent chooses the title's padding.
   */
  public static final void EditInfoLabel(String text, e_2 modifier, Composer composer, int changed) {
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(modifier, "modifier");
    ComposerImpl composerImpl = composer.h(-507760550);
    // Only text (4 or 2) and modifier (32 or 16) get slots. The body is skipped only when both
    // smaller bits are set (2 + 16 = 18), bit 0 is clear and composerImpl.i() returns true.
    int dirty = changed | (composerImpl.L(text) ? 4 : 2) | (composerImpl.L(modifier) ? 32 : 16);
    if ((dirty & 19) == 18 && composerImpl.i()) {
      composerImpl.F();
    } else {
      // dirty & 126 forwards both argument slots unchanged to the text call.
      c6_2.b(text, modifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composerImpl.m(TextStyles.typographyCache)).displaySmall, composerImpl, dirty & 126, 0, 65532);
    }
    p2_2 scope = composerImpl.X();
    if (scope != null) {
      scope.d = new EditInfoLabelLambda(text, modifier, changed);
    }
  }
}
