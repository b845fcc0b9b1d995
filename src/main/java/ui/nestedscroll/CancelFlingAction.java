/*
 * Zero-argument callback that calls onCancelFling on the captured FlingOwner and returns whatever
 * that call returns.
 */
package ui.nestedscroll;

import functions.Function0;

import intrinsics.Lambda;

public final class CancelFlingAction extends Lambda implements Function0 {
    public final FlingOwner $owner;

    public CancelFlingAction(FlingOwner flingOwner) {
        super(0);
        this.$owner = flingOwner;
    }

    @Override
    public final Object invoke() {
        return this.$owner.onCancelFling();
    }
}
