package app.ralvevia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import platform.HideController;

public final class ActionLambda implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The types of target and argument depend on kind. For 0, they are a DalmeRiaActionSink and
     * an UpdateDetailsToastState.
     */
    public ActionLambda(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Kind 0 forwards the primary button action; any other kind runs the callback and hides the controller.
        switch (kind) {
            case 0:
                ((DalmeRiaActionSink) this.target).onAction(((DalmeRiaUiState.UpdateDetailsToastState) (DalmeRiaUiState) argument).primaryButtonClicked);
                return Unit.INSTANCE;
            default:
                {
                    Function0 target = (Function0) this.target;
                    HideController popup = (HideController) argument;
                    // The callback runs before the popup is hidden. A null popup only skips
                    // hiding.
                    target.invoke();
                    if (popup != null) {
                        popup.hide();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
