/*
 * Forwards each entered string to submitHandler as y(scope, userInput), paired with the captured
 * FieldType scope, and returns ah0.i0_2.a; ph0.k_2.h checks userInput first.
 */
package app.ui.compose;

import db.amount.FieldType;

public final class SubmitInputAction implements oh0.l_2 {
    public final oh0.p_2 submitHandler;
    public final FieldType scope;

    public SubmitInputAction(oh0.p_2 submitHandler, FieldType scope) {
        this.submitHandler = submitHandler;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object p02) {
        String userInput = (String) p02;
        ph0.k_2.h(userInput, "userInput");
        submitHandler.y(scope, userInput);
        return ah0.i0_2.a;
    }
}
