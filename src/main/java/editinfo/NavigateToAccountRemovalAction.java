/*
 * Function reference on an EditInfoViewModel that logs the call and then asks the view model to
 * navigate to the edit-info-to-account-removal destination.
 */
package editinfo;

import ah0.Unit;
import app.menu.NavCommandFactory;
import fi.eventbrokers.sporttipassimobile.R;
import oh0.Function0;
import ph0.FunctionReferenceImpl;
import rn0.AppLogger;

public final class NavigateToAccountRemovalAction extends FunctionReferenceImpl implements Function0 {

    public NavigateToAccountRemovalAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        EditInfoViewModel editInfoViewModel = (EditInfoViewModel) this.b;
        AppLogger.instance.log("navigateToAccountRemoval()");
        // The directions come from the resource id alone, with no arguments, unlike the
        // security-screen route in NavigateToDalmeRiaAction.
        editInfoViewModel.navigate2(NavCommandFactory.createDirections(R.id_2.user_edit_info_to_account_removal));
        return Unit.a;
    }
}
