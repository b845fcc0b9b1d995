/*
 * Function2 callback that takes a composer and an int. Each call draws the stored
 * CaptchaConfiguration through WebViewScreenKt.showConfiguration, using the stored flags.
 */
package app.webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CaptchaContent implements Function2 {
    public final CaptchaConfiguration configuration;
    public final int flags;

    public CaptchaContent(CaptchaConfiguration configuration, int flags) {
        this.configuration = configuration;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        l2.k_2 composer = (l2.k_2) p1;
        int arg = (Integer) p2;

        // Bit 0 is forced on before the flags go through ch0.c.c, so stored flags of 4 are passed
        // on as 5.
        int flags = ch0.c.c(this.flags | 1);
        WebViewScreenKt.showConfiguration(this.configuration, composer, flags);

        return Unit.INSTANCE;
    }

}
