/*
 * Builds the body of the onboarding sheet. It resolves the configuration's label string and wraps
 * the current input, resource id, input type and both callbacks into an InputFieldState. It then
 * hands that object and the remaining flags to CredentialsForm. EnterCredentialsContent creates an
 * instance each time its body runs, so the fields are snapshot values and this class reads no
 * state itself.
 */
package onboarding.credentials;

import app.inputform.InputFieldState;
import app.inputform.InputType;
import app.webview.CaptchaConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CredentialsContentLambda implements Function2 {
    public final CredentialsConfiguration configuration;
    public final String username;
    public final Integer stringResId;
    public final InputType inputType;
    public final Function1<String, Unit> onInputChanged;
    public final Function0<Unit> onSendClicked;
    /**
     * Receives EnterCredentialsContent's loading flag and passes it on in CredentialsForm's
     * isLoading position.
     */
    public final boolean isEnabled;
    /**
     * Receives the send-enabled flag and passes it on in CredentialsForm's isEnabled position, so
     * each value still lands in the slot that matches its meaning.
     */
    public final boolean isError;
    public final t2.e_2 content;
    public final boolean isVisible;
    public final CaptchaConfiguration captchaConfiguration;

    public CredentialsContentLambda(CredentialsConfiguration credentialsConfiguration, String username,
            Integer stringResId, InputType inputType, Function1 function1, Function0 onSendClicked, boolean isEnabled,
            boolean isError, t2.e_2 content, boolean isVisible, CaptchaConfiguration captchaConfiguration) {
        configuration = credentialsConfiguration;
        this.username = username;
        this.stringResId = stringResId;
        this.inputType = inputType;
        onInputChanged = function1;
        this.onSendClicked = onSendClicked;
        this.isEnabled = isEnabled;
        this.isError = isError;
        this.content = content;
        this.isVisible = isVisible;
        this.captchaConfiguration = captchaConfiguration;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        // Same check as the other slot lambdas: with low bits equal to 2 and composer.i() true,
        // only composer.F() runs.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.F();
        } else {
            String label = e4.f_2.a(configuration.labelResId, composer);
            // The send callback is used twice: once inside InputFieldState and once as the button
            // callback given to CredentialsForm.
            Function0<Unit> onSend = this.onSendClicked;
            String input = this.username;
            Integer resId = this.stringResId;
            InputType type = this.inputType;
            Function1<String, Unit> onInput = onInputChanged;
            InputFieldState inputFieldState = new InputFieldState(input, resId, type, false, onInput, onSend, 16);
            Function0<Unit> onSendButton = this.onSendClicked;
            EnterCredentialsScreenKt.CredentialsForm(label, inputFieldState, isEnabled, isError, content, isVisible,
                    captchaConfiguration, onSendButton, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
