/*
 * Holds a tm0.a_2 registry that is filled once, when the class is initialized, and three
 * two-argument factories. Each factory takes a zm0.a_2 and a vm0.a_2, checks both through
 * ph0.k_2.h, and builds a view model whose constructor arguments are each fetched with viewModel.a
 * from that argument's class.
 */
package app.balances.support;

import app.account.AccountRepository;
import app.analytics.AnalyticsTracker;
import app.balance2.BalancesUseCase;
import app.cards.CardRepository;
import app.features.FeatureFlags;
import app.partners.PartnerRepository;
import app.partners.ui.AddPartnerViewModel;
import app.calmetia.state.PaymentStateMachine;
import app.settings.SettingsRepository;
import app.topup.AppRepository;
import app.topup.TopUpRepository;
import topup.TopUpViewModel;
import app.user.UserRepository;
import app.wallet.WalletRepository;
import fi.velriria.mobile.balances.BalancesItems;
import j1.p2_2;
import l7.u0_2;

public final class ViewModelModule {
    public static final tm0.a_2 registry;

    static {
        // The configurer runs on the options before they are stored in registry, so readers of
        // registry get the filled instance.
        p2_2 configurer = new p2_2(1);
        tm0.a_2 moduleOptions = new tm0.a_2(false);
        configurer.invoke(moduleOptions);
        registry = moduleOptions;
    }

    /**
     * Builds BalancesItems from seven looked-up dependencies; their order must match the
     * BalancesItems constructor.
     */
    public static final class BalancesViewModelFactory implements oh0.p_2 {
        @Override
        public final Object y(Object obj1, Object obj2) {
            zm0.a_2 viewModel = (zm0.a_2) obj1;
            vm0.a_2 it = (vm0.a_2) obj2;
            ph0.k_2.h(viewModel, "$this$viewModel");
            ph0.k_2.h(it, "it");
            return new BalancesItems(
                    (BalancesUseCase) viewModel.a(ph0.d0_2.a.b(BalancesUseCase.class), null, null),
                    (WalletRepository) viewModel.a(ph0.d0_2.a.b(WalletRepository.class), null, null),
                    (CardRepository) viewModel.a(ph0.d0_2.a.b(CardRepository.class), null, null),
                    (SettingsRepository) viewModel.a(ph0.d0_2.a.b(SettingsRepository.class), null, null),
                    (AnalyticsTracker) viewModel.a(ph0.d0_2.a.b(AnalyticsTracker.class), null, null),
                    (PaymentStateMachine) viewModel.a(ph0.d0_2.a.b(PaymentStateMachine.class), null, null),
                    (FeatureFlags) viewModel.a(ph0.d0_2.a.b(FeatureFlags.class), null, null));
        }
    }

    /**
     * Builds an AddPartnerViewModel from five dependencies, the first looked up by the u0_2 class.
     */
    public static final class TermsViewModelFactory implements oh0.p_2 {
        @Override
        public final Object y(Object obj1, Object obj2) {
            zm0.a_2 viewModel = (zm0.a_2) obj1;
            vm0.a_2 it = (vm0.a_2) obj2;
            ph0.k_2.h(viewModel, "$this$viewModel");
            ph0.k_2.h(it, "it");
            return new AddPartnerViewModel(
                    (u0_2) viewModel.a(ph0.d0_2.a.b(u0_2.class), null, null),
                    (PartnerRepository) viewModel.a(ph0.d0_2.a.b(PartnerRepository.class), null, null),
                    (AccountRepository) viewModel.a(ph0.d0_2.a.b(AccountRepository.class), null, null),
                    (SettingsRepository) viewModel.a(ph0.d0_2.a.b(SettingsRepository.class), null, null),
                    (UserRepository) viewModel.a(ph0.d0_2.a.b(UserRepository.class), null, null));
        }
    }

    /**
     * Builds a TopUpViewModel from AppRepository, TopUpRepository and AccountRepository, in that
     * order.
     */
    public static final class RatingViewModelFactory implements oh0.p_2 {
        @Override
        public final Object y(Object obj1, Object obj2) {
            zm0.a_2 viewModel = (zm0.a_2) obj1;
            vm0.a_2 it = (vm0.a_2) obj2;
            ph0.k_2.h(viewModel, "$this$viewModel");
            ph0.k_2.h(it, "it");
            return new TopUpViewModel(
                    (AppRepository) viewModel.a(ph0.d0_2.a.b(AppRepository.class), null, null),
                    (TopUpRepository) viewModel.a(ph0.d0_2.a.b(TopUpRepository.class), null, null),
                    (AccountRepository) viewModel.a(ph0.d0_2.a.b(AccountRepository.class), null, null));
        }
    }
}
