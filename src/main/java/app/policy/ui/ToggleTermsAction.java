/*
 * Wraps a PolicyViewModel as a one-argument function that sets the agreement flag. When the
 * current state is LoadedData, setState replaces it with a new LoadedData that copies the policy
 * type, URL, country and error and takes the Boolean argument as the flag.
 */
package app.policy.ui;

import ah0.Unit;
import errors.ErrorMessage;
import oh0.Function1;
import ph0.Intrinsics;
import ph0.j_2;
import domain.user.Country;

public final class ToggleTermsAction extends j_2 implements Function1 {
    public ToggleTermsAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        boolean agreementIsToggled = (Boolean) value;
        PolicyViewModel policyViewModel = (PolicyViewModel) this.b;
        PolicyState policyState = (PolicyState) policyViewModel.stateHolder.getValue();
        // In Loading or any other state the call changes nothing and still returns Unit.
        if (policyState instanceof PolicyState.LoadedData) {
            PolicyState.LoadedData loadedData = (PolicyState.LoadedData) policyState;
            BikePolicyKind bikePolicyKind = loadedData.policyType;
            String policyUrl = loadedData.policyUrl;
            Country country = loadedData.country;
            ErrorMessage errorMessage = loadedData.error;
            Intrinsics.h(bikePolicyKind, "policyType");
            Intrinsics.h(country, "country");
            policyViewModel.setState(new PolicyState.LoadedData(bikePolicyKind, policyUrl, country, agreementIsToggled, errorMessage));
        }
        return Unit.INSTANCE;
    }
}
