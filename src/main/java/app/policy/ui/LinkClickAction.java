/*
 * One function class serves two screens, chosen by kind. Kind 0 opens the policy link of a
 * PolicyViewModel, and any other kind hands Unit to the mutableResend field of an OtpViewModel.
 * The object stored in b must match the kind, or the cast fails.
 */
package app.policy.ui;

import ah0.NoWhenBranchMatchedException;
import ah0.Unit;
import l7.h0_2;
import app.menu.NavigationCommand;
import oh0.Function0;
import app.otp2.OtpViewModel;
import ph0.Intrinsics;
import ph0.j_2;
import app.view.support.UiTextKt;

public final class LinkClickAction extends j_2 implements Function0 {
    public final int kind;

    public LinkClickAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PolicyViewModel policyViewModel = (PolicyViewModel) this.b;
                PolicyState policyState = (PolicyState) policyViewModel.stateHolder.getValue();
                if (policyState instanceof PolicyState.LoadedData) {
                    String policyUrl = ((PolicyState.LoadedData) policyState).policyUrl;
                    // A LoadedData with a null policyUrl navigates nowhere and still returns Unit.
                    if (policyUrl != null) {
                        policyViewModel.navigate(new NavigationCommand.OpenWebCustomTabCommand(UiTextKt.formatText(policyUrl)));
                    }
                } else if (!Intrinsics.c(policyState, PolicyState.Loading.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            // Every kind other than 0 lands here, so a wrong kind value reaches the OtpViewModel
            // cast.
            default:
                h0_2 resendEvent = ((OtpViewModel) this.b).mutableResend;
                Unit unit = Unit.INSTANCE;
                resendEvent.j(unit);
                return unit;
        }
    }
}
