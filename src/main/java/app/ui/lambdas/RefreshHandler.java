/*
 * One-argument callback whose behavior is chosen by the kind passed at construction, with owner
 * holding the object that branch acts on. Kind 0 treats owner as a SettingsFragment and stops its
 * pull-to-refresh spinner when given false. Any other kind walks an array held by owner and calls
 * q() on each visited element. Both branches return Unit.
 */
package app.ui.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import databinding.FragmentSettingsBinding;
import fi.velriria.mobile.user.SettingsFragment;

public final class RefreshHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0 is the settings case and every other value takes the default
     * branch, so owner must have the type that branch casts to.
     */
    public final int kind;
    public final Object owner;

    public RefreshHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                SettingsFragment fragment = (SettingsFragment) this.owner;
                // A true argument leaves the spinner untouched and only false turns it off;
                // unboxing throws if arg is null.
                if (!(Boolean) arg) {
                    FragmentSettingsBinding binding = fragment.binding;
                    if (binding == null) {
                        // If the fragment's binding has not been set, this throws an
                        // uninitialized-property exception, and the following throw null is never
                        // reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.refreshLayout.setRefreshing(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                n2.c nodes = (n2.c) this.owner;
                androidx.compose.ui.layout.y_2.a_2 reusableNodes = (androidx.compose.ui.layout.y_2.a_2) arg;
                Object[] content = nodes.a;
                int size = nodes.c;
                // The loop is bounded by the owner's separate count field rather than the array
                // length, and the cast argument is not otherwise used.
                for (int i = 0; i < size; i++) {
                    ((w3.j0_2) content[i]).q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
