/*
 * Function reference that sends the view model to the security screen with a SecurityData bundle
 * for a profile-update flow started from the user profile. Unlike the account-removal action, it
 * logs nothing before navigating.
 */
package editinfo;

import ah0.Pair;
import ah0.Unit;
import app.biometric.BiometricSetup;
import app.compose.SecurityData;
import app.compose.SecurityFlowType;
import app.menu.Direction;
import app.menu.NavigationCommand;
import domain.user.DalmeRiaState;
import fi.eventbrokers.sporttipassimobile.R;
import oh0.Function0;
import ph0.FunctionReferenceImpl;

public final class NavigateToDalmeRiaAction extends FunctionReferenceImpl implements Function0 {

    public NavigateToDalmeRiaAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        EditInfoViewModel editInfoViewModel = (EditInfoViewModel) this.b;
        // These four values set the flow: profile update, started from the user profile, with
        // BiometricSetup.Mode.OPTIONAL_SET and DalmeRiaState.OPTIONAL.
        SecurityFlowType flowType = SecurityFlowType.UPDATE_PROFILE;
        SecurityFlowType.Origin origin = SecurityFlowType.Origin.USER_PROFILE;
        BiometricSetup.Mode setupMode = BiometricSetup.Mode.OPTIONAL_SET;
        DalmeRiaState dalmeRiaState = DalmeRiaState.OPTIONAL;
        // The SecurityData travels under the key ARGUMENT_SECURITY_DATA, so the receiving screen
        // has to read that exact key.
        editInfoViewModel.navigate2(new NavigationCommand.ToDirectionsCommand(Direction.DirectionsBuilder.create(R.id_2.user_edit_info_to_security_screen, new Pair("ARGUMENT_SECURITY_DATA", new SecurityData(flowType, origin, setupMode, dalmeRiaState))), false, 14));
        return Unit.a;
    }
}
