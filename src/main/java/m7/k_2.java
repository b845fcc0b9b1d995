/*
 * Composable helpers that tie lifecycle events to effects. a runs a callback on one chosen event
 * through g_2 and i_2, and rejects ON_DESTROY. b remembers an m wrapping the owner's lifecycle,
 * renewed when the key or owner changes, and passes it to c. c remembers a d_2 effect that starts
 * and stops the effects function through f_2. Each helper stores h_2, c or e_2 as its restart
 * lambda.
 */
package m7;

import app.analytics.r1_2;

import l2.p2_2;
import l2.s1_2;
import l2.u0_2;

import l7.Lifecycle;
import l7.LifecycleOwner;

import oh0.Function0;
import oh0.Function1;

public final class k_2 {

    public static final void a(Lifecycle.Event event, LifecycleOwner lifecycleOwner, Function0 onEvent, l2.k_2 composer, int changed) {
        l2.n_2 restartComposer = composer.h(-709389590);
        // Skipping needs the masked value 146. For example, changed 2 with onEvent unchanged gives
        // 2 | 0x10 | 128 = 146. A changed onEvent adds 256 instead of 128 and masks to 18, so the
        // body runs.
        if (((changed | 0x10 | (restartComposer.z(onEvent) ? 256 : 128)) & 0x93) == 146 && restartComposer.i()) {
            restartComposer.F();
        } else {
            restartComposer.w0();
            // The passed owner is kept only when bit 1 of changed is set and d0() returns false;
            // otherwise it is replaced by the composer-provided owner.
            if ((changed & 1) != 0 && !restartComposer.d0()) {
                restartComposer.F();
            } else {
                lifecycleOwner = (LifecycleOwner) restartComposer.m(n_2.a);
            }
            restartComposer.W();
            if (event == Lifecycle.Event.ON_DESTROY) {
                throw new IllegalArgumentException("LifecycleEventEffect cannot be used to listen for Lifecycle.Event.ON_DESTROY, since Compose disposes of the composition before ON_DESTROY observers are invoked.");
            }
            s1_2 currentAction = r1_2.i(onEvent, restartComposer);
            boolean invalid = restartComposer.L(currentAction) | restartComposer.z(lifecycleOwner);
            Object remembered = restartComposer.x();
            if (invalid || remembered == l2.k_2.a_2.a) {
                remembered = new g_2(lifecycleOwner, event, currentAction);
                restartComposer.r(remembered);
            }
            u0_2.b(lifecycleOwner, (Function1) remembered, restartComposer);
        }
        p2_2 restartScope = restartComposer.X();
        if (restartScope != null) {
            restartScope.d = new h_2(event, lifecycleOwner, onEvent, changed);
        }
    }

    public static final void b(Object key, LifecycleOwner lifecycleOwner, Function1 effects, l2.k_2 composer, int changed) {
        l2.n_2 restartComposer = composer.h(1220373486);
        // With nothing reported changed and changed 0, this gives 2 | 16 | 128 = 146, a skip
        // candidate. A changed key gives 4 instead and masks to 144.
        int dirty = (restartComposer.z(key) ? 4 : 2) | changed | 0x10 | (restartComposer.z(effects) ? 256 : 128);
        if ((dirty & 0x93) == 146 && restartComposer.i()) {
            restartComposer.F();
        } else {
            restartComposer.w0();
            if ((changed & 1) != 0 && !restartComposer.d0()) {
                restartComposer.F();
            } else {
                lifecycleOwner = (LifecycleOwner) restartComposer.m(n_2.a);
            }
            int dirtyWithoutOwner = dirty & ~0x70;
            restartComposer.W();
            // The key is used only here and in the restart lambda, to decide when a new m is made.
            boolean invalid = restartComposer.L(key) | restartComposer.L(lifecycleOwner);
            Object remembered = restartComposer.x();
            if (invalid || remembered == l2.k_2.a_2.a) {
                remembered = new m(lifecycleOwner.getLifecycle());
                restartComposer.r(remembered);
            }
            // Only the effects bits are forwarded. For example, a changed effects yields 256,
            // which c keeps without asking the composer, and which makes its (dirty & 0x380) ==
            // 256 test true.
            c(lifecycleOwner, (m) remembered, effects, restartComposer, dirtyWithoutOwner & 0x380);
        }
        p2_2 restartScope = restartComposer.X();
        if (restartScope != null) {
            restartScope.d = new c(key, lifecycleOwner, effects, changed);
        }
    }

    public static final void c(LifecycleOwner lifecycleOwner, m scope, Function1<? super m, ? extends l_2> effects, l2.k_2 composer, int changed) {
        l2.n_2 restartComposer = composer.h(912823238);
        int dirty;
        // Each argument's bits are asked of the composer only when the caller left them at zero: 4
        // or 2 for the owner, 32 or 16 for the scope, 256 or 128 for the effects.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.z(lifecycleOwner) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.z(scope) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.z(effects) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && restartComposer.i()) {
            restartComposer.F();
        } else {
            // Here == binds tighter than |, so the first term is a boolean that reflects only the
            // effects bits.
            boolean invalid = (dirty & 0x380) == 256 | restartComposer.z(scope) | restartComposer.z(lifecycleOwner);
            Object remembered = restartComposer.x();
            if (invalid || remembered == l2.k_2.a_2.a) {
                remembered = new d_2(lifecycleOwner, scope, effects);
                restartComposer.r(remembered);
            }
            u0_2.a(lifecycleOwner, scope, (Function1) remembered, restartComposer);
        }
        p2_2 restartScope = restartComposer.X();
        if (restartScope != null) {
            restartScope.d = new e_2(lifecycleOwner, scope, effects, changed);
        }
    }

    /**
     * Maps each listed event's ordinal to a case number, leaving 0 for the rest. Each entry is
     * guarded, so an enum constant missing at run time only leaves its slot at 0.
     */
    public static final class b_2 {
        public static final int[] $SwitchMap$l7$Lifecycle$Event;

        static {
            int[] map = new int[Lifecycle.Event.values().length];
            try {
                map[Lifecycle.Event.ON_START.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                map[Lifecycle.Event.ON_STOP.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                map[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                map[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$l7$Lifecycle$Event = map;
        }
    }
}
