/*
 * Holds a view model so ContentWithState can be invoked again as a two-argument function; the
 * incoming flag argument is read but ignored, and ch0.c.c(1) supplies the flags instead.
 */
package app.onboarding.personaldata;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final PersonalDataViewModel viewModel;

    public ContentRenderer(PersonalDataViewModel viewModel, int i) {
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj2) {
        Composer $composer = (Composer) composer;
        ((Number) obj2).intValue();
        int $changed = ch0.c.c(1);
        AddPersonalDataScreenKt.ContentWithState(this.viewModel, $composer, $changed);
        return Unit.INSTANCE;
    }
}
