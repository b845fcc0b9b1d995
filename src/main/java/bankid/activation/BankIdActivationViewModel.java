package bankid.activation;

import app.menu.NavigationCommand;

import app.payment6.ScreenSource;

import common.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import fi.eventbrokers.sporttipassimobile.R;
import kotlin.Pair;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.menu.Direction;

public final class BankIdActivationViewModel extends BaseViewModel {
    /**
     * Stays null until the screen assigns it, and activate throws if it runs before then.
     */
    public Function1<? super NavigationCommand, Unit> onCompleted;
    public final ScreenSource sourceScreen;
    /**
     * Starts with the fixed default state, and nothing in this class ever replaces it.
     */
    public final MutableStateFlow<BankIdActivationUiState> state = StateFlowKt.MutableStateFlow(new BankIdActivationUiState(0));

    public BankIdActivationViewModel(ScreenSource screenSource) {
        Intrinsics.checkNotNullParameter(screenSource, "sourceScreen");
        this.sourceScreen = screenSource;
    }

    /**
     * Goes on to the bank ID linking screen with the source screen (the body the decompiled
     * ActivationScreenKt held in its function reference to this method).
     */
    public final void activate() {
        Function1<? super NavigationCommand, Unit> onCompleted = this.onCompleted;
        if (onCompleted == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onCompleted");
            throw null;
        }
        // The destination reads the source screen under this exact key.
        Direction action = Direction.DirectionsBuilder.create(R.id.benefits_activation_to_bankid,
                new Pair<>("ARGUMENT_BENEFITS_ACTIVATION_SOURCE", this.sourceScreen));
        onCompleted.invoke(new NavigationCommand.ToDirectionsCommand(action, false, 14));
    }
}
