/*
 * Bound function reference called with the scheme, host, status and result of a loaded URL; its
 * receiver is the CaptchaViewModel that built it. A load of the captcha callback URL becomes a
 * SolutionState. That state is written to the view model and then reported to its listener, as a
 * token or as an error.
 */
package app.webview;

import common.base.BaseViewModel;

import errors.GenericError;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class UrlLoadedHandler extends FunctionReferenceImpl implements Function4 {
    public UrlLoadedHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {

        String scheme = (String) p1;
        String host = (String) p2;
        String status = (String) p3;
        String result = (String) p4;

        CaptchaViewModel captchaViewModel = (CaptchaViewModel) this.receiver;

        Timber.Forest consoleLogger = Timber.Forest;
        String message = "onUrlLoaded(scheme=" + scheme + ", host=" + host + ", status=" + status + ", result=" + result + ")";
        consoleLogger.d(message);

        // Only the fi.velriria scheme with host captcha changes state; every other URL is only
        // logged.
        if (Intrinsics.areEqual(scheme, "fi.velriria") && Intrinsics.areEqual(host, "captcha")) {
            String decodeMessage = "decodeCaptcha(status=" + status + ", result=" + result + ")";
            consoleLogger.d(decodeMessage);

            SolutionState state;
            // Any status other than exactly "SUCCESS", including null, fails. On success, the
            // result must be present and appConfig.decode must return non-null. For example,
            // status "SUCCESS" with a result that decodes to "t" gives Loaded("t") and then
            // onTokenReceived("t").
            if (!Intrinsics.areEqual(status, "SUCCESS")) {
                state = SolutionState.Failed.INSTANCE;
            } else if (result != null) {
                String solution = captchaViewModel.appConfig.decode(result);
                if (solution != null) {
                    state = new SolutionState.Loaded(solution);
                } else {
                    state = SolutionState.Failed.INSTANCE;
                }
            } else {
                state = SolutionState.Failed.INSTANCE;
            }

            // The view model's state changes before the listener is called.
            captchaViewModel.state.setValue(state);

            if (state instanceof SolutionState.Loaded) {
                BaseViewModel listener = captchaViewModel.listener;
                if (listener != null) {
                    String token = ((SolutionState.Loaded) state).solution;
                    ((CaptchaHandler.CaptchaListener) listener).onTokenReceived(token);
                }
            } else if (state instanceof SolutionState.Failed) {
                BaseViewModel listener = captchaViewModel.listener;
                // The listener receives every failure as GenericError.UNKNOWN, whether the status,
                // the missing result or the decode caused it.
                if (listener != null) {
                    ((CaptchaHandler.CaptchaListener) listener).onError(GenericError.UNKNOWN);
                }
            }
        }

        // True is returned for every URL, whether or not it matched the callback.
        return true;
    }

}
