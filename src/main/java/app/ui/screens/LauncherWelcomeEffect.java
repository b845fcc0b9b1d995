/*
 * One Function1 whose behaviour depends on kind. Kind 0 treats payload as an ExoPlayer and returns
 * a PlayerReleaseEffect for a DisposableEffect. Any other kind treats payload as a String and
 * passes it, with the receiver, to g0_2.c.
 */
package app.ui.screens;

import ah0.Unit;

import androidx.media3.exoplayer.ExoPlayer;

import g4.g0_2;
import g4.j0_2;

import oh0.Function1;

import ph0.Intrinsics;

public final class LauncherWelcomeEffect implements Function1 {
    public final Object payload;
    public final int kind;

    public LauncherWelcomeEffect(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object invoke(Object receiver) {
        Object result;
        switch (this.kind) {
            case 0:
                Intrinsics.h(receiver, "$this$DisposableEffect");
                // This only builds the handle; the player is released later, when the returned
                // object's a() is called, not at this point.
                result = new PlayerReleaseEffect((ExoPlayer) this.payload);
                return result;

            // Every kind other than 0 lands here, so payload must then be a String and the
            // receiver a j0_2, or the casts throw ClassCastException.
            default:
                String contentDescription = (String) this.payload;
                Intrinsics.h((j0_2) receiver, "$this$clearAndSetSemantics");
                g0_2.c((j0_2) receiver, contentDescription);
                result = Unit.a;
                return result;
        }
    }
}
