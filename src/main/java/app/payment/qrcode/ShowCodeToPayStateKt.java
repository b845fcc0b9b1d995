/*
 * Renders the body for the show-code-to-pay state in this order: an optional message dropdown, the
 * header, the QR content, and finally the CodeToPayStatus layout. The message comes from the
 * top-up status when one is set. Otherwise it comes from a failed QR code resource, and otherwise
 * from a code status error that shouldShowBubble rejects. The dropdown's actions go to
 * screenLambdas.onActionClicked, and the QR part receives only the qrLambdas bundle.
 */
package app.payment.qrcode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import domain.resource.Resource;
import app.payments.model.ErrorMessage;
import app.payments.model.FundingSource;
import app.payments.model.TopUpMessage;
import app.payments.model.GetCodeResponse;
import app.qrcode.model.ShowCodeToPayStatus;
import app.qrpayment.PaymentState.ShowCodeToPayState;
import app.qrpayment.PaymentStatusMapper;
import app.theme.Spacing;
import app.topup.TopUpStatus;
import app.ui.compose.CountryDropdown;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShowCodeToPayStateKt {
  public static final void ShowCodeToPayStateContent(ShowCodeToPayState showCodeToPayState, ShowCodeToPayScreenLambdas screenLambdas, Composer composer, int changed) {
    Intrinsics.checkNotNullParameter(showCodeToPayState, "showCodeToPayState");
    Composer restartedComposer = composer.startRestartGroup(-1596371809);
    q1.w_2 columnScope = q1.w_2.a;
    int param = changed;
    // Each parameter's bits are filled in only when the caller left them at 0; bits the caller
    // already set are kept. With all three unchanged the result is 2|16|128=146.
    if (((changed & 6) == 0)) {
      param |= ((restartedComposer.changed(columnScope)) ? 4 : 2);
    }
    if (((changed & 48) == 0)) {
      param |= ((restartedComposer.changedInstance(showCodeToPayState)) ? 32 : 16);
    }
    if (((changed & 384) == 0)) {
      param |= ((restartedComposer.changed(screenLambdas)) ? 256 : 128);
    }
    // The skip test passes only for 146. A new state instance gives 2|32|128=162, and 162&147=130,
    // so the body runs.
    if (!((((param & 147) == 146) && restartedComposer.getSkipping()))) {
      Resource.Error<ShowCodeToPayStatus> codeStatusError = showCodeToPayState.codeStatusError;
      TopUpStatus topUpStatus = showCodeToPayState.topUpStatus;
      ErrorMessage errorMessage = null;
      // A finished top-up takes precedence over the code's own status.
      if ((topUpStatus != null)) {
        // Any status other than PAYMENT_COMPLETE is reported as TOP_UP_FAILED.
        boolean isPaymentComplete = topUpStatus == TopUpStatus.PAYMENT_COMPLETE;
        errorMessage = isPaymentComplete ? TopUpMessage.TOP_UP_SUCCESSFUL : TopUpMessage.TOP_UP_FAILED;
      } else {
        Resource<GetCodeResponse> data = showCodeToPayState.qrCodeResource;
        // A failed QR code resource is passed to buildStatus with false, and a code status error
        // with true. When both are present, the resource error wins. Errors that shouldShowBubble
        // accepts are left to the dialog in ShowCodeToPayContent, so they do not also appear here.
        if ((data instanceof Resource.Error)) {
          errorMessage = PaymentStatusMapper.buildStatus((Resource.Error) data, false);
        } else if ((codeStatusError != null) && (!(PaymentStatusMapper.shouldShowBubble(codeStatusError)))) {
          errorMessage = PaymentStatusMapper.buildStatus(codeStatusError, true);
        }
      }
      // The dropdown gets its own replaceable group because it exists only while errorMessage is
      // non-null.
      restartedComposer.startReplaceableGroup(176096470);
      Modifier.Companion rootModifier = Modifier.Companion;
      if ((errorMessage != null)) {
        Modifier dropdownModifier = androidx.compose.foundation.layout.e_2.g(
          rootModifier,
          0.0f,
          0.0f,
          0.0f,
          Spacing.paddingMedium,
          7
        );
        final Function1 onActionClicked = screenLambdas.onActionClicked;
        CountryDropdown.countryDropdown(
            dropdownModifier,
            errorMessage,
            null,
            1,
            false,
            null,
            false,
            true,
            onActionClicked,
            restartedComposer,
            12585984,
            116
        );
      }
      restartedComposer.endReplaceableGroup();
      // param & 14 passes on only the bits 2, 4 and 8 that belong to the first parameter, the
      // column scope.
      ShowCodeToPayHeaderKt.ShowCodeToPayHeader(param & 14, restartedComposer);
      Modifier innerModifier = columnScope.b(rootModifier, y2.c.a_2.n);
      Modifier paddedModifier = androidx.compose.foundation.layout.e_2.g(innerModifier, 0.0f, Spacing.contentTopPadding, 0.0f, 0.0f, 13);
      // param & 112 keeps the state's bits 16, 32 and 64 in place, since ShowCodeToPayQrContent
      // also takes the state as its second parameter.
      ShowCodeToPayQrContentKt.ShowCodeToPayQrContent(paddedModifier, showCodeToPayState, screenLambdas.qrLambdas, restartedComposer, param & 112);
      // param & 126 passes the bits 2 through 64 of the scope and the state, and drops the low bit
      // and the lambdas' bits.
      CodeToPayStatus.renderCodeToPayLayout(showCodeToPayState, restartedComposer, param & 126);
    } else {
      restartedComposer.skipToGroupEnd();
    }
    ScopeUpdateScope scopeUpdateScope = restartedComposer.endRestartGroup();
    if ((scopeUpdateScope != null)) {
      final ShowCodeToPayStateLambda updateScope = new ShowCodeToPayStateLambda(showCodeToPayState, screenLambdas, changed);
      scopeUpdateScope.updateScope(updateScope);
    }
  }
}
