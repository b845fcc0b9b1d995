/*
 * Turns a Flow into a remembered state holder for composition, tied to a lifecycle and a minimum
 * lifecycle state. The first method remembers a producer built from its inputs, a state holder
 * seeded with the initial value, and an effect object that pairs the two. It then records a launch
 * of that effect in the composer's apply context when any key changes. The second method uses the
 * ambient owner's lifecycle, STARTED as the minimum, an empty context, and the StateFlow's current
 * value as the initial value.
 */
package m7;

import eh0.CoroutineContext;
import eh0.EmptyCoroutineContext;

import app.analytics.r1_2;

import java.util.Arrays;

import l2.g1_2;
import l2.k_2$a_2$a;
import l2.r0_2;
import l2.s1_2;
import l2.u0_2;
import l2.z3_2;

import l7.Lifecycle;
import l7.LifecycleOwner;

import mk0.Flow;
import mk0.StateFlow;

import oh0.p_2;

public final class b_2 {

    // Remembers the producer, the state holder and the launched effect, all keyed on the inputs.
    public static final s1_2 a(Flow flow, Object initial, Lifecycle lifecycle, Lifecycle.State minActiveState, CoroutineContext context, l2.k_2 composer, int changed) {
        Object[] keys = {flow, lifecycle, minActiveState, context};
        boolean lifecycleChanged = composer.z(lifecycle);
        // For minActiveState the caller's bits decide first. With changed 0, 0 ^ 0xc00 = 3072 >
        // 2048, so composer.d is asked about the ordinal. With changed 0x800 the result is 1024,
        // so that call is skipped, and (0x800 & 0xc00) == 2048 marks it changed. The
        // non-short-circuit | runs every check.
        boolean invalid = ((changed & 0x1c00 ^ 0xc00) > 2048 && composer.d(minActiveState.ordinal()) || (changed & 0xc00) == 2048) | lifecycleChanged | composer.z(context)
                | composer.z(flow);
        Object producerValue = composer.x();
        k_2$a_2$a empty = l2.k_2.a_2.a;
        if (invalid || producerValue == empty) {
            a_2 producer = new a_2(lifecycle, minActiveState, context, flow, null);
            composer.r(producer);
            producerValue = producer;
        }
        p_2 producerBlock = (p_2) producerValue;
        Object stateValue = composer.x();
        // The state slot is filled only once, so a later change of the initial value does not
        // reset the stored value.
        if (stateValue == empty) {
            stateValue = r1_2.h(initial);
            composer.r(stateValue);
        }
        s1_2 state = (s1_2) stateValue;
        Object[] keyArray = Arrays.copyOf(keys, 4);
        boolean producerChanged = composer.z(producerBlock);
        Object effectValue = composer.x();
        if (producerChanged || effectValue == empty) {
            effectValue = new z3_2(producerBlock, state, null);
            composer.r(effectValue);
        }
        p_2 effectBlock = (p_2) effectValue;
        r0_2 effectScope = u0_2.a;
        CoroutineContext applyContext = composer.n();
        Object[] effectKeys = Arrays.copyOf(keyArray, keyArray.length);
        boolean keysChanged = false;
        for (Object key : effectKeys) {
            keysChanged |= composer.L(key);
        }
        Object launched = composer.x();
        // With unchanged keys and an existing entry, nothing new is stored and the same state
        // holder is returned.
        if (!keysChanged && launched != empty) {
            return state;
        }
        composer.r(new g1_2(applyContext, effectBlock));
        return state;
    }

    public static final s1_2 b(StateFlow flow, l2.k_2 composer) {
        LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.m(n_2.a);
        Lifecycle.State minActiveState = Lifecycle.State.STARTED;
        return a(flow, flow.getValue(), lifecycleOwner.getLifecycle(), minActiveState, EmptyCoroutineContext.INSTANCE, composer, 0);
    }
}
