package app.auth.strong;

import android.os.Bundle;

import androidx.datastore.preferences.protobuf.n1_2;

import editinfo.EditInfoViewModel;
import editinfo.RefreshUserAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result listener for strong authentication; it stores the result and then dismisses.
 */
public final class DalmeRiaResultLambda implements Function2<String, Bundle, Unit> {
    public final EditInfoViewModel $component;
    public final RefreshUserAction $onDismiss;

    public DalmeRiaResultLambda(EditInfoViewModel editInfoViewModel, RefreshUserAction refreshUserAction) {
        this.$component = editInfoViewModel;
        this.$onDismiss = refreshUserAction;
    }

    @Override
    public Unit invoke(String str, Bundle bundle) {
        // The request key is ignored; only the bundle is read.
        Intrinsics.checkNotNullParameter(str, "<unused var>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The result must be under "ARGUMENT_STRONG_AUTH_DATA".
        DalmeRiaResult dalmeRiaResult = (DalmeRiaResult) n1_2.c(bundle, "ARGUMENT_STRONG_AUTH_DATA");
        this.$component.actionHandler.setAuthResult(dalmeRiaResult);
        // Dismiss runs after the result is stored, so the handler holds it first.
        this.$onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
