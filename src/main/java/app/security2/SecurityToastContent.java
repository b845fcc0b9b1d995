/*
 * Content passed to AnimatedVisibility by SecurityResultHost; it turns one SecurityEvent into a
 * message with text, color and icon. Four singleton success events map to fixed strings. An
 * ErrorEvent uses its description's title, or a generic loading-error title when that is null. Any
 * other event draws nothing. Errors get actionLightAlert and an alert icon, and every other drawn
 * event gets successColor and a checkmark icon.
 */
package app.security2;

import app.theme.ColorPalette;
import app.theme.Dimens;
import app.ui.compose.ImageWithCaption;
import fi.eventbrokers.sporttipassimobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SecurityToastContent implements Function3 {

    public final SecurityEvent event;

    public SecurityToastContent(SecurityEvent event) {
        this.event = event;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final i1.e0_2 scope = (i1.e0_2)o;
        final l2.k_2 composer = (l2.k_2)o2;
        ((Number)o3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        final SecurityEvent state = this.event;
        String s;
        // Each branch compares against a singleton instance and wraps its string lookup in its own
        // keyed group. PinChangedEvent and PinUpdatedEvent both resolve to
        // pin_succesful_toast_pin_updated.
        if (Intrinsics.areEqual(state, SecurityEvent.PinChangedEvent.instance)) {
            composer.M(820934490);
            s = e4.f_2.a(R.string.pin_succesful_toast_pin_updated, composer);
            composer.G();
        }
        else if (Intrinsics.areEqual(state, SecurityEvent.ProtectionAddedPinEvent.instance)) {
            composer.M(820938043);
            s = e4.f_2.a(R.string.pin_successful_setup_toast_title, composer);
            composer.G();
        }
        else if (Intrinsics.areEqual(state, SecurityEvent.DalmeRiaCompletedEvent.instance)) {
            composer.M(820941660);
            s = e4.f_2.a(R.string.strong_auth_completed_toast_title, composer);
            composer.G();
        }
        else if (Intrinsics.areEqual(state, SecurityEvent.PinUpdatedEvent.instance)) {
            composer.M(820945018);
            s = e4.f_2.a(R.string.pin_succesful_toast_pin_updated, composer);
            composer.G();
        }
        else {
            // An event that is neither one of the four singletons nor an ErrorEvent opens and
            // closes an empty group and returns without drawing.
            if (!(state instanceof SecurityEvent.ErrorEvent)) {
                composer.M(-320305972);
                composer.G();
                return Unit.INSTANCE;
            }
            composer.M(820948272);
            final Integer title = ((SecurityEvent.ErrorEvent)state).errorDescription.getTitle();
            String s2;
            // When the error description has no title, common_loading_error_title is shown
            // instead.
            if (title != null) {
                final int intValue = title;
                s2 = e4.f_2.a(intValue, composer);
            }
            else {
                s2 = e4.f_2.a(R.string.common_loading_error_title, composer);
            }
            s = s2;
            composer.G();
        }
        composer.M(820953612);
        long color;
        // Only events of the four singletons or ErrorEvent reach this point, so the repeated
        // ErrorEvent test splits them into alert and success styling.
        if (state instanceof SecurityEvent.ErrorEvent) {
            color = e4.a_2.a(R.color.actionLightAlert, composer);
        }
        else {
            color = ColorPalette.successColor;
        }
        composer.G();
        int n;
        if (state instanceof SecurityEvent.ErrorEvent) {
            n = R.drawable.ic_alert_triangle;
        }
        else {
            n = R.drawable.ic_checkmark_circle;
        }
        // The text, color and icon chosen above go to ImageWithCaption.TitledMessage, with
        // spacingLarge used in the modifier built here.
        ImageWithCaption.TitledMessage(androidx.compose.foundation.layout.e_2.g(androidx.compose.ui.e_2.a_2.a, 0.0f, 0.0f, 0.0f, Dimens.spacingLarge, 7), s, null, color, n, composer, 0, 4);
        return Unit.INSTANCE;
    }
}
