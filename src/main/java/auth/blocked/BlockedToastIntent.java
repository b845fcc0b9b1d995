package auth.blocked;

import kotlin.Unit;

import android.content.Intent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * One function object whose behaviour depends on variant. Only variant 0 works with an Intent.
 */
public final class BlockedToastIntent implements Function1 {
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
                    Intrinsics.checkNotNullParameter(intent, "$this$Activity");
                    intent.putExtra("ACCOUNT_BLOCKED_TOAST", true);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The argument must be CreationExtras or the cast throws. It is not used to build
                    // the result.
                    androidx.lifecycle.viewmodel.CreationExtras source = (androidx.lifecycle.viewmodel.CreationExtras) o;
                    return new androidx.lifecycle.SavedStateHandlesVM();
                }
        }
    }
}
