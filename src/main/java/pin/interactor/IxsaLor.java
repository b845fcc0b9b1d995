package pin.interactor;

import action.ActionContext;

import app.biometric.Proof;

import kotlinx.coroutines.flow.Flow;

import mk0.j1_2;
import mk0.k1_2;
import mk0.x0_2;

import app.pinentry.OnScreenOpenedContinuation;

import app.backbutton.PinEntryViewState;
import app.backbutton.PinUiModel;

/**
 * Pin entry contract, with T as the view state type and R as the result type. Callers read
 * getResultFlow and getStateFlow and feed input through handleInput and dispatch.
 */
public interface IxsaLor<T extends PinEntryViewState, R> {
    Flow<R> getResultFlow();

    k1_2 getStateFlow();

    Object handleInput(OnScreenOpenedContinuation onScreenOpenedContinuation);

    void reset();

    ActionContext getContext();

    x0_2 getJob();

    j1_2<Boolean> getBiometryAvailable();

    k1_2 getState();

    boolean isEnabled();

    void setListener(Proof proof);

    void dispatch(PinUiModel.ButtonAction buttonAction);
}
