/*
 * Shows an empty-list state inside one container node. It draws an icon resource sized
 * Dimens.iconSize and described by the common_empty string. After the icon comes the content text
 * in the secondary caption style and ColorPalette.colorSlot28, with Dimens.paddingSmall start
 * padding. Whether the body runs or is skipped, Render then stores an EmptyListLambda that repeats
 * the call with the same icon, modifier and text.
 */
package app.sites.ui;

import fi.eventbrokers.sporttipassimobile.R;

import j2.c6_2;

import j4.x1_2;

import kotlin.jvm.internal.Intrinsics;

import l1.d1_2;

import l2.g2_2;
import l2.l4_2;
import l2.p2_2;

import q1.b2_2;
import q1.z1_2;

import app.theme.ColorPalette;
import app.theme.Dimens;
import app.theme.Typography;

public final class EmptyListView {
    public static final void Render(int icon, int changed, androidx.compose.ui.e_2 modifier, String content, l2.k_2 composer) {
        int dirty;
        l2.n_2 composer2;
        composer2 = composer.h(970358112);
        // The flags pack one slot per argument, ORed with changed: 4 or 2 for content in bits 0x6,
        // 32 or 16 for icon in bits 0x30, and 256 or 128 for modifier in bits 0x180.
        dirty = (composer2.L(content) ? 4 : 2) | changed | (composer2.d(icon) ? 32 : 16) | (composer2.L(modifier) ? 256 : 128);
        // 0x93 keeps bit 0x1 and the low bit of each slot, and 146 = 0x92 means every slot holds
        // its lower value with bit 0x1 clear. For example, changed 0 with all three tests false
        // gives 2|16|128 = 146.
        if ((dirty & 0x93) == 146 && composer2.i()) {
            composer2.F();
        } else {
            b2_2 b2_2Var = z1_2.a(q1.b_2.a, y2.c.a_2.k, composer2, 54);
            int compositeKeyHash = composer2.H();
            g2_2 currentCompositionLocalMap = composer2.P();
            androidx.compose.ui.e_2 e_2Var = androidx.compose.ui.c.c(modifier, composer2);
            y3.g_2.o0.getClass();
            y3.d0_2.a nodeFactory = y3.g_2.a_2.b_5;
            composer2.D();
            if (composer2.S) {
                composer2.A(nodeFactory);
            } else {
                composer2.p();
            }
            l4_2.a(b2_2Var, composer2, y3.g_2.a_2.g_4);
            l4_2.a(currentCompositionLocalMap, composer2, y3.g_2.a_2.f_4);
            y3.g_2.a_2.a setCompositeKeyHash = y3.g_2.a_2.j;
            if (composer2.S || !Intrinsics.c(composer2.x(), compositeKeyHash)) {
                i1.b_2.d(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
            }
            l4_2.a(e_2Var, composer2, y3.g_2.a_2.d_4);
            float iconSize = Dimens.iconSize;
            androidx.compose.ui.e_2.a_2 listItemDescription = androidx.compose.ui.e_2.a_2.a;
            androidx.compose.ui.e_2 iconModifier = androidx.compose.foundation.layout.f_2.h(listItemDescription, iconSize);
            // dirty >> 3 & 0xe moves the icon slot from bits 0x30 down to bits 0x6, which is where
            // the icon call reads its first argument. For example, 32 becomes 4 and 16 becomes 2.
            d1_2.a(e4.c.a(icon, composer2, dirty >> 3 & 0xe), e4.f_2.a(R.string.common_empty, composer2), iconModifier, null, null, 0.0F, null, composer2,
                    0, 120);
            androidx.compose.ui.e_2 captionLabel = androidx.compose.foundation.layout.e_2.g(listItemDescription, Dimens.paddingSmall, 0.0F, 0.0F, 0.0F, 14);
            x1_2 captionStyle = Typography.captionStyles.normal.regular.secondary;
            // dirty & 0xe passes on only the content slot, matching content as the first argument
            // of this text call.
            c6_2.b(content, captionLabel, ColorPalette.colorSlot28, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer2, dirty & 0xe, 0, 65528);
            composer2.V(true);
        }
        final p2_2 endRestartGroup = composer2.X();
        if (endRestartGroup != null) {
            EmptyListLambda emptyListLambda = new EmptyListLambda(icon, changed, modifier, content);
            endRestartGroup.d = emptyListLambda;
        }
    }
}
