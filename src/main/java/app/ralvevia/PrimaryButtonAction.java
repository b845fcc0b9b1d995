/*
 * Click handler that reads the action from the stored state at click time and passes it to the
 * sink; the cast throws if the stored state is any other kind.
 */
package app.ralvevia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Forwards the secondaryButtonClicked action of an UpdateDetailsToastState; DalmeRiaStateKt
 * wires it as the toast's secondary click.
 */
public final class PrimaryButtonAction implements Function0 {
    public final DalmeRiaActionSink actionSink;
    public final DalmeRiaUiState uiState;

    public PrimaryButtonAction(DalmeRiaActionSink actionSink, DalmeRiaUiState uiState) {
        this.actionSink = actionSink;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke() {
        // The cast holds because DalmeRiaStateKt builds this handler only in its
        // UpdateDetailsToastState branch.
        DalmeRiaActionSink.DalmeRiaAction secondaryButtonClicked = ((DalmeRiaUiState.UpdateDetailsToastState) this.uiState).secondaryButtonClicked;
        actionSink.onAction(secondaryButtonClicked);
        return Unit.INSTANCE;
    }
}
