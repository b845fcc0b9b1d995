/*
 * Themed holder that shows the BankID bottom sheet. The constructor builds a view-model factory
 * whose single initializer creates a BankIdViewModel from the result handler, the proof-token use
 * case and this screen. Content gets that view model from the current ViewModelStoreOwner and
 * remembers a ViewModelCleanupEffect for it. It passes that effect to u0_2.e and then renders the
 * sheet content. The holder also supplies window insets built from the composer's n2_2 insets.
 */
package app.onboarding.bankid;

import ah0.i0_2;

import android.view.View;

import app.bankid.benefits.BankIdListener;
import app.bankid.benefits.BankIdViewModel;

import java.util.WeakHashMap;

import l2.u0_2;

import l7.j1_2;
import l7.o1_2;
import l7.t_2;

import oh0.p_2;

import onboarding.BankIdProofTokenUseCase;

import onboarding2.BaseThemedHolder;
import onboarding2.ResultActionHandler;

import ph0.d0_2;
import ph0.k_2;

import q1.i1_2;
import q1.n2_2;
import q1.s2_2;

public final class BankIdScreen extends BaseThemedHolder<BankIdListener<i0_2>> implements nm0.a_2 {
    public final o7.b_2 viewModelFactory;

    public BankIdScreen(ResultActionHandler resultActionHandler, BankIdProofTokenUseCase bankIdProofTokenUseCase) {
        super(resultActionHandler, true);
        k_2.h(bankIdProofTokenUseCase, "bankIdProofTokenUseCase");
        o7.c initializers = new o7.c();
        // Kind 0 selects the branch of BankIdViewModelInitializer that creates the view model.
        BankIdViewModelInitializer bankIdViewModelInitializer = new BankIdViewModelInitializer(resultActionHandler, bankIdProofTokenUseCase, this, 0);
        initializers.a(d0_2.a.b(BankIdViewModel.class), bankIdViewModelInitializer);
        this.viewModelFactory = initializers.b();
    }

    @Override
    public final void Content(l2.k_2 composer) {
        composer.M(309693323);
        composer.M(1255316180);
        // Keying by this holder's hash code gives each holder instance its own BankIdViewModel
        // entry in the owner's store.
        String key = String.valueOf(hashCode());
        o1_2 viewModelStoreOwner = p7.b_2.a(composer);
        // Content must run where a ViewModelStoreOwner is provided, otherwise it throws.
        if (viewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // Owners that implement t_2 supply their own default creation extras, and all others get
        // o7.a_2.a_3.b.
        o7.a_2 defaultViewModelCreationExtras = viewModelStoreOwner instanceof t_2 ? ((t_2) viewModelStoreOwner).getDefaultViewModelCreationExtras() : o7.a_2.a_3.b;
        j1_2 createdViewModel = p7.c.a(d0_2.a.b(BankIdViewModel.class), viewModelStoreOwner, key, viewModelFactory, defaultViewModelCreationExtras, composer);
        composer.G();
        BankIdViewModel bankIdViewModel = (BankIdViewModel) createdViewModel;
        i0_2 unit = i0_2.a;
        composer.M(219404508);
        boolean changed = composer.z(bankIdViewModel);
        Object effect = composer.x();
        // A new effect is built only when the view model changed or nothing is remembered yet, so
        // later recompositions reuse the same block.
        if (changed || effect == l2.k_2.a_2.a) {
            effect = new ViewModelCleanupEffect(bankIdViewModel, null);
            composer.r(effect);
        }
        p_2 block = (p_2) effect;
        composer.G();
        // The key passed here is the constant unit value, so only the block can differ between
        // calls.
        u0_2.e(unit, composer, block);
        BankIdBottomSheetContentKt.BankIdBottomSheetContent(bankIdViewModel, composer, 8);
        composer.G();
    }

    @Override
    public final q1.z0_2 getWindowInsets(l2.k_2 composer) {
        composer.M(-857736279);
        WeakHashMap<View, n2_2> insetsHolders = n2_2.u;
        q1.a_2 insets = n2_2.a_2.c(composer).g;
        int sides = s2_2.e | 0x10;
        q1.z0_2 windowInsets = et.i1_2.a(new i1_2(insets, sides), composer);
        composer.G();
        return windowInsets;
    }

    @Override
    public final mm0.a_2 l() {
        return nm0.a_2.a_3.a();
    }
}
