/*
 * Renders a list of legal agreements in Jetpack Compose. For each pair of agreement data and
 * accepted flag, it draws LegalAgreementList, and it draws a Divider when the flag is false. Each
 * parameter's change state is folded into a bitmask, which lets the whole body be skipped on
 * recomposition when nothing changed. The toggle callback is wrapped per agreement in a remembered
 * AgreementToggleLambda. Before returning, the function leaves an AgreementListLambda on the
 * restart scope, so a later recomposition re-enters with the same arguments.
 */
package legal.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import app.keypad.DividerKt;

import privifen.LegalAgreementComposables;
import privifen.LegalAgreementData;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementListKt {

    public static final void AgreementList(ArrayList agreements, Function1 handleLegalAgreementClick, Function2 onToggleChange, Composer composer, int changed) {

        // Default change bits for handleLegalAgreementClick mean "unchanged"; they become 32 below
        // if the instance differs.
        int i = 16;
        Intrinsics.checkNotNullParameter(handleLegalAgreementClick, "handleLegalAgreementClick");
        Intrinsics.checkNotNullParameter(onToggleChange, "onToggleChange");

        ComposerImpl composerImpl = (ComposerImpl) composer.startRestartGroup(1663648663);

        int changedFlags = changed;
        // Each parameter owns three bits: agreements uses 6, the click handler 48 and
        // onToggleChange 384. A slot is only probed when the caller left it zero.
        if ((changedFlags & 6) == 0) changedFlags |= composerImpl.changedInstance(agreements) ? 4 : 2;

        if ((changed & 48) == 0) {
            if (composerImpl.changedInstance(handleLegalAgreementClick)) i = 32;
            changedFlags |= i;
        }

        if ((changed & 384) == 0) changedFlags |= composerImpl.changedInstance(onToggleChange) ? 256 : 128;

        // The mask 147 covers bit 1 and the low two bits of each slot. A result of 146 (2|16|128)
        // means every parameter reported unchanged, and only then may the body be skipped. If
        // onToggleChange changed, 256 replaces 128, the masked value becomes 18 and the list is
        // redrawn.
        if ((changedFlags & 147) != 146 || !composerImpl.getSkipping()) {

            // agreements is not null-checked, so callers must pass a non-null list.
            Iterator iterator = agreements.iterator();

            while (iterator.hasNext()) {

                Pair pair = (Pair) iterator.next();
                LegalAgreementData legalAgreementData = (LegalAgreementData) pair.getFirst();
                // Each element must be a Pair of LegalAgreementData and a non-null Boolean;
                // anything else fails the cast or the unboxing.
                boolean isAccepted = (Boolean) pair.getSecond();

                composerImpl.M(669639470);
                // The wrapper is rebuilt when onToggleChange is flagged changed (256 within bits
                // 896), when the agreement instance differs or when nothing is remembered yet.
                // This keeps a stale callback or agreement from surviving.
                boolean _isChanged = (changedFlags & 896) == 256 | composerImpl.changedInstance(legalAgreementData);
                Object rememberedValue = composerImpl.rememberedValue();
                if (_isChanged || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new AgreementToggleLambda(onToggleChange, 0, legalAgreementData);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function1 function1 = (Function1) rememberedValue;
                composerImpl.V(false);

                // Only bits 112, the click handler's slot, are forwarded, because that handler is
                // the second parameter in both signatures.
                LegalAgreementComposables.LegalAgreementList(legalAgreementData, handleLegalAgreementClick, function1, composerImpl, changedFlags & 112);

                composerImpl.M(1697036451);

                // A divider follows every agreement that is not yet accepted
                if (!isAccepted) DividerKt.Divider(androidx.compose.foundation.layout.f_2.a, 0.0F, 0L, composerImpl, 6, 6);

                composerImpl.V(false);
            }

        } else {
            composerImpl.skipToGroupEnd();
        }

        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {

            // The caller's original changed value, not the computed flags, is captured for
            // re-entry.
            endRestartGroup.d = new AgreementListLambda(agreements, handleLegalAgreementClick, onToggleChange, changed);
        }
    }
}
