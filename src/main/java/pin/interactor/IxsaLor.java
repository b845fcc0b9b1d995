package pin.interactor;

import app.backbutton.AlertState;

import app.biometric.Proof;

import domain.resource.AuthError;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.StateFlow;

import app.backbutton.PinEntryViewState;

/**
 * Pin entry contract, with T as the view state type and R as the result type. Callers read
 * getResultFlow and getStateFlow and feed input through handleInput.
 */
public interface IxsaLor<T extends PinEntryViewState, R> {
    Flow<R> getResultFlow();

    /** The question the step asks in a dialog, or null. */
    Flow<AlertState> getStateFlow();

    void handleInput(Proof proof);

    void reset();

    /** The error of the last action, null once an action succeeds. */
    Flow<AuthError> getContext();

    /** True while an action runs. */
    StateFlow<Boolean> getJob();

    Flow<Boolean> getBiometryAvailable();

    StateFlow<T> getState();

    boolean isEnabled();

    /** Goes back one step inside the interactor; false when there is none. */
    default boolean goBack() {
        return false;
    }

    /** Skips the step (an optional PIN). */
    default void skip() {
    }

    /** The user's answer to the alert the step showed (getStateFlow). */
    default void onAlertResult(AlertState alert, boolean confirmed) {
    }
}
