package app.bankid.benefits;

import domain.user.UserRepository;
import ph0.d0_2;

public final class PreferencesViewModelCreator implements oh0.p_2 {

    @Override
    public final Object y(Object first, Object second) {
        zm0.a_2 viewModel = (zm0.a_2) first;
        vm0.a_2 it = (vm0.a_2) second;

        ph0.k_2.h(viewModel, "$this$viewModel");
        ph0.k_2.h(it, "it");

        // The parameters are not used; only the UserRepository from the scope is needed.
        return new BankIdBenefitLinkingViewModel((UserRepository) viewModel.a(d0_2.a.b(UserRepository.class), null, null));

    }

}
