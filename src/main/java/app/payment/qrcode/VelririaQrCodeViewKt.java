/*
 * Draws the code string from a successful code response through QrCodeImage.QrCode. It attaches an
 * accessibility description to the modifier and supplies VelririaQrLogoContent as slot content.
 * The description is read from string resources and wrapped in a CodeContentDescriptionLambda that
 * is remembered until the text changes. The enter and leave lambdas are handed to the logo
 * content, which uses them for its lifecycle observer.
 */
package app.payment.qrcode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import domain.resource.Resource;
import app.payments.model.GetCodeResponse;
import app.theme.Spacing;
import app.ui.qr.QrCodeImage;
import fi.eventbrokers.sporttipassimobile.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VelririaQrCodeViewKt {
  public static final void VelririaQrCodeView(final Modifier modifier, final Resource.Success qrState, final VelririaQrCodeViewLambdas lambdas, Composer content, final int changed) {
    Intrinsics.checkNotNullParameter(modifier, "modifier");
    Composer restartedComposer = content.startRestartGroup(-195629552);
    // Only the second and third parameters are checked here; the modifier's bits come from changed
    // alone. The skip test needs bit 2, which only the caller can supply: changed=2 with both
    // others unchanged gives 2|16|128=146.
    int param = changed | (((restartedComposer.changedInstance(qrState)) ? 32 : 16) | ((restartedComposer.changed(lambdas)) ? 256 : 128));
    if ((((param & 147) == 146) && restartedComposer.getSkipping())) {
      restartedComposer.skipToGroupEnd();
    } else {
      restartedComposer.startDefaults();
      if (((changed & 1) != 0) && !restartedComposer.getDefaultsInvalid()) {
        restartedComposer.skipToGroupEnd();
      }
      restartedComposer.endDefaults();
      String codeDescription = e4.f_2.a(R.string.a11y_qr_code_description, restartedComposer);
      // The cast takes the success data as a GetCodeResponse, and its code field is the text
      // passed to QrCode.
      String qrCode = ((GetCodeResponse) qrState.requireData()).code;
      // The semantics block is remembered per description text.
      restartedComposer.startReplaceableGroup(-1293257832);
      boolean descriptionChanged = restartedComposer.changed(codeDescription);
      Object semanticsBlock = restartedComposer.rememberedValue();
      // A new semantics block is built on first composition (an empty slot) or when the
      // description text differs. Otherwise the remembered block is reused, so the modifier built
      // from it stays equal.
      if (descriptionChanged || semanticsBlock == Composer.Companion.getEmpty()) {
        semanticsBlock = new CodeContentDescriptionLambda(codeDescription);
        restartedComposer.updateRememberedValue(semanticsBlock);
      }
      Function1 semanticsProperties = (Function1) semanticsBlock;
      restartedComposer.endReplaceableGroup();
      Modifier verticalModifiedMeasurePolicy = androidx.compose.foundation.layout.e_2.c(
          g4.t_2.a(
            modifier,
            false,
            semanticsProperties
          ),
          Spacing.paddingSmall
      );
      // The logo content is created on every composition, but it always captures the same qrState
      // and lambdas that were passed in.
      final VelririaQrLogoContent colorFilter = new VelririaQrLogoContent(qrState, lambdas);
      QrCodeImage.QrCode(
          qrCode,
          verticalModifiedMeasurePolicy,
          null,
          null,
          null,
          t2.f_2.b(-1657199509, colorFilter, restartedComposer),
          restartedComposer,
          196608
      );
    }
    ScopeUpdateScope applierNullErrorScope = restartedComposer.endRestartGroup();
    if ((applierNullErrorScope != null)) {
      // The restart block keeps all four arguments, including the original changed value.
      final VelririaQrCodeViewRecomposeLambda coordinator = new VelririaQrCodeViewRecomposeLambda(modifier, qrState, lambdas, changed);
      applierNullErrorScope.updateScope(coordinator);
    }
  }
}
