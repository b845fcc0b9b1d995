/*
 * Composable function that draws the information-entry screen from an InformationEntryViewModel.
 * It reads the view model's header and turns its toast-error and loading flows into state values.
 * It builds callbacks for back, link, continue and back-button clicks, each of which calls into
 * the view model, and passes them to ScreenContent. Each callback is cached through x()/r() and
 * rebuilt only when the view model is flagged as changed or the slot still holds the empty marker.
 * When the incoming flags allow, the body is skipped. At the end, a SwitchComposable holding the
 * view model and the original flags is stored in the returned object's d field.
 */
package app.infoentry;

import ah0.i0_2;

import app.login.ui.SwitchAction;
import app.login.ui.SwitchComposable;
import app.ui.compose.ScreenContentKt;

import l2.g4_2;
import l2.k_2;
import l2.n_2;
import l2.p2_2;

import message.ErrorMessage;

import screen.ScreenHeader;

import util.IdentityUtil;

public final class InformationEntryScreenKt {
    public static final void InformationEntryScreen(InformationEntryViewModel viewModel, k_2 composer, int changed) {
        ph0.k_2.h(viewModel, "viewModel");
        n_2 composerImplStartRestartGroup = composer.h(-2080970040);
        // Adds 4 when the check on viewModel returns true and 2 when it returns false; the check
        // is L when bit 8 of changed is clear and z otherwise. For example, changed 0 with a true
        // check gives iChanged 4.
        int iChanged = changed | (((changed & 8) == 0 ? composerImplStartRestartGroup.L(viewModel) : composerImplStartRestartGroup.z(viewModel)) ? 4 : 2);
        // With iChanged 2 (check false), the low bits equal 2, and if i() also returns true the
        // body is skipped through F(). With iChanged 4, the body always runs.
        if ((iChanged & 3) == 2 && composerImplStartRestartGroup.i()) {
            composerImplStartRestartGroup.F();
        } else {
            ScreenHeader value = viewModel.getHeader();
            g4_2 toastError = m7.b_2.b(viewModel.getToastError(), composerImplStartRestartGroup);
            IdentityUtil.checkNotNull(toastError, "toastError");
            g4_2 loadingState = m7.b_2.b(viewModel.getLoadingState(), composerImplStartRestartGroup);
            // The cast assumes the loading flow holds a Boolean.
            boolean booleanValue = ((Boolean) loadingState.getValue()).booleanValue();
            ErrorMessage errorMessage = (ErrorMessage) toastError.getValue();
            composerImplStartRestartGroup.M(1311160952);
            // (iChanged & 14) == 4 marks the view model as changed. With iChanged 2 and bit 8
            // clear, the stored callback is reused unless its slot is empty. The same test guards
            // the three callbacks below.
            boolean zChanged = (iChanged & 14) == 4 || ((iChanged & 8) != 0 && composerImplStartRestartGroup.z(viewModel));
            Object objRememberedValue = composerImplStartRestartGroup.x();
            Object empty = k_2.a_2.a;
            // A slot holding the empty marker means nothing was stored yet, so the first pass
            // always builds the callback.
            if (zChanged || objRememberedValue == empty) {
                objRememberedValue = new SwitchAction(1, viewModel);
                composerImplStartRestartGroup.r(objRememberedValue);
            }
            oh0.a_2 onBack = (oh0.a_2) objRememberedValue;
            composerImplStartRestartGroup.V(false);
            // onBack, a SwitchAction built with 1 and the view model, is passed to g.c.a with
            // false as the first argument.
            g.c.a(false, onBack, composerImplStartRestartGroup, 0, 1);
            composerImplStartRestartGroup.M(1311168199);
            boolean zChanged2 = (iChanged & 14) == 4 || ((iChanged & 8) != 0 && composerImplStartRestartGroup.z(viewModel));
            Object objRememberedValue2 = composerImplStartRestartGroup.x();
            if (zChanged2 || objRememberedValue2 == empty) {
                oh0.a_2 onLinkClick = new oh0.a_2() {
                    @Override
                    public final Object invoke() {
                        viewModel.onLinkButtonClicked();
                        return i0_2.a;
                    }
                };
                composerImplStartRestartGroup.r(onLinkClick);
                objRememberedValue2 = onLinkClick;
            }
            composerImplStartRestartGroup.V(false);
            composerImplStartRestartGroup.M(1311170059);
            boolean zChanged3 = (iChanged & 14) == 4 || ((iChanged & 8) != 0 && composerImplStartRestartGroup.z(viewModel));
            Object objRememberedValue3 = composerImplStartRestartGroup.x();
            if (zChanged3 || objRememberedValue3 == empty) {
                oh0.a_2 onContinueClick = new oh0.a_2() {
                    @Override
                    public final Object invoke() {
                        viewModel.onContinueButtonClicked();
                        return i0_2.a;
                    }
                };
                composerImplStartRestartGroup.r(onContinueClick);
                objRememberedValue3 = onContinueClick;
            }
            composerImplStartRestartGroup.V(false);
            composerImplStartRestartGroup.M(1311171975);
            boolean zChanged4 = (iChanged & 14) == 4 || ((iChanged & 8) != 0 && composerImplStartRestartGroup.z(viewModel));
            Object objRememberedValue4 = composerImplStartRestartGroup.x();
            if (zChanged4 || objRememberedValue4 == empty) {
                oh0.a_2 onBackClick = new oh0.a_2() {
                    @Override
                    public final Object invoke() {
                        viewModel.onBackButtonClicked();
                        return i0_2.a;
                    }
                };
                composerImplStartRestartGroup.r(onBackClick);
                objRememberedValue4 = onBackClick;
            }
            composerImplStartRestartGroup.V(false);
            // The callbacks are positional (link, then continue, then back-button), so reordering
            // them here swaps the actions.
            ScreenContentKt.ScreenContent(value, booleanValue, errorMessage, (oh0.a_2) objRememberedValue2, (oh0.a_2) objRememberedValue3, (oh0.a_2) objRememberedValue4, composerImplStartRestartGroup, 0, 0);
        }
        p2_2 recomposeScopeEndRestartGroup = composerImplStartRestartGroup.X();
        if (recomposeScopeEndRestartGroup != null) {
            // Stores the original changed value, not iChanged.
            recomposeScopeEndRestartGroup.d = new SwitchComposable(viewModel, changed, 1);
        }
    }
}
