/*
 * Base view model that keeps the text entered so far and returns it as its display text. It also
 * holds the PaymentStateMachine handed in by subclasses.
 */
package app.otp2;

import app.calmetia.state.PaymentStateMachine;

import common.base.BaseViewModel;

import text.TextProvider;

public abstract class BaseInputViewModel extends BaseViewModel implements TextProvider {
    /**
     * Starts as an empty string, not null, so getDisplayText never returns null until something
     * assigns null.
     */
    public String inputText = "";
    public final PaymentStateMachine dependencies;

    public BaseInputViewModel(PaymentStateMachine dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final String getDisplayText() {
        return this.inputText;
    }
}
