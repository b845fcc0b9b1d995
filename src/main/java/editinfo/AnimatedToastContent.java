/*
 * Builds the body of the edit-info toast each time its visibility wrapper composes it. It reads
 * the current AuthResult from the holder it was built with. Updating maps to the shared
 * EditInfoToasts.updatingToast and Failed to a new AlertToastState. It then resolves the title id
 * and the optional description id to text and hands them, with the icon and color, to
 * TitledMessages.TitledMessage.
 */
package editinfo;

import account.AuthResult;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import design.TitledMessages;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import l2.s1_2;

import toast.ToastState;

public final class AnimatedToastContent implements Function3 {
    public final s1_2 $toastState$delegate;

    public AnimatedToastContent(s1_2 toastState) {
        this.$toastState$delegate = toastState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        i1.e0_2 visibilityScope = (i1.e0_2) obj;
        l2.k_2 composer = (l2.k_2) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        // The result is read on each invocation rather than captured at construction, so the toast
        // follows the latest value; a null result draws nothing.
        AuthResult authResult = (AuthResult) this.$toastState$delegate.getValue();
        composer.M(2124281934);
        String missingDescription = null;
        ToastState toastState;
        if (authResult == null) {
            toastState = null;
        } else {
            Context context = (Context) composer.m(AndroidCompositionLocals_androidKt.getLocalContext());
            if (authResult instanceof AuthResult.Updating) {
                toastState = EditInfoToasts.updatingToast;
            } else {
                if (!(authResult instanceof AuthResult.Failed)) {
                    // Any AuthResult other than Updating or Failed throws
                    // NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
                }
                AuthResult.Failed failure = (AuthResult.Failed) authResult;
                toastState = new AlertToastState(failure, context);
            }
        }
        composer.G();
        if (toastState != null) {
            String titleText = e4.f_2.a(toastState.getTitle(), composer);
            Number description = toastState.getDescription();
            composer.M(2124288398);
            // A null description id leaves descriptionText null, and e4.f_2.a is not called for
            // it.
            String descriptionText = description != null ? e4.f_2.a(description.intValue(), composer) : missingDescription;
            composer.G();
            int icon = toastState.getIcon();
            long colorValue = toastState.getColorValue();
            TitledMessages.TitledMessage(Modifier.Companion, titleText, descriptionText, colorValue, icon, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
