/*
 * Wraps a payment action given as raw JSON, a redirect action or a 3DS2 action in one abstract
 * type. Callers tell the kinds apart by checking the concrete final subclass and then read its
 * payload from a single public final field.
 */
package app.action;

import com.adyen.checkout.components.core.action.RedirectAction;
import com.adyen.checkout.components.core.action.Threeds2Action;

import org.json.JSONObject;

public abstract class PaymentAction {

    public static final class JsonPaymentAction extends PaymentAction {

        /**
         * Kept as the same JSONObject reference the caller passed in, so later changes to that
         * object show through here.
         */
        public final JSONObject json;

        public JsonPaymentAction(JSONObject json) {
            super();
            this.json = json;
        }
    }

    public static final class RedirectPaymentAction extends PaymentAction {

        public final RedirectAction redirect;

        public RedirectPaymentAction(RedirectAction action) {
            super();
            this.redirect = action;
        }
    }

    public static final class Threeds2PaymentAction extends PaymentAction {

        public final Threeds2Action threeds2;

        public Threeds2PaymentAction(Threeds2Action action) {
            super();
            this.threeds2 = action;
        }
    }
}
