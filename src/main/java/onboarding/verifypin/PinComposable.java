/*
 * Compose holder for the PIN verification screen. Content gets a coroutine scope kept in the
 * composition, builds a view model factory whose initializer is ViewModelInitializer, and fetches
 * a PinEntryViewModel from the current ViewModelStoreOwner. It then renders PinEntryContent with
 * that view model. The three M calls on the composer are each matched later by one G call, in the
 * order shown.
 */
package onboarding.verifypin;

import onboarding2.BaseThemedHolder;

import app.pinentry.PinEntryContentKt;
import app.pinentry.PinEntryViewModel;

import jk0.c0_2;

import l2.h3_2;
import l2.r0_2;
import l2.u0_2;

import l7.j1_2;
import l7.m1_2;
import l7.o1_2;
import l7.t_2;

import ph0.d0_2;

public final class PinComposable extends BaseThemedHolder<PinScreenCallbacks> implements nm0.a_2 {

    @Override
    public final mm0.a_2 l() {
        return nm0.a_2.a_3.a();
    }

    @Override
    public final void Content(l2.k_2 composer) {
        composer.M(-1715673198);
        Object compositionCoroutineScope = composer.x();
        Object empty = l2.k_2.a_2.a;
        // Only when the slot read back equals the sentinel l2.k_2.a_2.a is a new h3_2 built from
        // composer.n() and passed to composer.r.
        if (compositionCoroutineScope == empty) {
            r0_2 effectRememberScope = u0_2.a;
            eh0.h_2 coroutineContext = composer.n();
            h3_2 scopeHolder = new h3_2(coroutineContext);
            composer.r(scopeHolder);
            compositionCoroutineScope = scopeHolder;
        }

        c0_2 coroutineScope = (c0_2) compositionCoroutineScope;
        composer.M(1053162427);
        boolean invalid = composer.L(coroutineScope);
        Object next = composer.x();

        // The factory is rebuilt when composer.L reports true for the scope or when the slot holds
        // the sentinel.
        if (invalid || (next == empty)) {
            o7.c createViewModel = new o7.c();
            ViewModelInitializer init = new ViewModelInitializer(coroutineScope, this);
            createViewModel.a(
                    d0_2.a.b(PinEntryViewModel.class),
                    init
            );
            next = createViewModel.b();
            composer.r(next);
        }

        m1_2.c viewModelFactory = (m1_2.c) next;
        composer.G();
        composer.M(1255316180);
        // The key comes from this holder's hashCode, so each PinComposable instance gets its own
        // entry in the owner's store.
        String key = String.valueOf(hashCode());
        o1_2 owner2 = p7.b_2.a(composer);
        j1_2 vm;


        // Fails when p7.b_2.a finds no owner in the composition.
        if (owner2 == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        } else {
            // Owners that are t_2 supply their own default creation extras; all others fall back
            // to o7.a_2.a_3.b.
            o7.a_2 extras =
                    owner2 instanceof t_2
                            ? ((t_2) owner2).getDefaultViewModelCreationExtras()
                            : o7.a_2.a_3.b;

            vm = p7.c.a(
                            d0_2.a.b(PinEntryViewModel.class),
                            owner2,
                            key,
                            viewModelFactory,
                            extras,
                            composer
                    );

            composer.G();
        }

        PinEntryContentKt.PinEntryContent((PinEntryViewModel) vm, composer, 8);
        composer.G();
    }

    public PinComposable(int id, Object tag) {
        super(id, tag);
    }
}
