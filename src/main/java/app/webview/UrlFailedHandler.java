/*
 * Bound function reference called with a failing URL, an error description and an error code; its
 * receiver is the CaptchaViewModel that created it. It marks the captcha as Failed and reports an
 * ErrorMessage to the view model's listener. This happens only for the captcha page itself or for
 * URLs under the captcha API prefix.
 */
package app.webview;

import common.base.BaseViewModel;

import errors.ErrorMessage;
import paymentfailure.PaymentFailureGroup;
import errors.RetrievalError;

import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import timber.log.Timber;

public final class UrlFailedHandler extends FunctionReferenceImpl implements Function3 {
    public UrlFailedHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {

        String url = (String) p1;
        String error = (String) p2;
        Integer num = (Integer) p3;

        CaptchaViewModel captchaViewModel = (CaptchaViewModel) this.receiver;

        Timber.Forest consoleLogger = Timber.Forest;
        String message = "onUrlFailed(url=" + url + ", error=" + error + ", errorCode=" + num + ")";
        consoleLogger.d(message);

        // A null URL, or a failure of any other URL, is only logged. getConfiguration is called
        // again here to rebuild the page URL for the comparison.
        if ((url != null && url.equals(captchaViewModel.getConfiguration().url)) || (url != null && StringsKt.startsWith(url, "https://api.friendlycaptcha.com/api/", false))) {
            // The state is set before the listener runs, so a listener that reads getState already
            // sees Failed.
            captchaViewModel.state.setValue(SolutionState.Failed.INSTANCE);

            BaseViewModel listener = captchaViewModel.listener;
            if (listener != null) {
                String errorMessageLog = "getCaptchaError(errorCode=" + num + ")";
                consoleLogger.d(errorMessageLog);

                ErrorMessage errorMessage;
                // A null code falls through to RETRIEVING_CAPTCHA_FAILED. For example, -2 maps to
                // OFFLINE and 7 maps to RETRIEVING_CAPTCHA_FAILED.
                if (num != null && num.intValue() == -8) {
                    errorMessage = PaymentFailureGroup.TIMEOUT;
                } else if ((num != null && num.intValue() == -5) || (num != null && num.intValue() == -2)) {
                     errorMessage = PaymentFailureGroup.OFFLINE;
                } else {
                    errorMessage = RetrievalError.RETRIEVING_CAPTCHA_FAILED;
                }
                 ((CaptchaHandler.CaptchaListener) listener).onError(errorMessage);
            }
        }

        return Unit.INSTANCE;
    }
}
