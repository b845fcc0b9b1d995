package bankid.activation;

import app.menu.NavigationCommand;

import app.payment6.ScreenSource;

import common.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import mk0.k1_2;
import mk0.l1_2;

public final class BankIdActivationViewModel extends BaseViewModel {
    /**
     * Stays null until the screen assigns it, and activate throws if it runs before then.
     */
    public Function1<? super NavigationCommand, Unit> onCompleted;
    public final ScreenSource sourceScreen;
    /**
     * Starts with the fixed default state, and nothing in this class ever replaces it.
     */
    public final k1_2 state = l1_2.a(new BankIdActivationUiState(0));

    public BankIdActivationViewModel(ScreenSource screenSource) {
        Intrinsics.checkNotNullParameter(screenSource, "sourceScreen");
        this.sourceScreen = screenSource;
    }
}
