/*
 * Shows a clear control for a text field. ClearButton passes onClear and a
 * ClearAndSetSemanticsElement, built from the accessibility_clear_textfield_content string, to
 * j2.p2_2.a. It then stores a ClearButtonRecompose holding its arguments in the d field of the
 * scope returned by X(), when that scope is non-null. The semantics object is read back through
 * x() and rebuilt through r only when L flags the description or the stored value equals
 * l2.k_2.a_2.a.
 */
package app.ui.compose;

import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import fi.eventbrokers.sporttipassimobile.R;

import java.util.concurrent.atomic.AtomicInteger;

public final class ClearButtonComponent {
    public static final void ClearButton(androidx.compose.ui.e_2 modifier, oh0.a_2 onClear, l2.k_2 composer,
            int changed) {
        ph0.k_2.h(onClear, "onClear");
        l2.n_2 composerImpl = composer.h(1029528681);
        int dirty = changed | 6 | (composerImpl.z(onClear) ? 32 : 16);
        // Because 6 is always ORed in, bit 1 is always set, so skipping needs only bit 0 clear,
        // the onClear code 16 set, and i() true.
        if ((dirty & 0x13) == 18 && composerImpl.i()) {
            composerImpl.F();
        } else {
            String clearContentDescription = e4.f_2.a(R.string.accessibility_clear_textfield_content, composerImpl);
            composerImpl.M(-1040163375);
            boolean descriptionChanged = composerImpl.L(clearContentDescription);
            Object remembered = composerImpl.x();
            if (descriptionChanged || remembered == l2.k_2.a_2.a) {
                remembered = new ClearButtonSemantics(clearContentDescription);
                composerImpl.r(remembered);
            }
            oh0.l_2 semantics = (oh0.l_2) remembered;
            composerImpl.V(false);
            AtomicInteger lastIdentifier = g4.t_2.a;
            ClearAndSetSemanticsElement element = new ClearAndSetSemanticsElement(semantics);
            t2.e_2 iconContent = ClearButtonSingletons.iconContent;
            // The shift moves onClear's 16/32 code down to 2/4; for 32 the flags become 4 | 0x6000
            // = 0x6004.
            j2.p2_2.a(dirty >> 3 & 0xe | 0x6000, element, composerImpl, onClear, false);
            modifier = androidx.compose.ui.e_2.a_2.a;
        }
        l2.p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new ClearButtonRecompose(modifier, onClear, changed);
        }
    }
}
