/*
 * Opens a dialog for HTML text: `b5.k_2.a` gets `onDismiss`, properties `h0_2(3)` and a content
 * lambda that draws a surface through `n5_2.a` with `w0_2.d`, whose inner content is a
 * `HtmlDialogContent` for the same text and dismiss function. A `TextDialogLambda` is attached to
 * the restart scope when one exists.
 */
package app.balances;

import ah0.i0_2;

import app.theme.Dimens;

import app.layout.h0_2;

import f3.w0_2;

import j2.n5_2;

import l2.p2_2;

public final class TextDialog {
    public static final void showTextDialog(String text, oh0.a_2<i0_2> onDismiss, l2.k_2 composer, int changed) {
        l2.n_2 startRestartGroup = composer.h(1015989612);
        // Only the text slot is checked with `L`; mask 19 is 1+2+16. Example: unchanged text with
        // changed 48 gives 50 & 19 = 18, so it can skip, while changed text gives 52 & 19 = 16 and
        // redraws.
        if ((((startRestartGroup.L(text) ? 4 : 2) | changed) & 19) != 18 || !startRestartGroup.i()) {
            b5.k_2.a(onDismiss, new h0_2(3), t2.f_2.b(16093301, new oh0.p_2() {
                @Override
                public final Object y(Object composerObject, Object flagsObject) {
                    l2.k_2 dialogComposer = (l2.k_2) composerObject;
                    // Inside the dialog the same `& 3 == 2` test with `i()` skips the surface.
                    if ((((Number) flagsObject).intValue() & 3) == 2 && dialogComposer.i()) {
                        dialogComposer.F();
                    } else {
                        n5_2.a(et.i0_2.e(androidx.compose.foundation.layout.f_2.m(androidx.compose.foundation.layout.e_2
                                .e(androidx.compose.ui.e_2.a_2.a, Dimens.spaceNormal, 0.0F, 2)
                                .n(androidx.compose.foundation.layout.f_2.a)), et.i0_2.c(dialogComposer)), null,
                                w0_2.d, 0L, null, 0.0F,
                                t2.f_2.b(-1349536583, new HtmlDialogContent(text, onDismiss), dialogComposer),
                                dialogComposer, 1573248, 58);
                    }
                    return i0_2.a;
                }
            }, startRestartGroup), startRestartGroup, 438);
        } else {
            startRestartGroup.F();
        }
        p2_2 endRestartGroup = startRestartGroup.X();
        if (endRestartGroup == null) {
            return;
        }
        // `changed` is passed but not kept by the lambda.
        endRestartGroup.d = new TextDialogLambda(text, onDismiss, changed);
    }
}
