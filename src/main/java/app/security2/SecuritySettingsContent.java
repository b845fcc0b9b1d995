/*
 * Renders the security settings screen from a view model and a UI state holder. Each run reads the
 * current SecurityUiState, obtains five callback objects bound to view model methods and passes
 * them with the state to SecurityScreenKt.SecurityContent. On later runs the callback objects come
 * back from composer.x() and are rebuilt only when a check below asks for it.
 */
package app.security2;

import l2.g4_2;
import l2.k_2$a_2$a;
import l2.s1_2;

import oh0.p_2;

import wh0.g_2;

public final class SecuritySettingsContent implements p_2 {
    public final g4_2<SecurityUiState> uiState;
    public final SecurityViewModel viewModel;

    /**
     * The s1_2 argument is stored as a g4_2 and read on every run, so the state shown is whatever
     * it holds at that moment.
     */
    public SecuritySettingsContent(SecurityViewModel securityViewModel, s1_2 uiState) {
        this.viewModel = securityViewModel;
        this.uiState = uiState;
    }

    @Override
    public final Object y(Object o, Object o1) {
        l2.k_2 composer = (l2.k_2) o;
        if ((((Number) o1).intValue() & 3) == 2 && composer.i()) {
            composer.F();
        } else {
            SecurityUiState state = this.uiState.getValue();
            composer.M(-528631955);
            // A new ResetPinAction bound to onForgotPinClick is built only when
            // composer.z(viewModel) is true or composer.x() returned the l2.k_2.a_2.a value;
            // otherwise the object from composer.x() is reused.
            boolean forgotPinChanged = composer.z(this.viewModel);
            Object forgotPinAction = composer.x();
            k_2$a_2$a empty = l2.k_2.a_2.a;
            if (forgotPinChanged || forgotPinAction == empty) {
                ResetPinAction resetPinAction = new ResetPinAction(0, this.viewModel, SecurityViewModel.class, "onForgotPinClick", "onForgotPinClick()V", 0);
                composer.r(resetPinAction);
                forgotPinAction = resetPinAction;
            }
            g_2 onForgotPin = (g_2) forgotPinAction;
            composer.G();
            // The next four blocks repeat that pattern, each between composer.M with its own key
            // and composer.G, for onChangePinClick, goBack, onMasterSwitchUpdate and
            // onChildSwitchUpdate.
            composer.M(-528630035);
            boolean changePinChanged = composer.z(this.viewModel);
            Object changePinAction = composer.x();
            if (changePinChanged || changePinAction == empty) {
                ChangePinAction action = new ChangePinAction(0, this.viewModel, SecurityViewModel.class, "onChangePinClick", "onChangePinClick()V", 0);
                composer.r(action);
                changePinAction = action;
            }
            g_2 onChangePin = (g_2) changePinAction;
            composer.G();
            composer.M(-528628221);
            boolean backChanged = composer.z(this.viewModel);
            Object backAction = composer.x();
            if (backChanged || backAction == empty) {
                RefreshAction action = new RefreshAction(0, this.viewModel, SecurityViewModel.class, "goBack", "goBack()V", 0);
                composer.r(action);
                backAction = action;
            }
            g_2 onBack = (g_2) backAction;
            composer.G();
            composer.M(-528626479);
            boolean masterSwitchChanged = composer.z(this.viewModel);
            Object masterSwitchAction = composer.x();
            if (masterSwitchChanged || masterSwitchAction == empty) {
                PinButtonAction action = new PinButtonAction(0, this.viewModel, SecurityViewModel.class, "onMasterSwitchUpdate", "onMasterSwitchUpdate()V", 0);
                composer.r(action);
                masterSwitchAction = action;
            }
            g_2 onMasterSwitch = (g_2) masterSwitchAction;
            composer.G();
            composer.M(-528624336);
            boolean childSwitchChanged = composer.z(this.viewModel);
            Object childSwitchAction = composer.x();
            if (childSwitchChanged || childSwitchAction == empty) {
                // Unlike the other blocks, this one assigns the new action directly to the slot
                // variable; the effect is the same.
                childSwitchAction = new BiometryToggleAction(0, this.viewModel, SecurityViewModel.class, "onChildSwitchUpdate", "onChildSwitchUpdate()V", 0);
                composer.r(childSwitchAction);
            }
            g_2 onChildSwitch = (g_2) childSwitchAction;
            composer.G();
            // The argument order differs from the build order: change-PIN comes before forgot-PIN,
            // and the back callback goes last.
            SecurityScreenKt.SecurityContent(this.viewModel, state, (oh0.a_2) onChangePin, (oh0.a_2) onForgotPin, (oh0.a_2) onMasterSwitch, (oh0.a_2) onChildSwitch, (oh0.a_2) onBack, composer, 0);
        }
        return ah0.i0_2.a;
    }
}
