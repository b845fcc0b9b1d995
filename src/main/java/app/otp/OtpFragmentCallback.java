/*
 * One Function1 serves three callbacks picked by type, and each casts target and the argument to
 * different types. Type 0 publishes an OtpResult from a OneTimePasswordFragment to its parent
 * fragment manager, type 1 copies a Compose focus change into a MutableState, and any other type
 * places a Placeable at the origin of a placement scope. Pairing a type with the wrong target or
 * argument fails with ClassCastException at the first cast.
 */
package app.otp;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.Placeable;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

import app.payment6.OtpResult;


import fi.velriria.mobile.otp.v2.OneTimePasswordFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class OtpFragmentCallback implements Function1<Object, Unit> {
    public final int type;
    public final Object target;
    public OtpFragmentCallback(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public Unit invoke(Object obj) {
        switch (this.type) {
            case 0:
                {
                    // Hands the OTP result to the parent as a fragment result
                    Fragment fragment = (OneTimePasswordFragment) this.target;
                    OtpResult otpResult = (OtpResult) obj;
                    // A null result throws here, before the parent manager is touched.
                    Intrinsics.checkNotNullParameter(otpResult, "it");
                    // The same key is cleared from the parent manager just before the new
                    // result is published under it.
                    fragment.getParentFragmentManager().clearFragmentResult("ARGUMENT_OTP_RESULT");
                    // Whoever receives ARGUMENT_OTP_RESULT reads the status and the data from the
                    // bundle under these two keys.
                    Pair[] pairs = new Pair[2];
                    pairs[0] = new Pair<>("ARGUMENT_OTP_RESULT_STATUS", otpResult.getStatus());
                    pairs[1] = new Pair<>("ARGUMENT_OTP_RESULT_DATA", otpResult.getData());
                    FragmentKt.setFragmentResult(fragment, "ARGUMENT_OTP_RESULT", BundleKt.bundleOf(pairs));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    MutableState focusedState = (MutableState) this.target;
                    FocusState focusState = (FocusState) obj;
                    Intrinsics.checkNotNullParameter(focusState, "focusState");
                    // Stores true while the element holds focus and false once it loses focus.
                    focusedState.setValue(Boolean.valueOf(focusState.isFocused()));
                    return Unit.INSTANCE;
                }
            // placeRelative mirrors x in right-to-left layouts, so position 0 means the start
            // edge; zIndex is 0.
            default:
                ((Placeable.PlacementScope) obj).placeRelative((Placeable) this.target, 0, 0, 0f);
                return Unit.INSTANCE;
        }
    }
}
