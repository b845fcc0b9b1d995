/*
 * Composes a box that shows either a loading indicator or the PIN input field. It builds the
 * layout node step by step: measure policy, composition locals, composite key hash and modifier.
 * It then fills the node with one of two groups chosen by the loading flag. The error flag and a
 * remembered provider of the error text come from the same input state, and the field style comes
 * from the screen state.
 */
package app.pinentry;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.backbutton.PinEntryState;
import app.ui.compose.LoadingIndicatorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import pin.ui.PinFieldStyle;
import pin.ui.PinInput;

public final class PinInputBoxContent implements Function2 {
    /**
     * Input snapshot that decides between spinner and field, and supplies the digits and the
     * error.
     */
    public final PinEntryInputState uiState;
    public final PinEntryState state;

    public PinInputBoxContent(PinEntryInputState pinEntryInputState, PinEntryState pinEntryState) {
        this.uiState = pinEntryInputState;
        this.state = pinEntryState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two flag bits equal 2 and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Box layout node holding either the loading indicator or the PIN input
            Modifier modifier = androidx.compose.foundation.layout.f_2.m(androidx.compose.foundation.layout.f_2.a);
            y2.e_2 alignment = y2.c.a_2.e;
            // Measure policy built from the alignment, with false as the second argument.
            w3.i0_2 measurePolicy = q1.h_2.d(alignment, false);
            // The 64-bit composite key hash is folded into an int with Long.hashCode before it is
            // stored on the node.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            l2.g2_2 localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.c.c(modifier, composer);
            y3.g_2.o0.getClass();
            y3.d0_2.a constructor = y3.g_2.a_2.b_5;
            // Without an applier, e3.d_2.e is called and the body stops, so no node is started.
            if (composer.getApplier() == null) {
                e3.d_2.e();
                throw null;
            }
            // On first composition a new node is created with the constructor; on later ones the
            // existing node is reused. endNode below closes this node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            l2.l4_2.a(measurePolicy, composer, y3.g_2.a_2.g_4);
            l2.l4_2.a(localMap, composer, y3.g_2.a_2.f_4);
            y3.g_2.a_2.a setCompositeKeyHash = y3.g_2.a_2.j;
            // The key hash is written only when the node is new or the remembered hash differs,
            // which avoids redundant writes on recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                i1.x2_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            l2.l4_2.a(materialized, composer, y3.g_2.a_2.d_4);
            PinEntryInputState uiState = this.uiState;
            // Each branch opens its own replaceable group, so switching between loading and input
            // swaps the content instead of updating it.
            if (uiState.isLoading) {
                composer.startReplaceableGroup(-842951745);
                LoadingIndicatorKt.LoadingIndicator(null, 0.0f, composer, 0, 3);
                composer.endReplaceableGroup();
            } else {
                boolean isError;
                composer.startReplaceableGroup(-842873904);
                String input = uiState.input;
                // Any non-null error, whatever its value, puts the field in the error look.
                if (uiState.error != null) {
                    isError = true;
                } else {
                    isError = false;
                }
                PinFieldStyle pinInputStyle = this.state.getPinFieldStyle();
                composer.startReplaceableGroup(-1274106675);
                // composer.changed compares with equals. An equal new PinEntryInputState therefore
                // keeps the old provider, and only a real change rebuilds it.
                boolean changed = composer.changed(uiState);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ValueProvider(0, uiState);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                composer.endReplaceableGroup();
                // The provider returns the error text resource, or common_empty when there is no
                // error.
                PinInput.showPinInput(input, isError, pinInputStyle, 0, function0, composer, 0);
                composer.endReplaceableGroup();
            }
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
