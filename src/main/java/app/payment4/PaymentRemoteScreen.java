/*
 * Draws the remote payment form with Jetpack Compose. PaymentRemoteForm wraps a padded layout in
 * ContentBox and fills it in a fixed order: YourDetailsHeader, FieldsRequiredMessage, one
 * InputField per entry of inputs, AcceptanceInfo and, only when isAccepted equals TRUE,
 * TermsAndConditionsText. Field edits leave through onInputFieldChanged and taps on the linked
 * terms text leave through onClickTermsAndCondition, so the class itself keeps no state. Each
 * composable packs per-parameter change bits into $dirty, calls F() instead of drawing when those
 * bits show nothing changed and i() is true, and ends by storing on the scope from X() an object
 * built from its own arguments.
 */
package app.payment4;

import ah0.i0_2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import app.ui.compose.ContentBoxKt;
import app.ui.compose.PaymentFormKt;

import privifen.LegalAgreementModuleLambdas;

import domain.resource.ServicesModule;

import db.amount.FieldType;
import db.amount.InputFieldConfig;

import fi.eventbrokers.sporttipassimobile.R;

import i1.x2_2;

import j2.c6_2;

import j4.m1_2;
import j4.v1_2;

import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicInteger;

import l1.d1_2;

import l2.g2_2;
import l2.l4_2;
import l2.p2_2;

import payment.remote.InputTypeHint;
import payment.remote.UserInputFieldData;

import q1.b2_2;
import q1.z1_2;

import theme.AppDimens;
import app.theme.AppTypography;
import app.theme.TextStyles;

import y3.d0_2$a;
import y3.g_2$a_2$a;

/**
 * Holds only static composables; each takes the caller's composer plus a $changed bit set and
 * returns nothing, emitting its content through the composer.
 */
public final class PaymentRemoteScreen {
    /**
     * Builds an annotated string in which the clickable part of the terms sentence carries a link
     * tagged "TermsAndCondition" in the primary link colour, then shows it as body text whose
     * semantics are replaced by a single labelled action.
     */
    public static final void TermsAndConditionsText(String siteName, oh0.a_2<i0_2> onClickTermsAndCondition,
            l2.k_2 $composer, int $changed) {
        l2.n_2 $composer2 = $composer.h(230581340);
        // Bit 1 or 2 reports whether siteName changed, and bit 16 or 32 reports whether the
        // callback changed; the caller's $changed is OR-ed in unchanged.
        int $dirty = ($composer2.L(siteName) ? 4 : 2) | $changed | ($composer2.z(onClickTermsAndCondition) ? 32 : 16);
        // 0x13 keeps bits 0, 1 and 4, so 18 means both slots hold their "not changed" value (2 and
        // 16) and bit 0 is clear; only then may the body be skipped.
        if (($dirty & 0x13) == 18 && $composer2.i()) {
            $composer2.F();
        } else {
            // The one-element array is the delimiter list for gk0.v_2.L, and the same string is
            // re-appended as the link text between parts.
            String[] separators = new String[1];
            String separator = separators[0] = e4.f_2.a(R.string.general_terms_and_conditions_clickable_part,
                    $composer2);
            String text = e4.f_2.b(R.string.general_terms_and_conditions_with_site_argument,
                    new Object[]{siteName}, $composer2);
            String linkTag = "TermsAndCondition";
            long primaryColor = e4.a_2.a(R.color.bluePrimaryLinks, $composer2);
            // The clickable part is linked wherever it separated the text
            List textParts = gk0.v_2.L(text, separators);
            j4.c.b_2 builder = new j4.c.b_2();
            int index$iv = 0;
            // With k parts, a linked copy of the separator follows every part except the last. For
            // example, two parts give part one, link, part two; a single part gives plain text
            // with no link at all.
            for (Object textPart : textParts) {
                int index$iv2 = index$iv + 1;
                if (index$iv < 0) {
                    bh0.s_2.o();
                    throw null;
                }
                builder.c((String) textPart);
                if (index$iv != textParts.size() - 1) {
                    v1_2 textLinkStyles = new v1_2(new m1_2(primaryColor, 0L, null, null, null, null, null, 0L, null,
                            null, null, 0L, null, null, 65534), 14);
                    ClickHandler onClick2 = new ClickHandler(onClickTermsAndCondition);
                    // The int returned by f is handed to e in the finally block, so that call runs
                    // even if appending the separator throws.
                    int iF = builder.f(new j4.i_2.a_2(linkTag, textLinkStyles, onClick2));
                    try {
                        builder.c(separator);
                        i0_2 unit = i0_2.a;
                    } finally {
                        builder.e(iF);
                    }
                }
                index$iv = index$iv2;
            }
            j4.c text3 = builder.h();
            String actionLabel = e4.f_2.a(R.string.a11y_action_open_terms_and_conditions, $composer2);
            $composer2.M(1103116953);
            // The semantics block is rebuilt when the label, the annotated text or the callback
            // changes (($dirty & 0x70) == 32 means bit 5 is set), or when nothing is stored yet
            // (l2.k_2.a_2.a); otherwise the remembered instance is reused.
            boolean z3 = $composer2.L(actionLabel) | ($dirty & 0x70) == 32 | $composer2.L(text3);
            Object onClick = $composer2.x();
            if (z3 || onClick == l2.k_2.a_2.a) {
                onClick = new SemanticsBlock(actionLabel, text3, onClickTermsAndCondition);
                $composer2.r(onClick);
            }
            oh0.l_2 onClick3 = (oh0.l_2) onClick;
            $composer2.V(false);
            AtomicInteger atomicInteger = g4.t_2.a;
            // ClearAndSetSemanticsElement takes the remembered block, so accessibility sees one
            // action with actionLabel rather than the text's own link semantics.
            c6_2.c(text3, new ClearAndSetSemanticsElement(onClick3), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                    ((AppTypography) $composer2.m(TextStyles.localTypography)).body, $composer2, 0, 131068);
        }
        // When X() returns a scope, its d field receives an object holding the same arguments;
        // when it returns null nothing is stored.
        p2_2 it = $composer2.X();
        if (it != null) {
            it.d = new TermsAndConditionsTextRestart(siteName, onClickTermsAndCondition, $changed);
        }
    }

    /**
     * Shows the acceptance sentence with siteName substituted, spaced by AppDimens.paddingLarge,
     * in the body typography.
     */
    public static final void AcceptanceInfo(String siteName, l2.k_2 $composer, int $changed) {
        l2.n_2 $composer2 = $composer.h(-1141977020);
        // Mask 3 reads only the siteName slot; 2 means unchanged, so the body may be skipped when
        // i() is also true.
        if (((($composer2.L(siteName) ? 4 : 2) | $changed) & 3) == 2 && $composer2.i()) {
            $composer2.F();
        } else {
            float paddingLarge = AppDimens.paddingLarge;
            Modifier acceptanceTextModifier = androidx.compose.foundation.layout.e_2.g(Modifier.Companion.a, 0.0F,
                    paddingLarge, 0.0F, 0.0F, 13);
            c6_2.b(e4.f_2.b(R.string.payment_remote_acceptance_info, new Object[]{siteName}, $composer2),
                    acceptanceTextModifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((AppTypography) $composer2.m(TextStyles.localTypography)).body, $composer2, 0, 0, 65532);
        }
        p2_2 it = $composer2.X();
        if (it != null) {
            it.d = new AcceptanceInfoRestart(siteName, $changed);
        }
    }

    /**
     * Entry composable for the form. inputs drives the field list, the selected field and the
     * singular or plural required message, while isAccepted only decides whether the terms link is
     * shown.
     */
    public static final void PaymentRemoteForm(final Boolean isAccepted, final String siteName,
            final List<UserInputFieldData> inputs,
            final oh0.p_2<? super FieldType, ? super String, i0_2> onInputFieldChanged,
            final oh0.a_2<i0_2> onClickTermsAndCondition, l2.k_2 $composer, int $changed) {
        int $dirty;
        // Only siteName and the two callbacks are checked through ph0.k_2.h; isAccepted may be
        // null, and a null value simply hides the terms text.
        ph0.k_2.h(siteName, "siteName");
        ph0.k_2.h(onInputFieldChanged, "onInputFieldChanged");
        ph0.k_2.h(onClickTermsAndCondition, "onClickTermsAndCondition");
        l2.n_2 $composer2 = $composer.h(909209933);
        $dirty = $changed;
        // A slot is filled in only when the caller left its three bits at 0. Parameters occupy
        // bits 0-2, 3-5, 6-8, 9-11 and 12-14, with values 4/2, 32/16, 256/128, 2048/1024 and
        // 16384/8192.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.L(isAccepted) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.L(siteName) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.z(inputs) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.z(onInputFieldChanged) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer2.z(onClickTermsAndCondition) ? 16384 : 8192;
        }
        // 9363 keeps bit 0 plus the low "unchanged" bit of each of the five slots
        // (2+16+128+1024+8192 = 9362), so equality means no argument changed.
        if (($dirty & 9363) == 9362 && $composer2.i()) {
            $composer2.F();
        } else {
            Modifier modifierPadding = androidx.compose.foundation.layout.e_2.g(Modifier.Companion.a, 0.0F,
                    AppDimens.paddingLarge, 0.0F, 0.0F, 13);
            ContentBoxKt.ContentBox(48, 0, modifierPadding, $composer2, t2.f_2.b(651542188, new oh0.p_2() {
                @Override
                public final Object y(Object obj, Object obj2) {
                    l2.k_2 $composer3 = (l2.k_2) obj;
                    // Inside the content lambda the same rule applies to its own int argument:
                    // mask 3 equal to 2 together with i() allows skipping through F().
                    if ((((Number) obj2).intValue() & 3) != 2 || !$composer3.i()) {
                        float f = AppDimens.paddingLarge;
                        Modifier modifierPadding2 = androidx.compose.foundation.layout.e_2.g(Modifier.Companion.a, f,
                                0.0F, f, f, 2);
                        q1.u_2 measurePolicyA = q1.s_2.a(q1.b_2.c, y2.c.a_2.m, $composer3, 0);
                        int compositeKeyHash = $composer3.H();
                        g2_2 localMap = $composer3.o();
                        Modifier materializedModifier = androidx.compose.ui.c.c(modifierPadding2, $composer3);
                        d0_2$a factory = y3.g_2.a_2.b_5;
                        l2.c applier = $composer3.j();
                        Object selectedField = null;
                        // A null applier from j() stops composition through e3.d_2.e() before any
                        // node is started.
                        if (applier == null) {
                            e3.d_2.e();
                            throw null;
                        }
                        $composer3.D();
                        // When f() is true a new node is created from factory through A; otherwise
                        // p() is called on the existing one.
                        if ($composer3.f()) {
                            $composer3.A(factory);
                        } else {
                            $composer3.p();
                        }
                        l4_2.a(measurePolicyA, $composer3, y3.g_2.a_2.g_4);
                        l4_2.a(localMap, $composer3, y3.g_2.a_2.f_4);
                        g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
                        // The key hash goes through x2_2.c only when f() is true or the value from
                        // x() differs from it, which avoids repeating that call on every
                        // recomposition.
                        if ($composer3.f() || !ph0.k_2.c($composer3.x(), compositeKeyHash)) {
                            x2_2.c(compositeKeyHash, $composer3, compositeKeyHash, setCompositeKeyHash);
                        }
                        l4_2.a(materializedModifier, $composer3, y3.g_2.a_2.d_4);
                        PaymentRemoteScreen.YourDetailsHeader(0, $composer3);
                        List<UserInputFieldData> list = inputs;
                        // The singular message is used only for exactly one field; zero fields or
                        // two or more fields show the plural form.
                        PaymentRemoteScreen.FieldsRequiredMessage(list.size() == 1, $composer3, 0);
                        // The last field with an enabled config is the selected one
                        ListIterator<UserInputFieldData> it = list.listIterator(list.size());
                        // The scan runs backwards and stops at the first enabled config. For
                        // example, with [A enabled, B enabled, C disabled] it picks B; if none is
                        // enabled, selectedField stays null and no field gets selected = true.
                        while (it.hasPrevious()) {
                            UserInputFieldData previous = it.previous();
                            if (previous.config.enabled) {
                                selectedField = previous;
                                break;
                            }
                        }
                        UserInputFieldData selectedInputField = (UserInputFieldData) selectedField;
                        $composer3.M(498557586);
                        for (UserInputFieldData inputField : list) {
                            PaymentRemoteScreen.InputField(inputField, ph0.k_2.c(inputField, selectedInputField),
                                    onInputFieldChanged, $composer3, 0);
                        }
                        $composer3.G();
                        String siteName2 = siteName;
                        PaymentRemoteScreen.AcceptanceInfo(siteName2, $composer3, 0);
                        $composer3.M(498568099);
                        Boolean accepted = Boolean.TRUE;
                        // Both null and FALSE fail this comparison, so the terms link appears only
                        // for an explicit TRUE.
                        if (ph0.k_2.c(isAccepted, accepted)) {
                            PaymentRemoteScreen.TermsAndConditionsText(siteName2, onClickTermsAndCondition,
                                    $composer3, 0);
                        }
                        $composer3.G();
                        $composer3.s();
                    } else {
                        $composer3.F();
                    }
                    return i0_2.a;
                }
            }, $composer2));
        }
        p2_2 it = $composer2.X();
        if (it != null) {
            it.d = new PaymentRemoteFormRestart(isAccepted, siteName, inputs, onInputFieldChanged,
                    onClickTermsAndCondition, $changed);
        }
    }

    /**
     * Shows the required-fields notice in the small body style with AppDimens.paddingSmall
     * spacing; bit 4 or 2 tracks singleField.
     */
    public static final void FieldsRequiredMessage(boolean singleField, l2.k_2 $composer, int $changed) {
        l2.n_2 $composer2 = $composer.h(-1878264600);
        if (((($composer2.a(singleField) ? 4 : 2) | $changed) & 3) == 2 && $composer2.i()) {
            $composer2.F();
        } else {
            float paddingSmall = AppDimens.paddingSmall;
            Modifier fieldsRequiredMessageModifier = androidx.compose.foundation.layout.e_2.e(Modifier.Companion.a,
                    0.0F, paddingSmall, 1);
            c6_2.b(e4.f_2.a(singleField ? R.string.payment_remote_field_required
                    : R.string.payment_remote_fields_required, $composer2), fieldsRequiredMessageModifier, 0L, 0L, 0L,
                    null, null, 0L, 0, false, 0, 0, null,
                    ((AppTypography) $composer2.m(TextStyles.localTypography)).bodySmall, $composer2, 0, 0, 65532);
        }
        p2_2 it = $composer2.X();
        if (it != null) {
            it.d = new FieldsRequiredMessageRestart(singleField, $changed);
        }
    }

    /**
     * Draws a row holding the ic_user icon, with a null second argument, followed by the "your
     * details" headline. It takes no real parameters, so $changed == 0 is its skip condition.
     */
    public static final void YourDetailsHeader(int $changed, l2.k_2 $composer) {
        l2.n_2 $composer2 = $composer.h(1701214791);
        if ($changed == 0 && $composer2.i()) {
            $composer2.F();
        } else {
            float f = AppDimens.paddingLarge;
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier modifierPadding = androidx.compose.foundation.layout.e_2.g(companion, 0.0F, f, 0.0F, 0.0F, 13);
            $composer2.M(-1799304812);
            Object objX = $composer2.x();
            // The ServicesModule(1) callback is created once, when the slot is empty, and then
            // reused; g4.t_2.a receives it with true on the padded modifier.
            if (objX == l2.k_2.a_2.a) {
                objX = new ServicesModule(1);
                $composer2.r(objX);
            }
            oh0.l_2 onClick = (oh0.l_2) objX;
            $composer2.V(false);
            Modifier modifierA = g4.t_2.a(modifierPadding, true, onClick);
            b2_2 rowMeasurePolicyA = z1_2.a(q1.b_2.a, y2.c.a_2.j, $composer2, 0);
            int compositeKeyHash = $composer2.H();
            g2_2 localMap = $composer2.P();
            Modifier materializedModifier = androidx.compose.ui.c.c(modifierA, $composer2);
            d0_2$a factory = y3.g_2.a_2.b_5;
            $composer2.D();
            if ($composer2.S) {
                $composer2.A(factory);
            } else {
                $composer2.p();
            }
            l4_2.a(rowMeasurePolicyA, $composer2, y3.g_2.a_2.g_4);
            l4_2.a(localMap, $composer2, y3.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
            if ($composer2.S || !ph0.k_2.c($composer2.x(), compositeKeyHash)) {
                i1.b_2.d(compositeKeyHash, $composer2, compositeKeyHash, setCompositeKeyHash);
            }
            l4_2.a(materializedModifier, $composer2, y3.g_2.a_2.d_4);
            Modifier iconModifier = androidx.compose.foundation.layout.e_2.g(companion, 0.0F, 0.0F,
                    AppDimens.paddingMedium, 0.0F, 11);
            d1_2.a(e4.c.a(R.drawable.ic_user, $composer2, 0), null, iconModifier, null, null, 0.0F, null,
                    $composer2, 48, 120);
            c6_2.b(e4.f_2.a(R.string.payment_remote_your_details, $composer2), null, 0L, 0L, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ((AppTypography) $composer2.m(TextStyles.localTypography)).headline,
                    $composer2, 0, 0, 65534);
            // V(true) is paired with the earlier D() and p() or A() calls that started the row
            // node.
            $composer2.V(true);
        }
        p2_2 it = $composer2.X();
        if (it != null) {
            // The stored restart object here is a LegalAgreementModuleLambdas built from $changed
            // and 3 rather than a dedicated class.
            it.d = new LegalAgreementModuleLambdas($changed, 3);
        }
    }

    /**
     * Adapts one UserInputFieldData to PaymentFormKt.FormInputField, passing its input type and
     * mode, label, enabled flag, config type, value, error and the onChanged callback unchanged.
     */
    public static final void InputField(UserInputFieldData inputField, boolean selected,
            oh0.p_2<? super FieldType, ? super String, i0_2> onChanged, l2.k_2 $composer, int $changed) {
        l2.n_2 $composer3 = $composer.h(-506979241);
        int $dirty = $changed | ($composer3.z(inputField) ? 4 : 2) | ($composer3.a(selected) ? 32 : 16)
                | ($composer3.z(onChanged) ? 256 : 128);
        // 147 keeps bit 0 plus the three slot bits 2, 16 and 128; 146 means inputField, selected
        // and onChanged are all unchanged.
        if (($dirty & 147) == 146 && $composer3.i()) {
            $composer3.F();
        } else {
            InputTypeHint inputTypeHint = inputField.inputTypeHint;
            int inputType = inputTypeHint.inputType;
            int inputMode = inputTypeHint.inputMode;
            String str = inputField.label;
            $composer3.M(1359773710);
            // A null label is replaced by the common_empty string resource, so FormInputField
            // always receives a non-null label.
            String label = str == null ? e4.f_2.a(R.string.common_empty, $composer3) : str;
            $composer3.V(false);
            InputFieldConfig inputFieldConfig = inputField.config;
            // The flag arguments move the slots into FormInputField's layout. selected's bits 4-6
            // (0x70) are shifted left by 12 into 0x70000, and onChanged's bits 7-9 (0x380) are
            // shifted right by 6 into 0xe.
            PaymentFormKt.FormInputField(null, inputType, inputMode, label, inputFieldConfig.enabled, selected,
                    inputFieldConfig.type, null, inputField.value, inputField.error, onChanged, null, null, null,
                    $composer3, $dirty << 12 & 0x70000, $dirty >> 6 & 0xe, 14465);
        }
        p2_2 it = $composer3.X();
        if (it != null) {
            it.d = new InputFieldRestart(inputField, selected, onChanged, $changed);
        }
    }
}
