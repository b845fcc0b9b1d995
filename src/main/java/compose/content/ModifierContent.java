/*
 * Lambda taking three arguments: the first carries the node's composer in field a, the second is
 * the surrounding composer, and the third is ignored. It reads the key hash from the surrounding
 * composer and wraps and materializes the modifier there. It then writes the modifier and key hash
 * on the node composer inside a group opened with w and closed with K.
 */
package compose.content;

import androidx.compose.ui.CompositionLocalMapInjectionElement;

import i1.x2_2;

import l2.l3_2;
import l2.l4_2;

import y3.g_2$a_2$a;

/**
 * Materializes the modifier, with the current composition locals injected, and sets it on the node.
 */
public final class ModifierContent extends ph0.m implements oh0.q_2 {
    public final androidx.compose.ui.e_2 modifier;

    public ModifierContent(androidx.compose.ui.e_2 modifier) {
        super(3);
        this.modifier = modifier;
    }

    @Override
    public final Object t(Object obj, Object obj2, Object obj3) {
        l2.k_2 nodeComposer = ((l3_2) obj).a;
        l2.k_2 composer = (l2.k_2) obj2;
        ((Number) obj3).intValue();
        int keyHash = composer.H();
        androidx.compose.ui.e_2 baseMaterialized = this.modifier;
        // The e_2.a_2.a instance is compared by identity and passed through without wrapping or
        // materializing.
        if (baseMaterialized != androidx.compose.ui.e_2.a_2.a) {
            baseMaterialized = androidx.compose.ui.c.c(new CompositionLocalMapInjectionElement(composer.o()).n(baseMaterialized), composer);
        }
        nodeComposer.w(509942095);
        y3.g_2.o0.getClass();
        l4_2.a(baseMaterialized, nodeComposer, y3.g_2.a_2.d_4);
        g_2$a_2$a setKeyHash = y3.g_2.a_2.j;
        if (nodeComposer.f() || !ph0.k_2.c(nodeComposer.x(), keyHash)) {
            x2_2.c(keyHash, nodeComposer, keyHash, setKeyHash);
        }
        nodeComposer.K();
        return ah0.i0_2.a;
    }
}
