/*
 * Declares the hooks a drop-in checkout host implements to follow the component's progress:
 * actions and action data, loading by payment method type, errors, order requests, payment method
 * lists, results, redirects, stored payment methods and finishing. onAction alone returns a value;
 * every other hook returns void.
 */
package app.dropin.callback;

import com.adyen.checkout.components.core.ActionComponentData;
import com.adyen.checkout.components.core.OrderRequest;
import com.adyen.checkout.components.core.StoredPaymentMethod;
import com.adyen.checkout.dropin.internal.ui.DropInActivity$b$a$a;
import com.adyen.checkout.dropin.internal.ui.DropInActivity$b$a$a$a;

import java.util.List;

import tf.l_2;
import tf.m;

public interface DropInCallback {
    Object onAction(DropInActivity$b$a$a$a callback, DropInActivity$b$a$a continuation);

    void onActionData(ActionComponentData actionComponentData);

    void onError(m<?> componentError);

    void onFinish();

    void onLoading(String paymentMethodType);

    void onOrderRequest(OrderRequest orderRequest, boolean isCompletion);

    void onPaymentMethods(List<df.b_2> paymentMethods);

    void onPaymentResult(eh.d_2 result);

    void onRedirect(String redirectUrl);

    void onResult(l_2 result);

    void onStoredPaymentMethod(StoredPaymentMethod storedPaymentMethod);
}
