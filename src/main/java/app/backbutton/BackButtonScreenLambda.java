/*
 * Captures every argument of a PinEntryState.render call so the composer can replay that call. y
 * casts its first argument to the composer, unboxes and ignores the second, and then calls
 * screenModel.render with the stored values and the flags with bit 0 set.
 */
package app.backbutton;

import ah0.i0_2;
import androidx.compose.ui.Modifier;
import app.messages.ErrorMessage;
import app.pinentry.PinEntryInputState;
import oh0.p_2;

public final class BackButtonScreenLambda implements p_2 {
    public final Modifier modifier;
    public final oh0.l_2 onSheetDismiss;
    public final oh0.a_2 onRetry;
    public final t2.e_2 sheetState;
    public final PinEntryState screenModel;
    public final PinEntryViewState backState;
    public final PinEntryInputState uiState;
    public final ErrorMessage callbacks;
    public final oh0.a_2 onBackButtonClicked;
    public final oh0.a_2 onNavigate;
    private final int $changed;

    /**
     * Argument order differs from field names. The first argument, a PinEntryState, goes to
     * screenModel, and the third, a PinEntryViewState named viewStateKey, goes to backState.
     */
    public BackButtonScreenLambda(PinEntryState backState, Modifier modifier, PinEntryViewState viewStateKey, PinEntryInputState uiState, ErrorMessage callbacks, oh0.a_2 onBackButtonClicked, oh0.a_2 onNavigate, oh0.l_2 onSheetDismiss, oh0.a_2 onRetry, t2.e_2 sheetState, int $changed) {
        this.screenModel = backState;
        this.modifier = modifier;
        this.backState = viewStateKey;
        this.uiState = uiState;
        this.callbacks = callbacks;
        this.onBackButtonClicked = onBackButtonClicked;
        this.onNavigate = onNavigate;
        this.onSheetDismiss = onSheetDismiss;
        this.onRetry = onRetry;
        this.sheetState = sheetState;
        this.$changed = $changed;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        // Throws ClassCastException if the first argument is not an l2.k_2.
        l2.k_2 composer = (l2.k_2) obj;
        ((Integer) obj2).intValue();
        // The flags are the ones captured at construction, so every rerun passes the original value.
        screenModel.render(modifier, backState, uiState, callbacks, onBackButtonClicked, onNavigate, onSheetDismiss, onRetry, sheetState, composer, ch0.c.c($changed | 1));
        return i0_2.a;
    }
}
