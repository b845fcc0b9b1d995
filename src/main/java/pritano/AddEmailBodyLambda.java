/*
 * Re-entry callback for ContentBody that captures every ContentBody argument, so the recompose
 * scope can run ContentBody again with the same values.
 */
package pritano;

import ah0.i0_2;

import bacs.screen.ScreenConfig;

import app.webview.CaptchaConfiguration;

import java.util.Map;

import model.ErrorMessage;

public final class AddEmailBodyLambda implements oh0.p_2 {
    public final boolean $captchaEnabled;
    public final CaptchaConfiguration $captchaSettings;
    public final int $countdown;
    public final Map $fieldStates;
    public final boolean $isSending;
    public final oh0.a_2 $onBack;
    public final oh0.a_2 $onNoPersonalEmail;
    public final oh0.a_2 $onSend;
    public final ScreenConfig $screenConfig;
    public final ErrorMessage $sendingError;

    public AddEmailBodyLambda(ScreenConfig screenConfig, Map map, ErrorMessage sendingError, boolean isSending, int countdown, oh0.a_2 onSend, boolean captchaEnabled, CaptchaConfiguration captchaSettings, oh0.a_2 onNoPersonalEmail, oh0.a_2 onBack, int i) {
        this.$screenConfig = screenConfig;
        this.$fieldStates = map;
        this.$sendingError = sendingError;
        this.$isSending = isSending;
        this.$countdown = countdown;
        this.$onSend = onSend;
        this.$captchaEnabled = captchaEnabled;
        this.$captchaSettings = captchaSettings;
        this.$onNoPersonalEmail = onNoPersonalEmail;
        this.$onBack = onBack;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        ((Integer) obj2).intValue();
        int changed = ch0.c.c(1);
        // Arguments must follow ContentBody's parameter order exactly. Several of them share a
        // type, three oh0.a_2 callbacks and two booleans, so a swap would still compile.
        AddEmailScreenKt.ContentBody(this.$screenConfig, this.$fieldStates, this.$sendingError, this.$isSending, this.$countdown, this.$onSend, this.$captchaEnabled, this.$captchaSettings, this.$onNoPersonalEmail, this.$onBack, composer, changed);
        // Returns i0_2.a, the same value every callback in these files returns on completion.
        return i0_2.a;
    }
}
