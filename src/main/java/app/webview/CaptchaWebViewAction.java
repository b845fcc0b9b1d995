/*
 * Function1 whose behaviour depends on kind. Kind 0 wipes a WebView's cache and stored web data.
 * Any other kind reads the PAY_WITH_ID payment method from a payment resource.
 */
package app.webview;

import android.content.Context;
import android.webkit.WebStorage;
import android.webkit.WebView;

import domain.resource.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import payment2.PaymentMethodSource;
import payment2.PaymentState;

import app.payment6.BenefitUiMappersKt;

public final class CaptchaWebViewAction implements Function1 {
    public final int kind;

    public CaptchaWebViewAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {

        // Kind 0 clears the web view's stored data; any other kind maps a resource to its pay-with-id method.
        if(this.kind == 0) {
            WebView webView = (WebView) obj;
            Intrinsics.checkNotNullParameter(webView, "webView");

            webView.clearSslPreferences();
            webView.clearCache(true);

            Context context = webView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

            context.deleteDatabase("webview.db");
            context.deleteDatabase("webviewCache.db");

            // WebStorage is process-wide, so this clears JavaScript storage for every web view in
            // the app, not only this one.
            WebStorage.getInstance().deleteAllData();

            return Unit.INSTANCE;
        }

        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "it");

        // A resource without data yields null instead of a payment kind. Data that is not null
        // must be a PaymentState, or the cast throws.
        PaymentState paymentState = resource.data == null ? null : (PaymentState)resource.data;

        if(paymentState == null) {
            return null;
        }

        // Null is also returned when the state has no PAY_WITH_ID method.
        PaymentMethodSource paymentMethodSource = paymentState.findPaymentType(PaymentMethodSource.PAY_WITH_ID);
        if(paymentMethodSource == null) {
            return null;
        }

        return BenefitUiMappersKt.toPaymentMethodKind(paymentMethodSource);
    }

}
