/*
 * Defines the composition local under which TransitionContentRenderer provides its
 * TransitionScopes, created with an Applier of kind 0.
 */
package onboarding2;

import composition.LocalKey;

public final class SharedStateHolder {
    public static final LocalKey CHALLENGE_STATE = new LocalKey<>(new Applier(0));
}
