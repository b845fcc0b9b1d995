/*
 * Builds the search text field from cached pieces. These are a focus requester, a
 * SearchFocusEffect run through u0_2.e with autoFocus as its key, and a semantics lambda holding
 * the search instruction string. The last piece is a KeyboardActionsLambda that passes the current
 * text to onSearch. The modifier gets the semantics and focus requester and is tagged
 * "text_field". x1.o_2.a then receives it along with text, onTextChange, the smallHeading style
 * and the keyboard options. Each cached value sits between an M(key) call and a V(false) call. It
 * is rebuilt only when x() returns the l2.k_2.a_2.a marker or a listed dependency reports a
 * change.
 */
package app.searchfield;

import app.theme.Typography;

import d3.y_2;

import fi.eventbrokers.sporttipassimobile.R;

import j4.x1_2;

import l2.k_2$a_2$a;
import l2.p2_2;
import l2.u0_2;

import x1.s1_2;
import x1.t1_2;

import z3.n3_2;

public final class SearchTextField {
    public static final void drawSearchTextField(androidx.compose.ui.e_2 modifier, String text, boolean autoFocus,
            oh0.l_2 onTextChange, oh0.l_2 onSearch, n3_2 keyboardController, l2.k_2 composer, int changed) {
        ph0.k_2.h(text, "text");
        ph0.k_2.h(onTextChange, "onTextChange");
        ph0.k_2.h(onSearch, "onSearch");
        l2.n_2 composerImpl = composer.h(2146933198);
        // Each argument adds one of two bit values, the higher one when its check returns true.
        // The values are 4/2 for modifier, 32/16 for text, 256/128 for autoFocus, 2048/1024 for
        // onTextChange, 16384/8192 for onSearch and 131072/65536 for keyboardController.
        int $dirty = changed | (composerImpl.L(modifier) ? 4 : 2) | (composerImpl.L(text) ? 32 : 16)
                | (composerImpl.a(autoFocus) ? 256 : 128) | (composerImpl.z(onTextChange) ? 2048 : 1024)
                | (composerImpl.z(onSearch) ? 16384 : 8192) | (composerImpl.L(keyboardController) ? 131072 : 65536);
        // 0x12493 is 65536+8192+1024+128+16+2+1, and 74898 is that minus 1. The body is skipped
        // only when i() is true, bit 1 is clear, and each of the six lower values is present,
        // either from a false check or from changed.
        if ((0x12493 & $dirty) == 74898 && composerImpl.i()) {
            composerImpl.F();
        } else {
            composerImpl.M(199513436);
            Object cachedRequester = composerImpl.x();
            k_2$a_2$a empty = l2.k_2.a_2.a;
            if (cachedRequester == empty) {
                cachedRequester = new y_2();
                composerImpl.r(cachedRequester);
            }
            y_2 focusRequester = (y_2) cachedRequester;
            composerImpl.V(false);
            Boolean effectKey = autoFocus;
            composerImpl.M(199515542);
            // The value 256 with 128 and 512 clear means a(autoFocus) returned true and changed
            // added neither bit in that slot.
            boolean autoFocusChanged = ($dirty & 0x380) == 256;
            Object cachedEffect = composerImpl.x();
            // Rebuilding here lets the cached SearchFocusEffect hold the autoFocus value from this
            // run.
            if (autoFocusChanged || cachedEffect == empty) {
                cachedEffect = new SearchFocusEffect(autoFocus, focusRequester, null);
                composerImpl.r(cachedEffect);
            }
            oh0.p_2 focusEffect = (oh0.p_2) cachedEffect;
            composerImpl.V(false);
            // Shifting by 6 moves onTextChange's bits 1024/2048 down to 16/32, where the final
            // flags pick them up with & 0x70.
            int shiftedDirty = $dirty >> 6;
            u0_2.e(effectKey, composerImpl, focusEffect);
            String instructions = e4.f_2.a(R.string.global_search_search_instruction, composerImpl);
            composerImpl.M(199525772);
            boolean instructionsChanged = composerImpl.L(instructions);
            Object cachedSemantics = composerImpl.x();
            // The semantics lambda is rebuilt when L(instructions) is true or nothing is cached.
            // This keeps it in step with the resolved string.
            if (instructionsChanged || cachedSemantics == empty) {
                cachedSemantics = new SemanticsLambda(0, instructions);
                composerImpl.r(cachedSemantics);
            }
            oh0.l_2 semantics = (oh0.l_2) cachedSemantics;
            composerImpl.V(false);
            androidx.compose.ui.e_2 fieldModifier = androidx.compose.ui.platform.d_2.a(
                    androidx.compose.ui.focus.b_2.a(g4.t_2.a(modifier, false, semantics), focusRequester), "text_field");
            x1_2 textStyle = Typography.HeadingStyles.smallHeading.base.style;
            t1_2 keyboardOptions = new t1_2(0, 3, 119);
            composerImpl.M(199537615);
            boolean textChanged = ($dirty & 0x70) == 32;
            boolean controllerChanged = (0x70000 & $dirty) == 131072;
            boolean onSearchChanged = (0xe000 & $dirty) == 16384;
            Object cachedAction = composerImpl.x();
            // Any of the three higher bits rebuilds the action: 32 for text, 131072 for
            // keyboardController and 16384 for onSearch. This matters because the
            // KeyboardActionsLambda captures the query as it was when built. A new text must
            // therefore produce a new action, or onSearch would receive an older query.
            if (textChanged || controllerChanged || onSearchChanged || cachedAction == empty) {
                cachedAction = new KeyboardActionsLambda(text, keyboardController, onSearch);
                composerImpl.r(cachedAction);
            }
            oh0.l_2 onAction = (oh0.l_2) cachedAction;
            composerImpl.V(false);
            // In the flags, $dirty >> 3 & 0xe moves the text bits 16/32 to 2/4, 0x6180000 is
            // fixed, and shiftedDirty & 0x70 carries the onTextChange bits.
            x1.o_2.a(text, onTextChange, fieldModifier, false, textStyle, keyboardOptions,
                    new s1_2(null, null, null, onAction, 47), true, 0, 0, null, null, null, null, composerImpl,
                    $dirty >> 3 & 0xe | 0x6180000 | shiftedDirty & 0x70, 0, 65048);
        }
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new SearchTextFieldLambda(modifier, text, autoFocus, onTextChange, onSearch, keyboardController,
                    changed);
        }
    }
}
