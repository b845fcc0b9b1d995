package auth.blocked;

import ah0.i0_2;

import android.content.Intent;

import oh0.l_2;

import ph0.k_2;

/**
 * One function object whose behaviour depends on variant. Only variant 0 works with an Intent.
 */
public final class BlockedToastIntent implements l_2 {
    public final int variant;

    public BlockedToastIntent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o) {
        // Any variant other than 0 takes the default branch.
        switch (variant) {
            case 0:
                {
                    // Marks the started activity to show the "account blocked" toast
                    Intent intent = (Intent) o;
                    k_2.h(intent, "$this$Activity");
                    intent.putExtra("ACCOUNT_BLOCKED_TOAST", true);
                    return i0_2.a;
                }
            default:
                {
                    // The argument must be an o7.a_2 or the cast throws. It is not used to build
                    // the result.
                    o7.a_2 source = (o7.a_2) o;
                    return new r7.a_2();
                }
        }
    }
}
