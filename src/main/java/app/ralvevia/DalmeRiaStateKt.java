/*
 * Picks what to draw for the current DalmeRiaUiState. A DalmeRiaToastState becomes an alert toast
 * through showToast, an UpdateDetailsToastState with a verification type becomes a PhoneToast, and
 * NoneState draws nothing. Click handlers are remembered objects that capture the sink and the
 * state, so recompositions with equal inputs reuse the same handler objects. Change bits computed
 * at the top decide both whether the whole body is skipped and whether those handlers are rebuilt.
 */
package app.ralvevia;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import app.ui.compose.PhoneComponents;
import app.theme.Dimensions;
import app.verification.DataVerificationType;

import composeruntime.Composer;
import composeruntime.ComposerImpl;
import composeruntime.RecomposeScope;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DalmeRiaStateKt {
    public static final void DalmeRiaState(final DalmeRiaUiState dalmeRiaUiState, final DalmeRiaActionSink dalmeRiaActionSink, Composer composer, final int changed) {
        int i;
        Intrinsics.checkNotNullParameter(dalmeRiaUiState, "uiState");
        Intrinsics.checkNotNullParameter(dalmeRiaActionSink, "actionSink");
        ComposerImpl composerImpl = composer.startRestartGroup(597105126);
        // When the caller's bits for uiState (mask 6) are empty, the composer compares the state
        // itself: 4 means different, 2 means the same.
        if ((changed & 6) == 0) {
            i = (composerImpl.changed(dalmeRiaUiState) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            // The sink's result goes into bits 16 and 32; bit 64 selects an identity check with
            // changedInstance instead of changed.
            i |= ((changed & 64) == 0 ? composerImpl.changed(dalmeRiaActionSink) : composerImpl.changedInstance(dalmeRiaActionSink)) ? 32 : 16;
        }
        // Example: state unchanged (2) and sink unchanged (16) give i = 18, so with no force bit
        // the body is skipped while the composer is skipping.
        if ((i & 19) != 18 || !composerImpl.getSkipping()) {
            Composer.Companion.ComposerEmptyValue composerEmptyValue = Composer.Companion.EMPTY;
            // Each branch opens a replace group with its own key, so a change of state type
            // replaces the previous subtree instead of reusing its slots.
            if (dalmeRiaUiState instanceof DalmeRiaUiState.DalmeRiaToastState) {
                composerImpl.startReplaceGroup(-366277526);
                DalmeRiaToastType toastType = ((DalmeRiaUiState.DalmeRiaToastState) dalmeRiaUiState).toastType;
                int titleRes = toastType.titleRes;
                int messageRes = toastType.messageRes;
                int buttonRes = toastType.buttonRes;
                composerImpl.startReplaceGroup(1888980139);
                // The handler is rebuilt when the sink reads as different (32), when bit 64 is set
                // and it is a new instance, or when the state is different (4); otherwise the
                // stored one is reused.
                boolean invalid = ((i & 112) == 32 || !((i & 64) == 0 || !composerImpl.changedInstance(dalmeRiaActionSink))) | ((i & 14) == 4);
                Object remembered = composerImpl.rememberedValue();
                if (invalid || remembered == composerEmptyValue) {
                    remembered = new ToastButtonAction(dalmeRiaActionSink, dalmeRiaUiState);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function0 onButtonClicked = (Function0) remembered;
                composerImpl.end(false);
                // Passing 0 leaves showToast to compare all four of its arguments itself.
                DalmeRiaToastKt.showToast(titleRes, messageRes, buttonRes, onButtonClicked, composerImpl, 0);
                composerImpl.end(false);
            } else if (dalmeRiaUiState instanceof DalmeRiaUiState.UpdateDetailsToastState) {
                composerImpl.startReplaceGroup(-365940742);
                DalmeRiaUiState.UpdateDetailsToastState updateDetailsToastState = (DalmeRiaUiState.UpdateDetailsToastState) dalmeRiaUiState;
                DataVerificationType dataVerificationType = updateDetailsToastState.dataVerificationType;
                // With no verification type nothing is drawn, but the group opened above is still
                // closed below.
                if (dataVerificationType != null) {
                    float bottomPadding = Dimensions.contentPadding;
                    Modifier modifier = PaddingKt.g(Modifier.Companion, 0.0f, 0.0f, 0.0f, bottomPadding, 7);
                    String phoneNumberWithPrefix = updateDetailsToastState.phoneNumberWithPrefix;
                    String email = updateDetailsToastState.email;
                    // A null email is passed on as an empty string.
                    if (email == null) {
                        email = "";
                    }
                    int dataDescription = updateDetailsToastState.dataDescription;
                    composerImpl.startReplaceGroup(1888998386);
                    int sinkBits = i & 112;
                    boolean sinkChanged = sinkBits == 32 || !((i & 64) == 0 || !composerImpl.changedInstance(dalmeRiaActionSink));
                    int stateBits = i & 14;
                    boolean secondaryInvalid = sinkChanged | (stateBits == 4);
                    Object rememberedSecondary = composerImpl.rememberedValue();
                    if (secondaryInvalid || rememberedSecondary == composerEmptyValue) {
                        // PrimaryButtonAction sends the state's secondaryButtonClicked action, and
                        // it is wired as the secondary click.
                        rememberedSecondary = new PrimaryButtonAction(dalmeRiaActionSink, dalmeRiaUiState);
                        composerImpl.updateRememberedValue(rememberedSecondary);
                    }
                    Function0 onSecondaryClicked = (Function0) rememberedSecondary;
                    composerImpl.end(false);
                    composerImpl.startReplaceGroup(1889001936);
                    boolean primaryInvalid = (sinkBits == 32 || !((i & 64) == 0 || !composerImpl.changedInstance(dalmeRiaActionSink))) | (stateBits == 4);
                    Object rememberedPrimary = composerImpl.rememberedValue();
                    if (primaryInvalid || rememberedPrimary == composerEmptyValue) {
                        // ActionLambda kind 0 sends primaryButtonClicked; the two handlers sit in
                        // separate remember groups, so each keeps its own slot.
                        rememberedPrimary = new ActionLambda(dalmeRiaActionSink, 0, dalmeRiaUiState);
                        composerImpl.updateRememberedValue(rememberedPrimary);
                    }
                    Function0 onPrimaryClicked = (Function0) rememberedPrimary;
                    composerImpl.end(false);
                    PhoneComponents.PhoneToast(modifier, phoneNumberWithPrefix, email, dataVerificationType, dataDescription, onSecondaryClicked, onPrimaryClicked, composerImpl, 0);
                    Unit unit = Unit.INSTANCE;
                }
                composerImpl.end(false);
            } else if (dalmeRiaUiState.equals(DalmeRiaUiState.NoneState.instance)) {
                composerImpl.startReplaceGroup(126763863);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(126730141);
                composerImpl.end(false);
                // DalmeRiaUiState has no other subclass, so any other value is rejected after
                // its group is closed.
                throw new NoWhenBranchMatchedException();
            }
        } else {
            // Nothing changed, so the output of the previous pass is kept.
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The block stores the caller's changed bits, not i, for the next restart.
            recomposeScope.block = new DalmeRiaStateLambda(dalmeRiaUiState, dalmeRiaActionSink, changed);
        }
    }
}
