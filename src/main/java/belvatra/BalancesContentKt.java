/*
 * Chooses what the bicycle benefit balance area shows by collecting the view model's belvaTraState
 * flow as state. BeforeOrderInfo leads to the pre-order card, ActivatedInfo with a non-empty list
 * leads to the attributes card, and any other state draws nothing. Whether the body runs or is
 * skipped, a BalancesViewInvoker is then registered so a later recomposition calls this function
 * again with the same view model.
 */
package belvatra;

import java.util.List;

import app.analytics.FlowCollectors;
import fi.velriria.mobile.balances.BalancesItems;
import kotlin.jvm.internal.Intrinsics;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.RecomposeScope;

public final class BalancesContentKt {
  public static final void BalancesContent(BalancesItems balancesItems, Composer composer, int i) {
    List list;
    Intrinsics.checkNotNullParameter(balancesItems, "balancesViewModel");
    ComposerImpl composerImplStartRestartGroup = composer.startRestartGroup(1080779968);
    // The view model adds 4 when the composer sees a new instance and 2 when it does not, OR-ed
    // with the caller's flags. An unchanged model with i = 0 gives 2 & 3 = 2, so the body is
    // skipped if the composer allows it. A changed one gives 4 & 3 = 0, which forces a run.
    if ((((composerImplStartRestartGroup.changedInstance(balancesItems) ? 4 : 2) | i) & 3) != 2 || !composerImplStartRestartGroup.getSkipping()) {
      BelvaTraState belvaTraState = (BelvaTraState) FlowCollectors.collectAsState(balancesItems.belvaTraState, composerImplStartRestartGroup).getValue();
      // Each branch opens its own replaceable group with a distinct key, so switching states
      // replaces the earlier content instead of reusing its slots.
      if (belvaTraState instanceof BelvaTraState.BeforeOrderInfo) {
        composerImplStartRestartGroup.startReplaceableGroup(672703057);
        BeforeOrderContentKt.BeforeOrderContent(((BelvaTraState.BeforeOrderInfo) belvaTraState).country, composerImplStartRestartGroup, 0);
        composerImplStartRestartGroup.endReplaceableGroup(false);
      } else if (belvaTraState instanceof BelvaTraState.ActivatedInfo) {
        composerImplStartRestartGroup.startReplaceableGroup(-620953671);
        BelvaTraState.ActivatedInfo activatedInfo = (BelvaTraState.ActivatedInfo) belvaTraState;
        list = activatedInfo.attributes;
        // An activated state with an empty list still opens and closes its group but draws no
        // card.
        if (!list.isEmpty()) {
          BikeBenefits.AttributesContent(list, activatedInfo.error, composerImplStartRestartGroup, 0);
        }
        composerImplStartRestartGroup.endReplaceableGroup(false);
      } else {
        // NoneInfo, or any other state, gets an empty group, so the group structure stays
        // consistent while nothing is shown.
        composerImplStartRestartGroup.startReplaceableGroup(672713235);
        composerImplStartRestartGroup.endReplaceableGroup(false);
      }
    } else {
      composerImplStartRestartGroup.skipToGroupEnd();
    }
    RecomposeScope recomposeScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
    // endRestartGroup can return null, and then there is no scope to attach the restart block to.
    if (recomposeScopeEndRestartGroup != null) {
      recomposeScopeEndRestartGroup.block = new BalancesViewInvoker(balancesItems, i);
    }
  }
}
