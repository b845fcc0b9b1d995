/*
 * Button label content for the welcome screen. When not loading, it draws the lets-get-started
 * title string in the bodyLarge style and colour w0_2.d. While loading, it draws a
 * LoadingIndicator instead. LoadedContent builds it with the current isLoading value.
 */
package app.ui.screens;

import ah0.Unit;

import app.theme.Typography;

import app.ui.compose.LoadingIndicatorKt;

import f3.w0_2;

import fi.eventbrokers.sporttipassimobile.R;

import j2.c6_2;

import j4.TextStyle;

import l2.Composer;

import oh0.Function2;

public final class TitleOrLoadingContent implements Function2 {
    public final boolean isLoading;

    public TitleOrLoadingContent(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when bit 1 of the flags is set, bit 0 is clear and composer.i()
        // is true; for example, flags 2 give 2 & 3 = 2.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.F();
        } else if (!this.isLoading) {
            composer.M(776473638);
            String title = e4.f_2.a(R.string.onboarding_lets_get_started_title, composer);
            long color = w0_2.d;
            TextStyle style = Typography.BodyStyles.bodyLarge.style;
            c6_2.b(title, null, color, 0L, 0L, null, new u4.h_2(3), 0L, 0, false, 0, 0, null, style, composer, 384, 0, 65018);
            composer.G();
        } else {
            composer.M(776792845);
            LoadingIndicatorKt.LoadingIndicator(null, 0.0F, composer, 0, 3);
            composer.G();
        }
        return Unit.a;
    }
}
