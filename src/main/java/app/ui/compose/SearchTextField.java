/*
 * Draws a text field inside a centre-aligned box, with a placeholder overlay shown only while the
 * text is empty. showSearchField first builds change flags for each parameter. It then caches
 * inputFieldFocusRequester once and attaches it to the field's modifier. It also caches a
 * ValueCallbackAdapter around onTextChanged. After the box, an InputFieldCoroutine created once is
 * given the same requester and run through l2.u0_2.e. The end registers InputFieldContent2 with
 * the arguments.
 */
package app.ui.compose;

import app.common.ValueCallbackAdapter;
import app.theme.AppTypography;
import app.theme.ColorPalette;
import app.theme.TextStyles;

import j2.c6_2;

import l2.h4_2;
import l2.k_2$a_2$a;
import l2.l4_2;

import y3.g_2$a_2$a;

public final class SearchTextField {
   public static final void showSearchField(androidx.compose.ui.e_2 modifier, String text, boolean smallTextSize, String placeholderText,
         x1.t1_2 textFieldLabel, x1.s1_2 textFieldPlaceholder, oh0.l_2 onTextChanged, l2.k_2 parent, int changed) {
      ph0.k_2.h(placeholderText, "placeholderText");
      l2.n_2 composer = parent.h(-1091154301);
      int dirty;
      // Each parameter gets a 3-bit slot. When the caller's slot is zero, L or z compares the
      // value and writes the higher code (4, 32, 2048, 16384, 131072, 1048576) on change,
      // otherwise the lower one. smallTextSize's slot is forced to 0x180 without comparison.
      if ((changed & 6) == 0) {
         dirty = (composer.L(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int dirtyArgs = ((changed & 0x30) == 0 ? dirty | (composer.L(text) ? 32 : 16) : dirty) | 0x180;
      if ((changed & 0xc00) == 0) {
         dirtyArgs |= composer.L(placeholderText) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirtyArgs |= composer.L(textFieldLabel) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirtyArgs |= composer.L(textFieldPlaceholder) ? 131072 : 65536;
      }

      int dirtyAll = (0x180000 & changed) == 0 ? dirtyArgs | (composer.z(onTextChanged) ? 1048576 : 524288) : dirtyArgs;
      // For example, changed=0 with every compared argument unchanged gives dirtyAll=599442.
      // Masked by 0x92493 that becomes 599186, the skip value, so F() runs when i() is true.
      if ((dirtyAll & 0x92493) == 599186 && composer.i()) {
         composer.F();
      } else {
         composer.M(556978031);
         Object cachedFocusRequester = composer.x();
         k_2$a_2$a emptySlot = l2.k_2.a_2.a;
         // The requester has no keys. It is created only while the slot holds the empty marker and
         // is read back from x() on later passes, so the field keeps the same instance.
         if (cachedFocusRequester == emptySlot) {
            cachedFocusRequester = new d3.y_2();
            composer.r(cachedFocusRequester);
         }

         d3.y_2 inputFieldFocusRequester = (d3.y_2) cachedFocusRequester;
         composer.V(false);
         y2.e_2 centerAlignment = y2.c.a_2.d;
         w3.i0_2 boxPolicy = q1.h_2.d(centerAlignment, false);
         int compositeKeyHash = composer.H();
         l2.g2_2 localMap = composer.P();
         androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c.c(androidx.compose.ui.e_2.a_2.a, composer);
         y3.g_2.o0.getClass();
         y3.d0_2$a nodeFactory = y3.g_2.a_2.b_5;
         composer.D();
         if (composer.S) {
            composer.A(nodeFactory);
         } else {
            composer.p();
         }

         l4_2.a(boxPolicy, composer, y3.g_2.a_2.g_4);
         l4_2.a(localMap, composer, y3.g_2.a_2.f_4);
         g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
         if (composer.S || !ph0.k_2.c(composer.x(), compositeKeyHash)) {
            i1.b_2.d(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
         }

         l4_2.a(materializedModifier, composer, y3.g_2.a_2.d_4);
         h4_2 typographyLocal = TextStyles.localTypography;
         j4.x1_2 bodyLargeStyle = ((AppTypography) composer.m(typographyLocal)).bodyLarge;
         androidx.compose.ui.e_2 focusModifier = androidx.compose.ui.focus.b_2.a(modifier, inputFieldFocusRequester);
         // Only the field's modifier carries the focus requester and the centre alignment. Both
         // are layered onto the caller's modifier.
         androidx.compose.ui.e_2 fieldModifier = androidx.compose.foundation.layout.b_2.a.a(focusModifier, centerAlignment);
         f3.y1_2 cursorBrush = new f3.y1_2(ColorPalette.cursor);
         composer.M(1235599843);
         // Bits 0x380000 hold onTextChanged's slot, and only the value 1048576 rebuilds the
         // adapter. With any other value the cached adapter is kept unless the slot is still
         // empty.
         int isCallbackChanged = (dirtyAll & 0x380000) == 1048576 ? 1 : 0;
         Object cachedCallback = composer.x();
         if (isCallbackChanged != 0 || cachedCallback == emptySlot) {
            cachedCallback = new ValueCallbackAdapter(1, onTextChanged);
            composer.r(cachedCallback);
         }

         oh0.l_2 onValueChange = (oh0.l_2) cachedCallback;
         composer.V(false);
         int dirtyShifted3 = dirtyAll << 3;
         int dirtyShifted6 = dirtyAll << 6;
         // The flags are rearranged by shifts so that each argument's status lands in the slot
         // x1.o_2.a expects. For example, text's bits 0x70 move to 0xe through >> 3.
         x1.o_2.a(text, onValueChange, fieldModifier, true, bodyLargeStyle, textFieldLabel, textFieldPlaceholder, false, 0, 0, null, null,
               cursorBrush, null, composer,
               dirtyAll >> 3 & 0xe | dirtyShifted3 & 0x1c00 | dirtyShifted6 & 0x380000 | dirtyShifted6 & 0x1c00000, 24576, 48912);
         composer.M(1235605318);
         // Placeholder is drawn only while the field is empty
         if (text.length() == 0) {
            // The placeholder uses the plain modifier, not fieldModifier, so it has no focus
            // requester. It is drawn in ColorPalette.textHint over the same box.
            j4.x1_2 placeholderStyle = ((AppTypography) composer.m(typographyLocal)).bodyLarge;
            c6_2.b(placeholderText, modifier, ColorPalette.textHint, 0L, 0L, null, new u4.h_2(5), 0L, 0, false, 0, 0, null,
                  placeholderStyle, composer, dirtyAll >> 9 & 0xe | 0x180 | dirtyShifted3 & 0x70, 0, 65016);
         }

         composer.V(false);
         composer.V(true);
         ah0.i0_2 unit = ah0.i0_2.a;
         composer.M(557009407);
         Object cachedEffect = composer.x();
         // The effect is created only once, with no keys. It is passed to l2.u0_2.e keyed on the
         // constant unit value, which is the same on every pass.
         if (cachedEffect == emptySlot) {
            cachedEffect = new InputFieldCoroutine(inputFieldFocusRequester, null);
            composer.r(cachedEffect);
         }

         oh0.p_2 focusEffect = (oh0.p_2) cachedEffect;
         composer.V(false);
         l2.u0_2.e(unit, composer, focusEffect);
         // On the drawn path smallTextSize is overwritten with true, so the lambda registered
         // below receives true whatever the caller passed. On the skip path the caller's value is
         // kept.
         smallTextSize = true;
      }

      l2.p2_2 scope = composer.X();
      if (scope != null) {
         scope.d = new InputFieldContent2(modifier, text, smallTextSize, placeholderText, textFieldLabel, textFieldPlaceholder,
               onTextChanged, changed);
      }
   }
}
