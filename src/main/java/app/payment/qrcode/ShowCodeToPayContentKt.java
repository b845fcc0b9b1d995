/*
 * Lays out the show-code-to-pay screen as an outer layout node that holds the TopBar and an inner
 * node. The inner node may show SomethingWentWrongDialog and then passes a padded modifier to
 * ShowCodeToPayScrollContent. Both nodes are built by hand from the same node factory and the same
 * measure-policy, local-map, key-hash and modifier setters, so each startReusableNode is closed by
 * an endNode in reverse order at the end. The state decides, through
 * PaymentStatusMapper.shouldShowBubble, whether the dialog appears, and it supplies the bubble
 * resource for the top bar. A ShowCodeToPayContentLambda is registered so the runtime can restart
 * the whole function.
 */
package app.payment.qrcode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import app.qrpayment.PaymentState.ShowCodeToPayState;
import app.qrpayment.PaymentStatusMapper;
import app.theme.Spacing;
import app.ui.compose.TopBarKt;
import kotlin.jvm.internal.Intrinsics;

public final class ShowCodeToPayContentKt {
  public static final void ShowCodeToPayContent(ShowCodeToPayState showCodeToPayState, ShowCodeToPayScreenLambdas screenLambdas, Composer composer, int changed) {
    Intrinsics.checkNotNullParameter(showCodeToPayState, "showCodeToPayState");
    Composer restartedComposer = composer.startRestartGroup(-760820319);
    // Each argument contributes one of two bits: 4 or 2 for the state (compared by instance) and
    // 32 or 16 for the lambdas (compared with equals). With changed=0 and nothing new, the value
    // is 2|16=18, which passes the skip test. A new state instance gives 4|16=20, and 20&19=16, so
    // the body runs.
    int param = changed | ((restartedComposer.changedInstance(showCodeToPayState)) ? 4 : 2) | ((restartedComposer.changed(screenLambdas)) ? 32 : 16);
    if ((((param & 19) == 18) && restartedComposer.getSkipping())) {
      restartedComposer.skipToGroupEnd();
    } else {
      restartedComposer.startDefaults();
      if (((changed & 1) != 0) && !restartedComposer.getDefaultsInvalid()) {
        restartedComposer.skipToGroupEnd();
      }
      restartedComposer.endDefaults();
      Modifier.Companion rootModifier = Modifier.Companion;
      Modifier sizeModifier = androidx.compose.foundation.layout.f_2.c(rootModifier, 1.0f);
      q1.b_2.k topArrangement = q1.b_2.c;
      y2.e_2.a_2 variableHorizontal = y2.c.a_2.m;
      q1.u_2 columnPolicy = q1.s_2.a(
          topArrangement,
          variableHorizontal,
          restartedComposer,
          0
      );
      // The key hash and the current composition locals are read before the node starts so they
      // can be written into it after it is created or reused.
      int compositeKey = restartedComposer.getCompoundKeyHash();
      CompositionLocalMap myLocalScope = restartedComposer.getCurrentCompositionLocalMap();
      Modifier columnModifier = androidx.compose.ui.c.c(sizeModifier, restartedComposer);
      y3.d0_2.a createNode = y3.g_2.a_2.b_5;
      // A node is created only while inserting; on recomposition the node already at this position
      // is reused.
      restartedComposer.startReusableNode();
      if (restartedComposer.getInserting()) {
        restartedComposer.createNode(createNode);
      } else {
        restartedComposer.useNode();
      }
      y3.g_2.a_2.d setMeasurePolicy = y3.g_2.a_2.g_4;
      l2.l4_2.a(columnPolicy, restartedComposer, setMeasurePolicy);
      y3.g_2.a_2.f setLocalScope = y3.g_2.a_2.f_4;
      l2.l4_2.a(myLocalScope, restartedComposer, setLocalScope);
      y3.g_2.a_2.a currentKeyValueModifier = y3.g_2.a_2.j;
      // The key hash is written only for a new node or when the remembered value differs from it,
      // which avoids rewriting it on every recomposition.
      if ((restartedComposer.getInserting() || (!(Intrinsics.areEqual(restartedComposer.rememberedValue(), compositeKey))))) {
        i1.b_2.d(compositeKey, restartedComposer, compositeKey, currentKeyValueModifier);
      }
      y3.g_2.a_2.e setModifier = y3.g_2.a_2.d_4;
      l2.l4_2.a(columnModifier, restartedComposer, setModifier);
      // The top bar gets the back handler and the bubble-click handler from the lambdas, and the
      // bubble resource from the state.
      TopBarKt.TopBar(screenLambdas.onBackClicked, showCodeToPayState.balanceBubbleModelResource, screenLambdas.onBalanceBubbleClicked, restartedComposer, 0);
      // The inner node repeats the same setup with its own key hash and locals, reusing the
      // factory and setters taken for the outer one.
      Modifier paddedBoxModifier = androidx.compose.foundation.layout.f_2.c(rootModifier, 1.0f);
      q1.u_2 restartColumnPolicy = q1.s_2.a(
          topArrangement,
          variableHorizontal,
          restartedComposer,
          0
      );
      int restartCompositeKey = restartedComposer.getCompoundKeyHash();
      CompositionLocalMap restartMyLocalScope = restartedComposer.getCurrentCompositionLocalMap();
      Modifier restartColumnModifier = androidx.compose.ui.c.c(paddedBoxModifier, restartedComposer);
      restartedComposer.startReusableNode();
      if (restartedComposer.getInserting()) {
        restartedComposer.createNode(createNode);
      } else {
        restartedComposer.useNode();
      }
      l2.l4_2.a(restartColumnPolicy, restartedComposer, setMeasurePolicy);
      l2.l4_2.a(restartMyLocalScope, restartedComposer, setLocalScope);
      if ((restartedComposer.getInserting() || (!(Intrinsics.areEqual(restartedComposer.rememberedValue(), restartCompositeKey))))) {
        i1.b_2.d(restartCompositeKey, restartedComposer, restartCompositeKey, currentKeyValueModifier);
      }
      l2.l4_2.a(restartColumnModifier, restartedComposer, setModifier);
      // The replaceable group keeps the optional dialog in its own slot, so showing or hiding it
      // does not shift the slots of the scroll content that follows.
      restartedComposer.startReplaceableGroup(-1680420879);
      if (PaymentStatusMapper.shouldShowBubble(showCodeToPayState.codeStatusError)) {
        Modifier paddedSomethingWentWrongDialog = androidx.compose.foundation.layout.e_2.e(rootModifier, Spacing.contentHorizontalPadding, 0.0f, 2);
        // Dismissing the dialog uses onBackClicked, the same handler the top bar receives.
        SomethingWentWrongDialogLambdas somethingWentWrongDialogLambdas = new SomethingWentWrongDialogLambdas(screenLambdas.onBackClicked);
        SomethingWentWrongDialogKt.SomethingWentWrongDialog(paddedSomethingWentWrongDialog, somethingWentWrongDialogLambdas, restartedComposer, 0);
      }
      restartedComposer.endReplaceableGroup();
      Modifier paddedContentModifier = androidx.compose.foundation.layout.e_2.e(
          androidx.compose.foundation.layout.f_2.c(rootModifier, 1.0f),
          Spacing.contentHorizontalPadding,
          0.0f,
          2
      );
      Modifier boxModifierModifier = et.i0_2.e(paddedContentModifier, et.i0_2.c(restartedComposer));
      // Shifting left by three moves the state bits (4 or 2) to 32 or 16 and the lambdas bits (32
      // or 16) to 256 or 128, which are the second and third parameter positions. The 1008 mask
      // drops the shifted low bit (1 becomes 8). For example, param 18 becomes 144.
      ShowCodeToPayScrollContentKt.ShowCodeToPayScrollContent(
          boxModifierModifier,
          showCodeToPayState,
          screenLambdas,
          restartedComposer,
          (param << 3) & 1008
      );
      // The first endNode closes the inner node and the second closes the outer one, matching the
      // two startReusableNode calls above.
      restartedComposer.endNode();
      restartedComposer.endNode();
    }
    // The restart lambda keeps the original changed value together with the state and lambdas, so
    // only this function is rerun.
    ScopeUpdateScope host = restartedComposer.endRestartGroup();
    if ((host != null)) {
      final ShowCodeToPayContentLambda reuseContent = new ShowCodeToPayContentLambda(showCodeToPayState, screenLambdas, changed);
      host.updateScope(reuseContent);
    }
  }
}
