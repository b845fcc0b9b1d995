/*
 * Bound function reference whose invoke treats its receiver as an EditInfoViewModel, passes
 * "navigateToEditPhoneNumber()" to rn0.a_2.a.a, then navigates along the edit_info_to_edit_phone
 * action. A receiver of another type fails at the cast, and a null one fails at getClass.
 */
package editinfo;

import common.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.menu.NavCommandFactory;

public final class NavigateToEditPhoneNumberAction extends FunctionReferenceImpl implements Function0 {
    public NavigateToEditPhoneNumberAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        BaseViewModel viewModel = (EditInfoViewModel) this.receiver;
        viewModel.getClass();
        rn0.a_2.a.a("navigateToEditPhoneNumber()");
        viewModel.navigate(NavCommandFactory.createDirections(fi.eventbrokers.sporttipassimobile.R.id.edit_info_to_edit_phone));
        return Unit.INSTANCE;
    }
}
