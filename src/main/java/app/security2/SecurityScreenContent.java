/*
 * Content lambda that forwards its stored state and five click callbacks to
 * SecurityScreenKt.SecurityContent in the order they were given.
 */
package app.security2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SecurityScreenContent implements Function2 {
    public final SecurityDelegate uiState;
    public final SecurityUiState controller;
    public final Function0 onResetPinClick;
    public final Function0 onChangePinClick;
    public final Function0 onDeletePinClick;
    public final Function0 onBiometryClick;
    public final Function0 onSetupClick;

    public SecurityScreenContent(SecurityDelegate uiState, SecurityUiState controller, Function0 onResetPinClick, Function0 onChangePinClick, Function0 onDeletePinClick, Function0 onBiometryClick, Function0 onSetupClick, int unused) {
        this.uiState = uiState;
        this.controller = controller;
        this.onResetPinClick = onResetPinClick;
        this.onChangePinClick = onChangePinClick;
        this.onDeletePinClick = onDeletePinClick;
        this.onBiometryClick = onBiometryClick;
        this.onSetupClick = onSetupClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        l2.k_2 currentComposer = (l2.k_2) composer;
        // The flags come from ch0.c.c(1), not from the incoming changed argument, which invoke
        // never reads, so the callee gets the same value on every call.
        int updatedFlags = ch0.c.c(1);
        // The five Function0 values are positional, so swapping two constructor arguments swaps
        // which button runs which action without any type error.
        SecurityScreenKt.SecurityContent(this.uiState, this.controller, this.onResetPinClick, this.onChangePinClick, this.onDeletePinClick, this.onBiometryClick, this.onSetupClick, currentComposer, updatedFlags);
        return Unit.INSTANCE;
    }
}
