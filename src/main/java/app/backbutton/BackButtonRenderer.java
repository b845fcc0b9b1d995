/*
 * Declares a back-button renderer for a PIN entry screen, with a static render helper that wraps
 * each call. The helper records, for each argument, whether it changed. It then calls the
 * renderer, or skips the work when nothing changed and the composer allows skipping. Last, it
 * registers a BackButtonContentLambda so the composer can run the same call again.
 */
package app.backbutton;

import ah0.i0_2;
import androidx.compose.ui.Modifier;
import app.keypad.PinKey;
import app.messages.ErrorMessage;
import app.pinentry.PinEntryInputState;
import pin.ui.PinFieldStyle;

public interface BackButtonRenderer {
    public final class BackButtonRendererDefaults {
        public static final void render(Modifier modifier, PinEntryViewState state, ErrorMessage callbacks, oh0.a_2 onBackButtonClicked, BackButtonRenderer $this$, l2.k_2 $composer, int $changed) {
            int i;
            ph0.k_2.h(modifier, "modifier");
            ph0.k_2.h(state, "state");
            ph0.k_2.h(onBackButtonClicked, "onBackButtonClicked");
            ph0.k_2.h($this$, "$this$");
            l2.n_2 composer = $composer.h(-783738049);
            // Each argument has a two-bit field in the flags: modifier uses bits 1-2 (mask 6).
            // When the caller left the field at zero, composer.L decides between 4 and 2.
            if (($changed & 6) == 0) {
                i = (composer.L(modifier) ? 4 : 2) | $changed;
            } else {
                i = $changed;
            }
            // state uses bits 4-5 (48). Bit 64 chooses composer.z over composer.L for the test,
            // and the result is 32 or 16.
            if (($changed & 48) == 0) {
                i |= (($changed & 64) == 0 ? composer.L(state) : composer.z(state)) ? 32 : 16;
            }
            int callbacksMask = $changed & 384;
            int $dirty = i;
            if (callbacksMask == 0) {
                $dirty |= composer.z(callbacks) ? 256 : 128;
            }
            // callbacks, onBackButtonClicked and $this$ follow the same pattern in bits 7-8, 10-11
            // and 13-14. For $this$, bit 32768 picks z or L.
            if (($changed & 3072) == 0) {
                $dirty |= composer.z(onBackButtonClicked) ? 2048 : 1024;
            }
            if (($changed & 24576) == 0) {
                $dirty |= (($changed & 32768) == 0 ? composer.L($this$) : composer.z($this$)) ? 16384 : 8192;
            }
            // 9363 selects bit 0 plus the low bit of each of the five fields (2+16+128+1024+8192 =
            // 9362). For example, $changed = 0 with every test false gives $dirty = 9362, so the
            // body is skipped through composer.F() when composer.i() is true.
            if (($dirty & 9363) != 9362 || !composer.i()) {
                // & 65534 clears bit 0 and passes bits 1-15 on to the renderer.
                $this$.render(modifier, state, callbacks, onBackButtonClicked, composer, $dirty & 65534);
            } else {
                composer.F();
            }
            l2.p2_2 endRestartGroup = composer.X();
            if (endRestartGroup != null) {
                // The lambda gets the caller's original $changed, not $dirty, so the replay works
                // out the change bits again.
                endRestartGroup.d = new BackButtonContentLambda(modifier, state, callbacks, onBackButtonClicked, $this$, $changed);
            }
        }
    }

    void render(Modifier modifier, PinEntryViewState state, ErrorMessage callbacks, oh0.a_2<i0_2> onBackButtonClicked, l2.k_2 $composer, int $changed);

    void renderWithSheet(Modifier modifier, PinEntryViewState state, PinEntryInputState uiState, oh0.a_2<i0_2> onNavigate, oh0.l_2<? super PinKey, i0_2> onSheetDismiss, oh0.a_2<i0_2> onRetry, l2.k_2 $composer, int $changed);

    PinFieldStyle getContent();

    Modifier decorate(Modifier modifier);
}
