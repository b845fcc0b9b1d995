/*
 * Maps a lock state to its runtime class, which LockUseCase uses as the key so that consecutive
 * states of one class count as unchanged.
 */
package app.security;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LockStateClassMapper implements Function1 {
    public final Object invoke(Object o) {
        LockUseCase.LockState lockState = (LockUseCase.LockState) o;
        Intrinsics.checkNotNullParameter(lockState, "it");
        return lockState.getClass();
    }
}
