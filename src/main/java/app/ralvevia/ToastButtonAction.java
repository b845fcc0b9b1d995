package app.ralvevia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler for DalmeRiaToastState. The cast fails if uiState is any other state.
 */
public final class ToastButtonAction implements Function0 {
    public final DalmeRiaActionSink actionSink;
    public final DalmeRiaUiState uiState;

    public ToastButtonAction(DalmeRiaActionSink actionSink, DalmeRiaUiState uiState) {
        this.actionSink = actionSink;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke() {
        DalmeRiaActionSink.DalmeRiaAction.DoDalmeRiaAction onButtonClicked = ((DalmeRiaUiState.DalmeRiaToastState) this.uiState).onButtonClicked;
        // The state's DoDalmeRiaAction is forwarded unchanged, so the sink receives the toast's
        // strong-auth data.
        actionSink.onAction(onButtonClicked);
        return Unit.INSTANCE;
    }
}
