/*
 * Composable that shows a ToggleCard bound to checked and onToggle, with an AccessCardContent
 * lambda as its content. Each argument adds a change flag to $dirty. These flags decide whether
 * the body is skipped and are remapped into the flags passed to ToggleCard. A
 * BenefitAccessCardToggleContent is stored on the recompose scope so the call can run again.
 */
package app.discovery.benefit;

import components.ToggleCardKt;

import l2.p2_2;

public final class BenefitAccessCardKt {
    public static final void BenefitAccessCard(androidx.compose.ui.e_2 modifier, boolean checked, oh0.a_2 onToggle,
            oh0.a_2 onClickSubstring, l2.k_2 $composer, int changed) {
        ph0.k_2.h(onToggle, "onToggle");
        ph0.k_2.h(onClickSubstring, "onClickSubstring");
        l2.n_2 $composer2 = $composer.h(1187673044);
        int $dirty = changed | 6;
        int i2;
        int i3;
        int i4 = $composer2.a(checked) ? 32 : 16;
        $dirty |= i4;
        if ($composer2.z(onToggle)) {
            i2 = 256;
        } else {
            i2 = 128;
        }
        $dirty |= i2;
        if ($composer2.z(onClickSubstring)) {
            i3 = 2048;
        } else {
            i3 = 1024;
        }
        $dirty |= i3;
        // Mask 1171 is 1024+128+16+3. Example: with changed 0 and a() and both z() calls false,
        // $dirty is 1174 and 1174&1171 = 1170, so F() runs when i() is true. If a(checked) is
        // true, $dirty is 1190 and 1190&1171 = 1154, so the card is composed.
        if ((1171 & $dirty) == 1170 && $composer2.i()) {
            $composer2.F();
        } else {
            ToggleCardKt.ToggleCard(checked, onToggle, t2.f_2.b(508074015, new AccessCardContent(onClickSubstring), $composer2),
                    $composer2, (($dirty << 3) & 7168) | (($dirty & 112) | 24582));
            // After composing, the restart object captures this value, not the modifier argument.
            modifier = androidx.compose.ui.e_2.a_2.a;
        }
        p2_2 recomposeScope = $composer2.X();
        if (recomposeScope != null) {
            recomposeScope.d = new BenefitAccessCardToggleContent(modifier, checked, onToggle, onClickSubstring, changed);
        }
    }
}
