/*
 * Handles a result callback given a key and a Bundle: it ignores the key, reads a DalmeRiaResult
 * stored under "ARGUMENT_STRONG_AUTH_DATA", hands it to the view model's actionHandler and then
 * runs the stored $onDismiss action.
 */
package app.auth.strong;

import android.os.Bundle;

import androidx.core.os.BundleCompat;

import editinfo.EditInfoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DalmeRiaResultLambda implements Function2<String, Bundle, Unit> {
    public final EditInfoViewModel $component;
    public final Function0<Unit> $onDismiss;

    public DalmeRiaResultLambda(EditInfoViewModel editInfoViewModel, Function0<Unit> refreshUserAction) {
        this.$component = editInfoViewModel;
        this.$onDismiss = refreshUserAction;
    }

    @Override
    public Unit invoke(String str, Bundle bundle) {
        Intrinsics.checkNotNullParameter(str, "<unused var>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // BundleCompat.getParcelable returns null when the key is absent, and that null is passed
        // to setAuthResult unchanged.
        DalmeRiaResult dalmeRiaResult = BundleCompat.getParcelable(bundle, "ARGUMENT_STRONG_AUTH_DATA", DalmeRiaResult.class);
        this.$component.actionHandler.setAuthResult(dalmeRiaResult);
        // Runs only after setAuthResult has returned, so the result is handed over before
        // dismissal.
        this.$onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
