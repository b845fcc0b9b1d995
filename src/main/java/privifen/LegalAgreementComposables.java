/*
 * Compose UI for one legal agreement: LegalAgreementList puts a LegalAgreementItem above a
 * LegalAgreementToggle, and the toggle row pairs a CustomToggle with LegalAgreementText, which
 * shows a resource string built from the agreement title. Each function opens a restart group and
 * folds per-parameter change bits into a flags word. It skips its body when those bits and the
 * composer allow, and on exit hands the composer a restart block that calls it again with the same
 * arguments. Clicks and toggles only call the supplied onTextClicked or onToggleChange, so the
 * shown state changes only when the caller passes new LegalAgreementData.
 */
package privifen;

import androidx.compose.foundation.ClickableKt;

import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.RecomposeScopeImpl;

import androidx.compose.ui.Modifier;

import app.theme.ColorPalette;

import app.theme.Spacing;

import app.theme.Typography;

import app.ui.compose.CustomToggleKt;

import fi.eventbrokers.sporttipassimobile.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import l2.g2_2;

import l2.l4_2;

public final class LegalAgreementComposables {

    /**
     * Emits the agreement prompt as a single text call using palette colour slot 24 and the small
     * heading text style.
     */
    public static final void LegalAgreementText(Modifier modifier, LegalAgreementData legalAgreementData, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(legalAgreementData, "legalAgreementData");
        ComposerImpl composerImpl = composer.startRestartGroup(-314705462);
        // ORing in 6 fills the first parameter's three-bit slot, so that slot never decides
        // whether the body runs again.
        int changedFlags = changed | 6;
        // The legalAgreementData slot (mask 48) is filled only when the caller left it blank: 32
        // when composerImpl.z returns true, otherwise 16.
        if ((changed & 48) == 0) {
            changedFlags |= composerImpl.z(legalAgreementData) ? 32 : 16;
        }
        Modifier modifierToUse;
        // Skipping needs the low bit clear and both 2 and 16 set. With changed = 0 and a false z
        // result, flags = 6 | 16 = 22 and 22 & 19 = 18, so a skipping composer skips; a true
        // result gives 38 & 19 = 2 and the text is rebuilt.
        if ((changedFlags & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            modifierToUse = modifier;
        } else {
            long colorSlot24 = ColorPalette.colorSlot24;
            // The agreement title goes in as the only format argument next to the resource id, so
            // each translation decides where the title appears.
            String text = e4.f_2.b(
                    R.string.onboarding_agree_to_legal_agreement,
                    new Object[]{legalAgreementData.legalAgreement.getTitle()},
                    composerImpl
            );
            j4.x1_2 textStyle = Typography.HeadingStyles.smallHeading.style.textStyle;
            u4.h_2 textAlign = new u4.h_2(1);
            modifierToUse = Modifier.Companion;
            // (changedFlags << 3) & 112 moves the first slot's bits up to the second-parameter
            // position, where modifierToUse is passed: 6 << 3 = 48.
            j2.c6_2.b(text, modifierToUse, colorSlot24, 0L, 0L, null, textAlign,
                    0L, 0, false, 0, 0, null, textStyle, composerImpl, (changedFlags << 3) & 112, 0, 65016);
        }
        // endRestartGroup returns null when the group has nothing that can invalidate it, and in
        // that case no restart block is stored.
        RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The block captures the caller's original changed value, not changedFlags, so a rerun
            // works out the parameter bits again from scratch.
            recomposeScope.block = new LegalAgreementTextBlock(modifierToUse, legalAgreementData, changed);
        }
    }

    /**
     * Draws the external-link drawable with end padding and a fixed icon size. It takes no data,
     * so any non-zero changed runs the body, and zero lets a skipping composer skip it.
     */
    public static final void ExternalLinkIcon(int changed, Composer composer) {
        ComposerImpl composerImpl = composer.startRestartGroup(482601269);
        if (changed != 0 || !composerImpl.getSkipping()) {
            float iconEndPadding = Spacing.iconEndPadding;
            // Default-argument mask 11 sets bits 0, 1 and 3, so start, top and bottom keep their
            // defaults and iconEndPadding is the only padding applied.
            Modifier modifier = PaddingKt.g(Modifier.Companion, 0.0f, 0.0f, iconEndPadding, 0.0f, 11);
            Modifier sizeModifier = SizeKt.h(modifier, Spacing.iconSize);
            l1.d1_2.a(e4.c.a(R.drawable.ic_external_link, composerImpl, 0), null, sizeModifier, null, null, 0.0f, null, composerImpl, 48, 120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // Kind 0 of LegalAgreementModuleLambdas reruns ExternalLinkIcon; the changed value
            // passed here is not kept, because that constructor discards its first argument.
            recomposeScope.block = new LegalAgreementModuleLambdas(changed, 0);
        }
    }

    /**
     * Lays out a LegalAgreementItem and then a LegalAgreementToggle inside one padded layout node,
     * and routes each callback to the child that uses it.
     */
    public static final void LegalAgreementList(LegalAgreementData legalAgreementData, Function1<? super String, Unit> onTextClicked, Function1<? super Boolean, Unit> onToggleChange, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(legalAgreementData, "legalAgreementData");
        Intrinsics.checkNotNullParameter(onTextClicked, "onTextClicked");
        Intrinsics.checkNotNullParameter(onToggleChange, "onToggleChange");
        ComposerImpl composerImpl = composer.startRestartGroup(2016007975);
        int changedFlags;
        // Each parameter owns a three-bit slot: data uses mask 6 with value 4 or 2, onTextClicked
        // uses 48 with 32 or 16, and onToggleChange uses 384 with 256 or 128. A slot the caller
        // already filled is kept unchanged.
        if ((changed & 6) == 0) {
            changedFlags = (composerImpl.z(legalAgreementData) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }
        if ((changed & 48) == 0) {
            changedFlags |= composerImpl.z(onTextClicked) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changedFlags |= composerImpl.z(onToggleChange) ? 256 : 128;
        }
        // 147 = 128 + 16 + 2 + 1, so skipping requires the low bit clear and the lower value in
        // all three slots, which gives 146.
        if ((changedFlags & 147) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            float verticalPadding = Spacing.itemVerticalPadding;
            // Mask 1 leaves the horizontal padding at its default, while itemVerticalPadding is
            // passed explicitly.
            Modifier modifier = PaddingKt.e(Modifier.Companion, 0.0f, verticalPadding, 1);
            q1.u_2 columnPolicy = q1.s_2.a(q1.b_2.c, y2.c.a_2.m, composerImpl, 0);
            // hashCode, localMap and the materialized modifier are read before the node starts so
            // they can be written into it once it exists.
            int hashCode = Long.hashCode(composerImpl.T);
            g2_2 localMap = composerImpl.P();
            Modifier modifier1 = androidx.compose.ui.c.c(modifier, composerImpl);
            y3.g_2.o0.getClass();
            y3.d0_2.a constructor = y3.g_2.a_2.b_5;
            composerImpl.D();
            // createNode runs only while the composer is inserting new content; on recomposition
            // the existing node is reused through useNode.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // Measure policy, local map, hash and modifier are written in this order. The hash
            // step runs only when inserting or when the remembered value no longer equals
            // hashCode.
            l4_2.a(columnPolicy, composerImpl, y3.g_2.a_2.g_4);
            l4_2.a(localMap, composerImpl, y3.g_2.a_2.f_4);
            y3.g_2.a_2.a setHash = y3.g_2.a_2.j;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), hashCode)) {
                i1.b_2.d(hashCode, composerImpl, hashCode, setHash);
            }
            l4_2.a(modifier1, composerImpl, y3.g_2.a_2.d_4);
            // (changedFlags << 3) & 1008 shifts the data and onTextClicked slots up one position
            // because the call's first argument is null: data's 4 becomes 32, and onTextClicked's
            // 32 becomes 256.
            LegalAgreementItemKt.LegalAgreementItem(null, legalAgreementData, onTextClicked, composerImpl, (changedFlags << 3) & 1008);
            // Data keeps slot 0 through & 14, while onToggleChange moves down from slot 2 to slot
            // 1: 256 >> 3 = 32 and 128 >> 3 = 16.
            LegalAgreementToggle(legalAgreementData, onToggleChange, composerImpl, (changedFlags & 14) | ((changedFlags >> 3) & 112));
            composerImpl.V(true);
        }
        RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block keeps all three arguments plus the caller's original changed bits.
            recomposeScope.block = new AgreementListLambda(legalAgreementData, onTextClicked, onToggleChange, changed);
        }
    }

    /**
     * Builds a clickable row of a CustomToggle followed by LegalAgreementText. The row carries an
     * AgreementCheckboxSemantics block fed with the selection and required strings, and its click
     * goes to a ToggleAgreementAction built from the same callback and data.
     */
    public static final void LegalAgreementToggle(LegalAgreementData legalAgreementData, Function1<? super Boolean, Unit> onToggleChange, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(legalAgreementData, "legalAgreementData");
        Intrinsics.checkNotNullParameter(onToggleChange, "onToggleChange");
        ComposerImpl composerImpl = composer.startRestartGroup(-1726512946);
        int changedFlags;
        if ((changed & 6) == 0) {
            changedFlags = changed | (composerImpl.z(legalAgreementData) ? 4 : 2);
        } else {
            changedFlags = changed;
        }
        int flags = (changed & 48) == 0 ? changedFlags | (composerImpl.z(onToggleChange) ? 32 : 16) : changedFlags;
        // 19 = 16 + 2 + 1: the body is skipped only when the low bit is clear and both slots hold
        // their lower values, 2 and 16.
        if ((flags & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.M(1984137600);
            // The interaction source is created only while the slot still holds
            // Composer.Companion.Empty; later runs reuse the same object for the clickable.
            Object o = composerImpl.rememberedValue();
            Object emptyValue = Composer.Companion.Empty;
            o1.i_2 interactionSource = (o1.i_2) (o == emptyValue ? l.s_2.d(composerImpl) : o);
            composerImpl.V(false);
            // Both strings are resolved again on every run: isAccepted picks selected or not
            // selected, and isRequired picks required or optional.
            String selectionText = e4.f_2.a(
                    legalAgreementData.isAccepted ? R.string.common_selected : R.string.common_not_selected,
                    composerImpl
            );
            String requiredText = e4.f_2.a(
                    legalAgreementData.legalAgreement.isRequired() ? R.string.a11y_description_required : R.string.a11y_description_optional,
                    composerImpl
            );
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = SizeKt.m(companion);
            composerImpl.M(1984155282);
            // The semantics lambda is rebuilt when either string differs, when onToggleChange's
            // slot holds 32, or when the z check on the data is true. The single | operators make
            // every check run even after an earlier one is true.
            boolean textsChanged = composerImpl.L(selectionText) | composerImpl.L(requiredText);
            int toggleMask = flags & 112;
            boolean semanticsChanged = textsChanged | (toggleMask == 32) | composerImpl.z(legalAgreementData);
            Object o2 = composerImpl.rememberedValue();
            if (semanticsChanged || o2 == emptyValue) {
                o2 = new AgreementCheckboxSemantics(selectionText, requiredText, onToggleChange, legalAgreementData);
                composerImpl.updateRememberedValue(o2);
            }
            Function1 semanticsBlock = (Function1) o2;
            composerImpl.V(false);
            Modifier modifier1 = g4.t_2.a(modifier, true, semanticsBlock);
            composerImpl.M(1984169131);
            // The click action depends only on the callback and the agreement, so a change in the
            // strings alone does not create a new ToggleAgreementAction.
            boolean onToggleChanged = (toggleMask == 32) | composerImpl.z(legalAgreementData);
            Object o3 = composerImpl.rememberedValue();
            if (onToggleChanged || o3 == emptyValue) {
                o3 = new ToggleAgreementAction(onToggleChange, legalAgreementData);
                composerImpl.updateRememberedValue(o3);
            }
            Function0 onClick = (Function0) o3;
            composerImpl.V(false);
            // Semantics are applied before the clickable on the chain that becomes the row node's
            // modifier.
            Modifier modifier2 = ClickableKt.b(modifier1, interactionSource, null, false, null, null, onClick, 28);
            y2.e_2.b_2 verticalAlignment = y2.c.a_2.k;
            q1.b2_2 rowPolicy = q1.z1_2.a(q1.b_2.a, verticalAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.T);
            g2_2 localMap = composerImpl.P();
            Modifier modifier3 = androidx.compose.ui.c.c(modifier2, composerImpl);
            y3.g_2.o0.getClass();
            y3.d0_2.a constructor = y3.g_2.a_2.b_5;
            composerImpl.D();
            // This is the same node sequence as in LegalAgreementList: create when inserting,
            // reuse otherwise, then write policy, locals, hash and modifier.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            y3.g_2.a_2.d setMeasurePolicy = y3.g_2.a_2.g_4;
            l4_2.a(rowPolicy, composerImpl, setMeasurePolicy);
            y3.g_2.a_2.f setLocalMap = y3.g_2.a_2.f_4;
            l4_2.a(localMap, composerImpl, setLocalMap);
            y3.g_2.a_2.a setHash = y3.g_2.a_2.j;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), hashCode)) {
                i1.b_2.d(hashCode, composerImpl, hashCode, setHash);
            }
            y3.g_2.a_2.e setModifier = y3.g_2.a_2.d_4;
            l4_2.a(modifier3, composerImpl, setModifier);
            // Mask 11 again keeps only end padding, here Spacing.itemSpacing, which separates the
            // toggle from the text that follows it.
            Modifier modifier4 = PaddingKt.g(companion, 0.0f, 0.0f, Spacing.itemSpacing, 0.0f, 11);
            // A second nested node with its own hash and local map wraps the toggle, so the end
            // padding applies to the toggle alone.
            w3.i0_2 boxPolicy = q1.h_2.d(y2.c.a_2.a, false);
            int hashCode1 = Long.hashCode(composerImpl.T);
            g2_2 localMap1 = composerImpl.P();
            Modifier modifier5 = androidx.compose.ui.c.c(modifier4, composerImpl);
            composerImpl.D();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            l4_2.a(boxPolicy, composerImpl, setMeasurePolicy);
            l4_2.a(localMap1, composerImpl, setLocalMap);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), hashCode1)) {
                i1.b_2.d(hashCode1, composerImpl, hashCode1, setHash);
            }
            l4_2.a(modifier5, composerImpl, setModifier);
            // The toggle is sized to 48 by 24 before ah0.k0_2.c wraps the modifier.
            Modifier sizedModifier = SizeKt.i(companion, 48, 24);
            // (flags << 24) & 0x70000000 lifts onToggleChange's slot from bits 4 to 6 up to bits
            // 28 to 30, the tenth parameter where the callback is passed: 32 << 24 = 0x20000000.
            // The toggle reports straight to onToggleChange.
            CustomToggleKt.CustomToggle(ah0.k0_2.c(sizedModifier), null, null, legalAgreementData.isAccepted, false, null, 0.0f, 0, false, onToggleChange, null, composerImpl, (flags << 24) & 0x70000000, 0, 1526);
            composerImpl.V(true);
            // (flags << 3) & 112 moves the data slot to the second position because the first
            // argument is null: 4 << 3 = 32.
            LegalAgreementText(null, legalAgreementData, composerImpl, (flags << 3) & 112);
            composerImpl.V(true);
        }
        RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block stores both arguments together with the original changed value.
            recomposeScope.block = new AgreementScreenLambda(legalAgreementData, onToggleChange, changed);
        }
    }
}
