/*
 * Phone-number dialog content and the toast that hosts it. PhoneToast wraps PhoneToastContent,
 * which carries every text and callback, in ImageWithCaption.ContentSurface with the
 * configuration's style and icon. PhoneDialogContent lays out a column of title, number,
 * description, message and up to two buttons, using DynamicText for the formatted lines. Each
 * function builds a dirty bitmask from its arguments and skips its body when no slot is flagged
 * and i() is true. Each then stores a recompose object with its original arguments in the d field
 * of the scope from X(), when that scope is non-null.
 */
package app.ui.compose;

import j2.c6_2;

import java.util.Arrays;
import java.util.Locale;

import l2.h4_2;
import l2.l4_2;

import y3.g_2$a_2$a;

import app.dialog.ToastConfiguration;
import app.theme.AppTypography;
import app.theme.ColorPalette;
import app.theme.Dimens;
import app.theme.TextStyles;

import fi.eventbrokers.sporttipassimobile.R;

public final class PhoneComponents {
    /**
     * Prints value inside the common_dynamic_text format string in the body style, and prints
     * nothing when value is empty. Bit 4 of defaults means the caller omitted modifier, which is
     * then replaced by the default modifier.
     */
    public static final void DynamicText(int changed, int defaults, androidx.compose.ui.e_2 modifier, String value,
            l2.k_2 composer) {
        ph0.k_2.h(value, "value");
        l2.n_2 composerImpl = composer.h(-76480133);
        int dirty;
        // A caller that already set bits in 0x6 decides the value slot itself; otherwise L adds 4
        // or 2.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.L(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The format resource id takes the second slot (16/32) even though it is not a
            // parameter.
            dirty |= composerImpl.d(R.string.common_dynamic_text) ? 32 : 16;
        }
        int defaultModifier = defaults & 4;
        androidx.compose.ui.e_2 actualModifier;
        if (defaultModifier != 0) {
            // A defaulted modifier marks its slot with 0x180, whose 128 bit the skip test reads as
            // unchanged.
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.L(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // 0x93 checks bit 0 and the lower code bit of each of the three slots (2, 16, 128); 146
        // means all three show no change and bit 0 is clear.
        if ((dirty & 0x93) == 146 && composerImpl.i()) {
            composerImpl.F();
        } else {
            if (defaultModifier != 0) {
                actualModifier = androidx.compose.ui.e_2.a_2.a;
            }
            if (value.length() > 0) {
                // Arrays.copyOf puts the single value in a fresh varargs array. dirty >> 3 & 0x70
                // moves the modifier slot into the text call's second slot, so 0x180 becomes 0x30.
                c6_2.b(String.format(e4.f_2.a(R.string.common_dynamic_text, composerImpl),
                        Arrays.copyOf(new Object[]{value}, 1)), actualModifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0,
                        0, null, ((AppTypography) composerImpl.m(TextStyles.LocalAppTypography)).body, composerImpl,
                        dirty >> 3 & 0x70, 0, 65532);
            }
        }
        l2.p2_2 scope = composerImpl.X();
        if (scope != null) {
            // actualModifier already holds the default when defaults bit 4 was set, so the stored
            // call reuses it with the same defaults.
            scope.d = new DynamicTextRecompose(changed, defaults, actualModifier, value);
        }
    }

    /**
     * Null-checks the number, the configuration and both callbacks; description and modifier are
     * passed on unchecked.
     */
    public static final void PhoneToast(androidx.compose.ui.e_2 modifier, String phoneNumberWithPrefix,
            String description, ToastConfiguration toastConfiguration, int messageRes,
            oh0.a_2 onSecondaryButtonClicked, oh0.a_2 onPrimaryButtonClicked, l2.k_2 composer, int changed) {
        ph0.k_2.h(phoneNumberWithPrefix, "phoneNumberWithPrefix");
        ph0.k_2.h(toastConfiguration, "toastConfiguration");
        ph0.k_2.h(onSecondaryButtonClicked, "onSecondaryButtonClicked");
        ph0.k_2.h(onPrimaryButtonClicked, "onPrimaryButtonClicked");
        l2.n_2 composerImpl = composer.h(-1414132367);
        int dirty = changed | (composerImpl.L(modifier) ? 4 : 2) | (composerImpl.L(phoneNumberWithPrefix) ? 32 : 16)
                | (composerImpl.L(description) ? 256 : 128) | (composerImpl.L(toastConfiguration) ? 2048 : 1024)
                | (composerImpl.d(messageRes) ? 16384 : 8192)
                | (composerImpl.z(onSecondaryButtonClicked) ? 131072 : 65536)
                | (composerImpl.z(onPrimaryButtonClicked) ? 1048576 : 524288);
        // 0x92493 reads bit 0 and the lower code bit of all seven slots; 599186 equals
        // 2+16+128+1024+8192+65536+524288, so the body is skipped only when every slot is
        // unchanged.
        if ((0x92493 & dirty) == 599186 && composerImpl.i()) {
            composerImpl.F();
        } else {
            // Only the modifier slot (dirty & 0xe) is forwarded, ORed with the constant 0xc00.
            ImageWithCaption.ContentSurface(modifier, toastConfiguration.getStyle(), toastConfiguration.getIcon(),
                    t2.f_2.b(1667897939,
                    new PhoneToastContent(phoneNumberWithPrefix, description, messageRes, toastConfiguration,
                    onSecondaryButtonClicked, onPrimaryButtonClicked), composerImpl), composerImpl, dirty & 0xe | 0xc00);
        }
        l2.p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new PhoneToastRecompose(modifier, phoneNumberWithPrefix, description, toastConfiguration,
                    messageRes, onSecondaryButtonClicked, onPrimaryButtonClicked, changed);
        }
    }

    /**
     * No argument is null-checked here. Each button appears only when its label in
     * toastConfiguration is non-null.
     */
    public static final void PhoneDialogContent(String phoneNumberWithPrefix, String description, int messageRes,
            ToastConfiguration toastConfiguration, oh0.a_2<ah0.i0_2> onSecondaryClick,
            oh0.a_2<ah0.i0_2> onPrimaryClick, l2.k_2 composer, int changed) {
        l2.n_2 composerImpl = composer.h(2034942733);
        int dirty = changed | (composerImpl.L(phoneNumberWithPrefix) ? 4 : 2) | (composerImpl.L(description) ? 32 : 16)
                | (composerImpl.d(messageRes) ? 256 : 128) | (composerImpl.L(toastConfiguration) ? 2048 : 1024)
                | (composerImpl.z(onSecondaryClick) ? 16384 : 8192) | (composerImpl.z(onPrimaryClick) ? 131072 : 65536);
        // There are six argument slots; 74898 is 2+16+128+1024+8192+65536, so the body is skipped
        // only when none is flagged and bit 0 is clear.
        if ((0x12493 & dirty) == 74898 && composerImpl.i()) {
            composerImpl.F();
        } else {
            float topPadding = Dimens.dialogTopPadding;
            float padding = Dimens.dialogPadding;
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.a;
            androidx.compose.ui.e_2 columnPadding = androidx.compose.foundation.layout.e_2.f(modifierCompanion, padding,
                    topPadding, padding, padding);
            q1.u_2 columnPolicy = q1.s_2.a(q1.b_2.c, y2.c.a_2.m, composerImpl, 0);
            int keyHash = composerImpl.H();
            l2.g2_2 locals = composerImpl.P();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c.c(columnPadding, composerImpl);
            y3.g_2.o0.getClass();
            y3.d0_2$a constructor = y3.g_2.a_2.b_5;
            // When S is true, A(constructor) runs; otherwise p() is called. Then the measure
            // policy, locals, key hash and modifier are written in that order.
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(constructor);
            } else {
                composerImpl.p();
            }
            l4_2.a(columnPolicy, composerImpl, y3.g_2.a_2.g_4);
            l4_2.a(locals, composerImpl, y3.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = y3.g_2.a_2.j;
            // The key hash is written only when S is true or when the stored value x() differs
            // from keyHash.
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), keyHash)) {
                i1.b_2.d(keyHash, composerImpl, keyHash, setKeyHash);
            }
            l4_2.a(columnModifier, composerImpl, y3.g_2.a_2.d_4);
            String title = e4.f_2.a(toastConfiguration.getTitle(), composerImpl);
            h4_2 localTypography = TextStyles.LocalAppTypography;
            c6_2.b(title, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((AppTypography) composerImpl.m(localTypography)).heading, composerImpl, 0, 0, 65534);
            // The number's slot bits pass straight through as DynamicText's value slot, and
            // defaults 4 makes it use the default modifier.
            DynamicText(dirty & 0xe, 4, null, phoneNumberWithPrefix, composerImpl);
            float smallSpacing = Dimens.smallSpacing;
            // dirty >> 3 & 0xe moves the description slot from 16/32 to 2/4, and 0x180 marks the
            // supplied spaced modifier so DynamicText does not test it with L.
            DynamicText(dirty >> 3 & 0xe | 0x180, 0,
                    androidx.compose.foundation.layout.e_2.g(modifierCompanion, 0.0F, smallSpacing, 0.0F, 0.0F, 13),
                    description, composerImpl);
            String message = e4.f_2.a(messageRes, composerImpl);
            j4.x1_2 bodyStyle = ((AppTypography) composerImpl.m(localTypography)).body;
            c6_2.b(message, androidx.compose.foundation.layout.e_2.g(modifierCompanion, 0.0F, smallSpacing, 0.0F, 0.0F, 13),
                    0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 48, 0, 65532);
            Number secondaryLabel = toastConfiguration.getSecondaryButtonLabel();
            // Each M call before a conditional block is matched by a V(false) after it, whether or
            // not the block ran, so the calls stay paired.
            composerImpl.M(1050110124);
            if (secondaryLabel != null) {
                int secondaryLabelRes = secondaryLabel.intValue();
                // dirty >> 12 & 0xe turns the onSecondaryClick code 16384/8192 into 4/2 for
                // ButtonSecondary's first slot.
                SecondaryButton.ButtonSecondary(onSecondaryClick,
                        androidx.compose.foundation.layout.f_2.b(androidx.compose.foundation.layout.e_2.g(modifierCompanion,
                        0.0F, Dimens.buttonTopSpacing, 0.0F, 0.0F, 13).n(androidx.compose.foundation.layout.f_2.a), 0.0F,
                        Dimens.buttonMinHeight, 1),
                        false, null, null, null, null, t2.f_2.b(291492262, new oh0.q_2() {
                    @Override
                    public final Object t(Object o, Object o1, Object o2) {
                        q1.c2_2 rowScope = (q1.c2_2) o;
                        l2.k_2 innerComposer = (l2.k_2) o1;
                        int innerChanged = ((Number) o2).intValue();
                        ph0.k_2.h(rowScope, "$this$ButtonSecondary");
                        // Skipped when innerChanged has bit 0 clear, 16 set and i() true;
                        // otherwise the label is drawn in the secondary-button text colour.
                        if ((innerChanged & 0x11) == 16 && innerComposer.i()) {
                            innerComposer.F();
                        } else {
                            // Locale.ROOT keeps the uppercase form independent of the device
                            // locale.
                            String label = e4.f_2.a(secondaryLabelRes, innerComposer).toUpperCase(Locale.ROOT);
                            ph0.k_2.g(label, "toUpperCase(...)");
                            c6_2.b(label, null, ColorPalette.secondaryButtonText, 0L, 0L, null, null, 0L, 0, false, 0,
                                    0, null, ((AppTypography) innerComposer.m(TextStyles.LocalAppTypography)).heading,
                                    innerComposer, 384, 0, 65530);
                        }
                        return ah0.i0_2.a;
                    }
                }, composerImpl), composerImpl, dirty >> 12 & 0xe | 0x6000030, 252);
            }
            composerImpl.V(false);
            Number primaryLabel = toastConfiguration.getPrimaryButtonLabel();
            composerImpl.M(1050131139);
            if (primaryLabel != null) {
                int primaryLabelRes = primaryLabel.intValue();
                // Preview mode uses the dialog padding instead of the regular spacing
                androidx.compose.ui.e_2 primaryModifier = androidx.compose.foundation.layout.e_2.g(
                        androidx.compose.foundation.layout.f_2.a, 0.0F,
                        ((Boolean) composerImpl.m(z3.v2_2.a_6)).booleanValue() ? padding : Dimens.primaryButtonTopSpacing,
                        0.0F, 0.0F, 13);
                String primaryText = e4.f_2.a(primaryLabelRes, composerImpl).toUpperCase(Locale.ROOT);
                ph0.k_2.g(primaryText, "toUpperCase(...)");
                // dirty << 6 & 0x1c00000 moves onPrimaryClick's 131072/65536 code to
                // 0x800000/0x400000, the eighth slot, where the callback sits.
                PrimaryButton.ButtonPrimary(primaryModifier, primaryText, true, null,
                        ((AppTypography) composerImpl.m(localTypography)).heading, Dimens.buttonMinHeight, null,
                        onPrimaryClick, composerImpl, 0x1c00000 & dirty << 6 | 0x30180, 72);
            }
            composerImpl.V(false);
            // V(true) pairs with the D() call that began the column.
            composerImpl.V(true);
        }
        l2.p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new PhoneDialogContentRecompose(phoneNumberWithPrefix, description, messageRes, toastConfiguration,
                    onSecondaryClick, onPrimaryClick, changed);
        }
    }
}
