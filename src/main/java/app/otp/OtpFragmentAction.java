/*
 * One Function0 serves two jobs chosen by type, and target is cast to match. Type 0 expects a
 * OneTimePasswordFragment and drives its clipboard polling, while any other type expects a
 * ComponentActivity and returns whatever ComponentActivity.G gives for it.
 */
package app.otp;

import android.view.View;

import androidx.activity.ComponentActivity;

import fi.velriria.mobile.otp.v2.OneTimePasswordFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Case 0 checks the clipboard and, while pasteFromClipboard() returns false,
 * posts the fragment's polling action again after 500 ms.
 */
public final class OtpFragmentAction implements Function0 {
    public final int type;
    public final Object target;

    public OtpFragmentAction(int type, Object target){
        this.type = type;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (this.type) {
            case 0:
                {
                    OneTimePasswordFragment fragment = (OneTimePasswordFragment) this.target;
                    if (!fragment.pasteFromClipboard()) {
                        q6.h_2 binding = fragment.binding;
                        // binding is null until the fragment sets it, and in that case this throws
                        // instead of posting.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View root = binding.d;
                        OtpFragmentAction clipboardPollingAction = fragment.clipboardPollingAction;
                        // InvokeRunnable adapts the stored action for View.postDelayed, and the
                        // 500 ms delay is counted from this call.
                        root.postDelayed(new InvokeRunnable(clipboardPollingAction), 500L);
                    }
                    return Unit.INSTANCE;
                }
            default:
                return ComponentActivity.G((ComponentActivity) this.target);
        }
    }
}
