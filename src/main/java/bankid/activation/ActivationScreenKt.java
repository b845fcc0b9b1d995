/*
 * Builds the bank ID activation screen. It resolves a BankIdActivationViewModel whose parameters
 * come from the source screen, installs the completion callback on it and reads its state flow. It
 * then renders ActivationContent with a bound reference that navigates onward. Each helper object
 * it creates is handed to h.r and taken back from h.x() on later runs, unless an input bit or an
 * h.z check forces a new one. The callback must be on the view model before the reference runs,
 * because the reference throws while onCompleted is unset.
 */
package bankid.activation;

import app.menu.Direction;
import app.menu.NavigationCommand;
import app.payment6.ScreenSource;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;

import l2.k_2;
import l2.n_2;
import l2.p2_2;

import l7.j1_2;
import l7.o1_2;

public final class ActivationScreenKt {
    public static final void BankIdActivationScreen(final ScreenSource screenSource, final Function1<? super NavigationCommand, Unit> function1, k_2 composer, int i) {
        int i2;
        int i3;
        Object obj;
        Object obj2;
        int i4;
        Object obj3;
        n_2 composer2;
        Intrinsics.checkNotNullParameter(screenSource, "sourceScreen");
        Intrinsics.checkNotNullParameter(function1, "onCompleted");
        n_2 h = composer.h(-230129573);
        // The 4-or-2 bit for screenSource comes from h.L and is computed only when bits 2 and 4 of
        // i are clear; otherwise i is used as given.
        if ((i & 6) == 0) {
            if (h.L(screenSource)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i3 = i2 | i;
        } else {
            i3 = i;
        }
        // Likewise, the 32-or-16 bit for the callback is added only when bits 16 and 32 of i are
        // clear.
        if ((i & 48) == 0) {
            if (h.z(function1)) {
                i4 = 32;
            } else {
                i4 = 16;
            }
            i3 |= i4;
        }
        if ((i3 & 19) == 18 && h.i()) {
            h.F();
            composer2 = h;
        } else {
            h.M(590572329);
            // obj is non-null only when the masked state bits are exactly 4, which forces a new
            // ThunkFunction0. With any other value, the object from h.x() is kept unless it is the
            // k_2.a_2.a marker.
            if ((i3 & 14) == 4) {
                obj = 1;
            } else {
                obj = null;
            }
            Object x = h.x();
            if (obj != null || x == k_2.a_2.a) {
                // Kind 0 of ThunkFunction0 returns ViewModelParameters.of(screenSource), and
                // en0.b_2.a receives it as its last argument.
                x = new ThunkFunction0(0, screenSource);
                h.r(x);
            }
            Function0 function0 = (Function0) x;
            h.V(false);
            h.M(-1614864554);
            o1_2 owner = p7.b_2.a(h);
            // Without a store owner the view model can't be resolved, so the method fails at once
            // with IllegalStateException.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            o7.a_2 extras = en0.a_2.a(owner);
            zm0.a_2 scope = km0.c.a(h);
            // Resolution takes the class key from ph0.d0_2.a.b, the owner's ViewModelStore, null,
            // the extras built from the owner, the scope and the parameter thunk.
            j1_2 resolved = en0.b_2.a(ph0.d0_2.a.b(BankIdActivationViewModel.class), owner.getViewModelStore(), null, extras, scope, function0);
            h.V(false);
            BankIdActivationViewModel viewModel = (BankIdActivationViewModel) resolved;
            h.M(590574458);
            // The callback follows the same pattern: an exact 32 forces a new ThunkFunction1 of
            // kind 0, which null-checks each NavigationCommand and forwards it to function1.
            if ((i3 & 112) == 32) {
                obj2 = 1;
            } else {
                obj2 = null;
            }
            Object x2 = h.x();
            if (obj2 != null || x2 == k_2.a_2.a) {
                x2 = new ThunkFunction1(0, function1);
                h.r(x2);
            }
            Function1 function12 = (Function1) x2;
            h.V(false);
            Intrinsics.checkNotNullParameter(function12, "<set-?>");
            // This is assigned on every pass through this branch, so the view model always holds
            // the wrapper from the latest run, and the reference below depends on it being set
            // first.
            viewModel.onCompleted = function12;
            BankIdActivationUiState value = (BankIdActivationUiState) m7.b_2.b(viewModel.state, h).getValue();
            h.M(590580382);
            // The reference is rebuilt when h.z(viewModel) is true or h.x() returns the marker,
            // which keeps it bound to the current view model.
            boolean changed = h.z(viewModel);
            obj3 = h.x();
            if (changed || obj3 == k_2.a_2.a) {
                // Bound reference to the view model's activate action
                final class ActivateReference extends FunctionReferenceImpl implements Function0 {
                    @Override
                    public final Object invoke() {
                        // The body doesn't call activate(); it reads the receiver's onCompleted
                        // and sourceScreen itself and builds the benefits_activation_to_bankid
                        // action with one pair under "ARGUMENT_BENEFITS_ACTIVATION_SOURCE".
                        BankIdActivationViewModel target = (BankIdActivationViewModel) this.receiver;
                        Function1 onCompleted = target.onCompleted;
                        // An unset callback raises the uninitialized-property exception. The throw
                        // null after it is never reached, because that call always throws.
                        if (onCompleted == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("onCompleted");
                            throw null;
                        }
                        Pair[] pairs = new Pair[1];
                        ScreenSource source = target.sourceScreen;
                        pairs[0] = new Pair<>("ARGUMENT_BENEFITS_ACTIVATION_SOURCE", source);
                        Direction action = Direction.Companion.create(fi.eventbrokers.sporttipassimobile.R.id.benefits_activation_to_bankid,
                                pairs);
                        onCompleted.invoke(new NavigationCommand.Navigate(action, false, 14));
                        return Unit.INSTANCE;
                    }

                    public ActivateReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
                        super(arity, receiver, owner, name, signature, flags);
                    }
                }
                // The reference is built with arity 0, the view model as receiver, the name
                // "activate", the signature "activate()V" and flags 0.
                ActivateReference reference = new ActivateReference(0, viewModel, BankIdActivationViewModel.class, "activate", "activate()V", 0);
                h.r(reference);
                obj3 = reference;
            }
            KFunction function = (KFunction) obj3;
            h.V(false);
            composer2 = h;
            // ActivationContent receives 0 as its flag int, so its bits come only from its own h.z
            // checks.
            ActivationContentKt.ActivationContent(value, (Function0) function, composer2, 0);
        }
        p2_2 recomposeScope = composer2.X();
        // The stored ActivationScreenComposable captures the original i, not i3.
        if (recomposeScope != null) {
            recomposeScope.d = new ActivationScreenComposable(screenSource, function1, i);
        }
    }

}
