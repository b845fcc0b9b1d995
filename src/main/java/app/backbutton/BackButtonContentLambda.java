/*
 * Holds the arguments of one BackButtonRendererDefaults.render call so that call can be replayed.
 * render stores a new instance on the composer's restart group, and y calls render again with the
 * captured modifier, state, callbacks, click handler, renderer and flags.
 */
package app.backbutton;

import ah0.i0_2;
import androidx.compose.ui.Modifier;
import app.messages.ErrorMessage;
import oh0.p_2;

public final class BackButtonContentLambda implements p_2 {
    public final Modifier modifier;
    public final BackButtonRenderer renderer;
    public final ErrorMessage callbacks;
    public final oh0.a_2 onBackButtonClicked;
    public final PinEntryViewState state;
    public final int changedFlags;

    public BackButtonContentLambda(Modifier modifier, PinEntryViewState state, ErrorMessage callbacks, oh0.a_2 onBackButtonClicked, BackButtonRenderer renderer, int changedFlags) {
        this.modifier = modifier;
        this.state = state;
        this.callbacks = callbacks;
        this.onBackButtonClicked = onBackButtonClicked;
        this.renderer = renderer;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the flags saved at construction before they go through ch0.c.c, so every
        // replay starts from the same value.
        BackButtonRenderer.BackButtonRendererDefaults.render(modifier, state, callbacks, onBackButtonClicked, renderer, composer, ch0.c.c(changedFlags | 1));
        return i0_2.a;
    }
}
