/*
 * Adapts a no-argument callback to the link listener type: every click annotation, whatever its
 * content, just invokes onClick.
 */
package app.policy.ui;

import j4.i_2;
import j4.j_2;

public final class LinkClickListener implements j_2 {
    public final oh0.a_2 onClick;

    public LinkClickListener(oh0.a_2 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final void a(i_2 annotation) {
        ph0.k_2.h(annotation, "it");
        onClick.invoke();
    }
}
