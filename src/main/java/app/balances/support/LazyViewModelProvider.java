/*
 * No-argument supplier switched by kind, fixed at construction. Kind 0 builds a VeldaTixViewModel
 * for a BalancesFragment through en0.b_2.a from the fragment's ViewModelStore, its default
 * creation extras and the scope from fm0.a_2.b, with a fresh RatingBenefitUseCaseProvider as the
 * parameter source on each call. Any other kind reads the MainHost's benefit list and wraps it
 * with l1_2.a.
 */
package app.balances.support;

import fi.velriria.mobile.balances.BalancesFragment;

import l7.n1_2;
import mk0.l1_2;
import domain.benefit.BenefitList;
import app.main.MainHost;
import app.veldatix.VeldaTixViewModel;

public final class LazyViewModelProvider implements oh0.a_2 {

    private final int kind;
    private final Object target;

    public LazyViewModelProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BalancesFragment balancesFragment = (BalancesFragment) this.target;
                RatingBenefitUseCaseProvider ratingBenefitUseCaseProvider = new RatingBenefitUseCaseProvider();
                n1_2 viewModelStore = balancesFragment.getViewModelStore();
                o7.a_2 defaultViewModelCreationExtras = balancesFragment.getDefaultViewModelCreationExtras();
                ph0.k_2.g(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                zm0.a_2 scope = fm0.a_2.b(balancesFragment);
                return (VeldaTixViewModel) en0.b_2.a(ph0.d0_2.a.b(VeldaTixViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, scope, ratingBenefitUseCaseProvider);
            default:
                MainHost mainHost = (MainHost) this.target;
                BenefitList benefitList = (BenefitList) mainHost.benefitsDelegate.a(mainHost, MainHost.delegatedProperties[2]);
                // When the delegate yields null, a BenefitList built from bh0.b0_2.a stands in, so
                // l1_2.a never receives null.
                if (benefitList == null) {
                    benefitList = new BenefitList(bh0.b0_2.a);
                }
                return l1_2.a(benefitList);
        }
    }
}
