/*
 * Emits one layout node that carries a clickable modifier, then composes the content lambda inside
 * that node. The click handler and interaction source come from the constructor. A ripple in
 * ColorPalette.rippleColor is attached only when showIndication is true.
 */
package app.compose2;

import ah0.i0_2;

import app.theme.ColorPalette;

import i1.x2_2;

import j2.m3_2;
import j2.n3_2;

import l2.g2_2;
import l2.l4_2;

import oh0.p_2;

import y3.d0_2$a;
import y3.g_2$a_2$a;

public final class ClickableBoxContent implements p_2 {

    public final o1.i_2 interactionSource;
    public final boolean showIndication;
    public final oh0.a_2<i0_2> onClick;
    public final t2.e_2 content;

    public ClickableBoxContent(o1.i_2 interactionSource, boolean showIndication, oh0.a_2 onClick, t2.e_2 content) {
        this.interactionSource = interactionSource;
        this.showIndication = showIndication;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 3) != 2 || !composer.i()) {
            // With showIndication false the indication argument is null, so the clickable modifier
            // gets no ripple.
            n3_2 semantics$default = this.showIndication ? m3_2.a(0.0f, 3, ColorPalette.rippleColor, false) : null;
            oh0.a_2<i0_2> function0 = this.onClick;
            androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.b_2.b(androidx.compose.ui.e_2.a_2.a, this.interactionSource, semantics$default, false, null, null, function0, 28);
            // The measure policy is built from the y2.c.a_2.a alignment and a false flag, and is
            // written into the node below under key g_4.
            w3.i0_2 modifier = q1.h_2.d(y2.c.a_2.a, false);
            int hash = composer.H();
            g2_2 density = composer.o();
            androidx.compose.ui.e_2 composed = androidx.compose.ui.c.c(clickableModifier, composer);
            y3.g_2.o0.getClass();
            d0_2$a nodeFactory = y3.g_2.a_2.b_5;
            // A null j() result goes no further: e3.d_2.e() is called and null is thrown.
            if (composer.j() == null) {
                e3.d_2.e();
                throw null;
            }
            composer.D();
            // f() decides whether the node factory is passed to A or p is called instead; the same
            // flag also forces the hash write below.
            if (composer.f()) {
                composer.A(nodeFactory);
            } else {
                composer.p();
            }
            l4_2.a(modifier, composer, y3.g_2.a_2.g_4);
            l4_2.a(density, composer, y3.g_2.a_2.f_4);
            g_2$a_2$a g_2_a_2_a = y3.g_2.a_2.j;
            // The hash is written again only when f() is true or the stored x() value no longer
            // equals it.
            if (composer.f() || !ph0.k_2.c(composer.x(), hash)) {
                x2_2.c(hash, composer, hash, g_2_a_2_a);
            }
            l4_2.a(composed, composer, y3.g_2.a_2.d_4);
            // Content receives 0 as its changed bits rather than bits derived from this call's
            // changed value.
            Integer integer = 0;
            this.content.y(composer, integer);
            composer.s();
        } else {
            composer.F();
        }
        return i0_2.a;
    }
}
