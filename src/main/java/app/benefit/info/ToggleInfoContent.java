/*
 * A three-argument composable body that checks the string argument for null but otherwise ignores
 * it. It draws the ic_info_shrinked drawable through d1_2.a with a clickable modifier. Clicking
 * runs a ClickAction built around the shared visible state. The interaction source and the click
 * action are both cached by the composer so they carry across calls.
 */
package app.benefit.info;

import androidx.compose.ui.Modifier;

import fi.velriria.mobile.discovery.ClickAction;

import fi.eventbrokers.sporttipassimobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import l1.d1_2;

import l2.k_2$a_2$a;
import l2.s1_2;

public final class ToggleInfoContent implements Function3 {
    public final s1_2<Boolean> $visible$delegate;

    public ToggleInfoContent(s1_2<Boolean> mutableState) {
        this.$visible$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String it = (String) obj;
        l2.k_2 composer = (l2.k_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(it, "it");
        // Mask 17 looks at bits 1 and 16 of the flags. Example: 16 skips the body when i() is
        // true, while 17 or 0 always runs it.
        if ((intValue & 17) == 16 && composer.i()) {
            composer.F();
        } else {
            Modifier m = androidx.compose.foundation.layout.f_2.c(Modifier.Companion, 1.0F);
            composer.M(-592764060);
            Object rememberedValue = composer.x();
            k_2$a_2$a composerEmptyValue = l2.k_2.a_2.a;
            // The interaction source is created only when x() returns the empty marker; later
            // passes reuse the stored instance.
            if (rememberedValue == composerEmptyValue) {
                rememberedValue = new o1.j_2();
                composer.r(rememberedValue);
            }
            o1.i_2 interactionSource = (o1.i_2) rememberedValue;
            composer.G();
            composer.M(-592760136);
            s1_2<Boolean> mutableState = this.$visible$delegate;
            boolean changed = composer.L(mutableState);
            Object rememberedValue2 = composer.x();
            // The action is rebuilt when changed is true or nothing is stored, so a new state
            // object gets a new ClickAction.
            if (changed || rememberedValue2 == composerEmptyValue) {
                rememberedValue2 = new ClickAction(2, mutableState);
                composer.r(rememberedValue2);
            }
            Function0 onClick = (Function0) rememberedValue2;
            composer.G();
            Modifier clickable = androidx.compose.foundation.b_2.b(m, interactionSource, null, false, null, null, onClick, 28);
            d1_2.a(e4.c.a(R.drawable.ic_info_shrinked, composer, 0),
                    e4.f_2.a(R.string.common_empty, composer), clickable, y2.c.a_2.a, null, 0.0F,
                    null, composer, 3072, 112);
        }
        return Unit.INSTANCE;
    }
}
