/*
 * Fills the semantics of the agreement text and runs as the block of a ClearAndSetSemanticsElement
 * that AgreementWithLink builds and caches. On each invocation it passes g0_2.b a label built from
 * actionLabel and contentText, plus a LauncherLazyProvider wrapping onLinkClicked, then passes
 * annotatedText.b to g0_2.c.
 */
package app.policy.ui;

import ah0.i0_2;

import g4.g0_2;
import g4.j0_2;

import java.util.Arrays;

import launcher.LauncherLazyProvider;

public final class AgreementSemanticsBlock implements oh0.l_2 {
    public final String actionLabel;
    public final String contentText;
    public final j4.c annotatedText;
    public final oh0.a_2 onLinkClicked;

    public AgreementSemanticsBlock(String actionLabel, String contentText, j4.c annotatedText,
            oh0.a_2 onLinkClicked) {
        this.actionLabel = actionLabel;
        this.contentText = contentText;
        this.annotatedText = annotatedText;
        this.onLinkClicked = onLinkClicked;
    }

    @Override
    public final Object invoke(Object receiver) {
        j0_2 semantics = (j0_2) receiver;
        ph0.k_2.h(semantics, "$this$clearAndSetSemantics");
        // The label is the two strings separated by one space, so "A" and "B" give "A B".
        g0_2.b(semantics, String.format("%s %s", Arrays.copyOf(new Object[]{actionLabel, contentText}, 2)),
                new LauncherLazyProvider(1, onLinkClicked));
        g0_2.c(semantics, annotatedText.b);
        return i0_2.a;
    }
}
