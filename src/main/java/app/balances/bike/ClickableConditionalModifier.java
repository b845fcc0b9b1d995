/*
 * Function passed with conditional in BikeCardContent. Given the incoming modifier, it returns
 * that modifier combined with the interaction source, a ripple indication, Role(0) and a
 * ResetCountdown wrapper around onClick. BikeCardContent remembers one instance for each onClick
 * value.
 */
package app.balances.bike;

import pritano.ResetCountdown;

import androidx.compose.ui.Modifier;

import app.press.PressInteractionSource;

import app.theme.ColorPalette;

import functions.Function0;
import functions.Function1;

import kotlin.Unit;

import material.RippleIndication;
import material.Ripples;

import semantics.Role;

// Makes the card clickable with a ripple when a click handler is present.
public final class ClickableConditionalModifier implements Function1
{
    public final Function0<Unit> onClick;
    public final PressInteractionSource alignment;

    public ClickableConditionalModifier(PressInteractionSource alignment, Function0<Unit> onClick) {
        this.alignment = alignment;
        this.onClick = onClick;
    }

    @Override public final Object invoke(Object eVar)
    {
        final Modifier e;
        e = (Modifier)eVar;
        // The ripple's color comes from ColorPalette.colorSlot31; its other arguments are the same
        // for every card.
        final RippleIndication indication = Ripples.ripple(0.0F, 3, ColorPalette.colorSlot31, false);
        final Role role = new Role(0);
        final ResetCountdown click = new ResetCountdown(1, onClick);
        return androidx.compose.foundation.b_2.b(
            e, alignment, indication, false, null,
            role, click, 12
        );
    }
}
