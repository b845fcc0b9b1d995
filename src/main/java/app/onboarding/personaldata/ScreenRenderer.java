/*
 * Captures the six arguments of ScreenLayout so the layout can be drawn again with exactly those
 * values. The int passed to the constructor is not stored, the flag argument of invoke is read but
 * ignored, and the call uses ch0.c.c(1) as its flags.
 */
package app.onboarding.personaldata;

import androidx.compose.runtime.Composer;

import configscreen.ScreenConfiguration;

import errors.ErrorMessage;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenRenderer implements Function2 {
    public final ScreenConfiguration screenConfiguration;
    public final Map fields;
    public final ErrorMessage error;
    public final boolean loading;
    public final Function0 onContinueClick;
    public final Function0 onBack;

    public ScreenRenderer(ScreenConfiguration screenConfiguration, Map map, ErrorMessage errorMessage, boolean z, Function0 function0, Function0 function02, int i) {
        this.screenConfiguration = screenConfiguration;
        this.fields = map;
        this.error = errorMessage;
        this.loading = z;
        this.onContinueClick = function0;
        this.onBack = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj2) {
        Composer $composer = (Composer) composer;
        ((Number) obj2).intValue();
        int $changed = ch0.c.c(1);
        // fields and both callbacks are the objects captured when the renderer was registered;
        // they are not read again from the view model.
        AddPersonalDataScreenKt.ScreenLayout(this.screenConfiguration, this.fields, this.error, this.loading, this.onContinueClick, this.onBack, $composer, $changed);
        return Unit.INSTANCE;
    }
}
