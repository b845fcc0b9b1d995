/*
 * Composables for the bike activation part of the balances screen. BikeActivationSection is the
 * entry point: it gives BikeExpandableSection a remembered lambda that draws a heading,
 * ActivationCodeRow and BikeOrderInstructionsLink in that order, so both rows end up inside the
 * card's column. Each function opens a restart group, compares its arguments to build dirty flags,
 * then either skips or draws. At the end it stores a restart block (ActivationCodeUpdater,
 * BikeSectionUpdater or ScopedAction) so it can be redrawn on its own. Click handlers are passed
 * in from the caller and wrapped before they are attached to the rows.
 */
package app.balances.bike;

import pritano.ClickActionLambda;
import pritano.OnResumeLambda;

import alignment.Alignments;
import alignment.BiasAlignment;

import androidx.compose.ui.Modifier;

import app.press.PressInteractionSource;

import app.purchase.ScopedAction;

import app.theme.AppTypography;
import app.theme.ColorPalette;
import app.theme.Spacing;
import app.theme.TextStyles;

import fi.eventbrokers.sporttipassimobile.R;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import images.Images;

import interaction.InteractionSources;

import intrinsics.Intrinsics;

import keyhash.KeyHashUpdates;

import kotlin.Unit;

import lambdas.ComposableLambdas;

import layout.Arrangements;
import layout.RowMeasurePolicy;
import layout.Rows;

import material.Texts;

import messages.ErrorMessage;

import node.ComposeUiNode;
import node.LayoutNode;

import resources.PainterResources;
import resources.StringResources;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.RecomposeScope;
import runtime.Updater;

import semantics.Role;
import semantics.SemanticsModifiers;

import style.TextDecorations;

import text.TextStyle;

public final class BikeOrderComposablesKt
{
    // Row with the activation code and a copy icon; the whole row is clickable.
    public static final void ActivationCodeRow(final String code, final Function0<Unit> onCopyClick, Composer composer, int changed)
    {
        final ComposerImpl composerImpl = composer.startRestartGroup(-1422430729);
        // Each argument adds one of two values: code adds 4 when the composer reports it changed
        // and 2 when not, and onCopyClick adds 32 or 16; with changed 0 and both unchanged, dirty
        // is 2 | 16 = 18.
        final int dirty = changed | (composerImpl.changed(code) ? 4 : 2) | (composerImpl.changedInstance(onCopyClick) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bit of each argument, and the skip needs exactly 18: a
        // changed code gives 4 | 16 = 20, masked to 16, and a set bit 0 gives 19, so both draw.
        if ((dirty & 0x13) == 18 && composerImpl.getSkipping())
        {
            composerImpl.skipToGroupEnd();
        }
        else
        {
            // The stored interaction source is reused when the slot holds one; the remember helper
            // is called only when the slot holds the empty marker.
            composerImpl.startReplaceGroup(394106059);
            final Object rememberedSource = composerImpl.rememberedValue();
            final Composer.Companion.ComposerEmptyValue empty = Composer.Companion.Empty;
            final PressInteractionSource interactionSource =
                (PressInteractionSource)(rememberedSource == empty ? InteractionSources.remember(composerImpl) : rememberedSource);
            composerImpl.end(false);
            final String clickLabel =
                StringResources.stringResource(R.string.a11y_balances_bike_your_activation_code, composerImpl);
            final Role role = new Role(0);
            composerImpl.startReplaceGroup(394113572);
            // True when dirty marks onCopyClick as changed (32 in bits 4 to 6); the
            // ClickActionLambda is then rebuilt around the new handler instead of reusing the
            // stored one.
            final boolean onCopyClickChanged = (dirty & 0x70) == 32;
            Object rememberedClick = composerImpl.rememberedValue();
            if (onCopyClickChanged || rememberedClick == empty)
            {
                rememberedClick = new ClickActionLambda(1, onCopyClick);
                composerImpl.updateRememberedValue(rememberedClick);
            }

            final Function0 onClick = (Function0)rememberedClick;
            composerImpl.end(false);
            final Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
            final Modifier clickableModifier = androidx.compose.foundation.b_2.b(
                companion, interactionSource, null,
                false, clickLabel, role, onClick,
                4
            );
            // The semantics block has no key, so it is created only when the slot is empty and
            // reused on every later recomposition.
            composerImpl.startReplaceGroup(394123239);
            Object rememberedSemantics = composerImpl.rememberedValue();
            if (rememberedSemantics == empty)
            {
                rememberedSemantics = new SemanticsConfigurator();
                composerImpl.updateRememberedValue(rememberedSemantics);
            }

            final Function1 semanticsBlock = (Function1)rememberedSemantics;
            composerImpl.end(false);
            final Modifier rowModifier = SemanticsModifiers.semantics(clickableModifier, true, semanticsBlock);
            final BiasAlignment.Vertical verticalAlignment = Alignments.Companion.centerVertically;
            final RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.start, verticalAlignment, composerImpl, 48);
            final int keyHash = composerImpl.getCompoundKeyHash();
            final CompositionLocalMap locals = composerImpl.currentCompositionLocalScope();
            final Modifier materialized = androidx.compose.ui.c.c(rowModifier, composerImpl);
            final LayoutNode.Factory factory = ComposeUiNode.Companion.Constructor;
            // Opens the row node, created on first composition and reused afterwards; end(true)
            // below closes it after the text and the icon.
            composerImpl.startReusableNode();
            if (composerImpl.inserting)
            {
                composerImpl.createNode(factory);
            }
            else
            {
                composerImpl.useNode();
            }

            Updater.set(rowPolicy, composerImpl, ComposeUiNode.Companion.SetMeasurePolicy);
            Updater.set(locals, composerImpl, ComposeUiNode.Companion.SetResolvedCompositionLocals);
            final ComposeUiNode.Companion.KeyHashSetter setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            // The key hash is written on insertion or when the stored hash differs from the
            // current one.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash))
            {
                KeyHashUpdates.apply(keyHash, composerImpl, keyHash, setKeyHash);
            }

            Updater.set(materialized, composerImpl, ComposeUiNode.Companion.SetModifier);
            // dirty & 0xe forwards only the code argument's bits as the text's flags, because the
            // code is the text's first argument.
            Texts.Text(
                code, androidx.compose.foundation.layout.e_2.g(companion, 0.0F, 0.0F, Spacing.spacingMedium, 0.0F, 11), 0L, 0L,
                0L, null, null, 0L,
                0, false, 0, 0,
                null, ((AppTypography)composerImpl.consume(TextStyles.LocalAppTypography)).valueText, composerImpl, dirty & 0xe,
                0, 65532
            );
            // The copy icon is given a null description; the accessibility text for the action is
            // the row's click label.
            Images.Image(
                PainterResources.painterResource(R.drawable.ic_copy, composerImpl, 0), null, null, null, null, 0.0F,
                null, composerImpl, 48, 124
            );
            composerImpl.end(true);
        }

        final RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null)
        {
            // Captures code and onCopyClick so that the row alone can be redrawn when its scope is
            // invalidated.
            scope.block = new ActivationCodeUpdater(code, onCopyClick, changed);
        }
    }

    // Expandable bike card with the activation code and the order instructions link.
    public static final void BikeActivationSection(
        final String code,
        final ErrorMessage bikeImage,
        final Function0<Unit> onCopyToClipboardClick,
        final Function0<Unit> onBikeOrderInstructionsClick,
        Composer composer,
        int changed
    ) {
        final ComposerImpl composerImpl = composer.startRestartGroup(622168233);
        // Four argument slots: code adds 4 or 2, bikeImage 32 or 16, onCopyToClipboardClick 256 or
        // 128 and onBikeOrderInstructionsClick 2048 or 1024, with the larger value meaning
        // changed.
        final int dirty = (composerImpl.changed(code) ? 4 : 2) |
            changed |
            (composerImpl.changedInstance(bikeImage) ? 32 : 16) |
            (composerImpl.changedInstance(onCopyToClipboardClick) ? 256 : 128) |
            (composerImpl.changedInstance(onBikeOrderInstructionsClick) ? 2048 : 1024);
        // 0x493 masks bit 0 and the low bit of each slot; 1170 is 2 + 16 + 128 + 1024, which means
        // all four arguments are unchanged and no redraw is forced.
        if ((dirty & 0x493) == 1170 && composerImpl.getSkipping())
        {
            composerImpl.skipToGroupEnd();
        }
        else
        {
            // i9 = 7 marks expanded and onClick as defaulted, so the card gets false and null: no
            // click handling and no chevron. dirty << 6 & 0x1c00 moves the bikeImage bits (16 or
            // 32) to 1024 or 2048 in the section's fourth slot, and 0x6000 fills the content slot
            // so the lambda is not compared.
            BikeExpandableSectionKt.BikeExpandableSection(null, false, null, bikeImage, ComposableLambdas.remember(222894578, new Function2()
            {
                @Override public final Object invoke(Object o, Object o2)
                {
                    final Composer innerComposer = (Composer)o;
                    if ((((Number)o2).intValue() & 3) == 2 && innerComposer.getSkipping())
                    {
                        innerComposer.skipToGroupEnd();
                    }
                    else
                    {
                        // The heading, the code row and the instructions link are emitted into the
                        // card column in this order; each row is called with 0 and works out its
                        // own dirty flags.
                        final float topPadding = Spacing.spacingMedium;
                        final Modifier titleModifier = androidx.compose.foundation.layout.e_2.g(
                            Modifier.Companion.$$INSTANCE, 0.0F, topPadding, 0.0F, 0.0F, 13
                        );
                        final long titleColor = ColorPalette.headingText;
                        Texts.Text(
                            StringResources.stringResource(R.string.balances_bike_your_activation_code, innerComposer),
                            titleModifier, titleColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((AppTypography)innerComposer.consume(TextStyles.LocalAppTypography)).headingText,
                            innerComposer, 0, 0, 65528
                        );
                        BikeOrderComposablesKt.ActivationCodeRow(code, onCopyToClipboardClick, innerComposer, 0);
                        BikeOrderComposablesKt.BikeOrderInstructionsLink(onBikeOrderInstructionsClick, innerComposer, 0);
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl), composerImpl, dirty << 6 & 0x1c00 | 0x6000, 7);
        }

        final RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null)
        {
            scope.block = new BikeSectionUpdater(
                code, bikeImage, onCopyToClipboardClick, onBikeOrderInstructionsClick, changed
            );
        }
    }

    // Underlined link row that opens the bike order instructions.
    public static final void BikeOrderInstructionsLink(final Function0<Unit> onBikeOrderInstructionsClick, Composer composer, int changed)
    {
        final ComposerImpl composerImpl = composer.startRestartGroup(846211012);
        // There is only one argument slot: 4 when the handler changed and 2 when not, so (dirty &
        // 3) == 2 means unchanged with no forced redraw.
        final int dirty = (composerImpl.changedInstance(onBikeOrderInstructionsClick) ? 4 : 2) | changed;
        if ((dirty & 3) == 2 && composerImpl.getSkipping())
        {
            composerImpl.skipToGroupEnd();
        }
        else
        {
            composerImpl.startReplaceGroup(-1475806741);
            final Object rememberedSource = composerImpl.rememberedValue();
            final Composer.Companion.ComposerEmptyValue empty = Composer.Companion.Empty;
            final PressInteractionSource interactionSource =
                (PressInteractionSource)(rememberedSource == empty ? InteractionSources.remember(composerImpl) : rememberedSource);
            composerImpl.end(false);
            final String clickLabel =
                StringResources.stringResource(R.string.a11y_balances_bike_order_instructions, composerImpl);
            final Role role = new Role(0);
            composerImpl.startReplaceGroup(-1475799286);
            // (dirty & 0xe) == 4 picks out the changed case, so the OnResumeLambda is rebuilt
            // around the new handler and reused otherwise.
            final boolean onClickChanged = (dirty & 0xe) == 4;
            Object rememberedClick = composerImpl.rememberedValue();
            if (onClickChanged || rememberedClick == empty)
            {
                rememberedClick = new OnResumeLambda(1, onBikeOrderInstructionsClick);
                composerImpl.updateRememberedValue(rememberedClick);
            }

            final Function0 onClick = (Function0)rememberedClick;
            composerImpl.end(false);
            final Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
            final Modifier rowModifier = androidx.compose.foundation.layout.e_2.g(
                androidx.compose.foundation.b_2.b(companion, interactionSource, null, false, clickLabel, role, onClick, 4),
                0.0F, Spacing.spacingLarge2, 0.0F, 0.0F, 13
            );
            final RowMeasurePolicy rowPolicy =
                Rows.rowMeasurePolicy(Arrangements.start, Alignments.Companion.centerVertically, composerImpl, 48);
            final int keyHash = composerImpl.getCompoundKeyHash();
            final CompositionLocalMap locals = composerImpl.currentCompositionLocalScope();
            final Modifier materialized = androidx.compose.ui.c.c(rowModifier, composerImpl);
            final LayoutNode.Factory factory = ComposeUiNode.Companion.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting)
            {
                composerImpl.createNode(factory);
            }
            else
            {
                composerImpl.useNode();
            }

            Updater.set(rowPolicy, composerImpl, ComposeUiNode.Companion.SetMeasurePolicy);
            Updater.set(locals, composerImpl, ComposeUiNode.Companion.SetResolvedCompositionLocals);
            final ComposeUiNode.Companion.KeyHashSetter setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash))
            {
                KeyHashUpdates.apply(keyHash, composerImpl, keyHash, setKeyHash);
            }

            Updater.set(materialized, composerImpl, ComposeUiNode.Companion.SetModifier);
            final long linkColor = ColorPalette.linkText;
            final String linkLabel = StringResources.stringResource(R.string.balances_bike_order_instructions, composerImpl);
            final TextStyle linkStyle = ((AppTypography)composerImpl.consume(TextStyles.LocalAppTypography)).linkText;
            Texts.Text(
                linkLabel, null, linkColor, 0L,
                0L, TextDecorations.Underline, null, 0L,
                0, false, 0, 0,
                null, linkStyle, composerImpl, 100663296,
                0, 65274
            );
            final Modifier iconModifier = androidx.compose.foundation.layout.e_2.g(companion, Spacing.spacingSmall, 0.0F, 0.0F, 0.0F, 14);
            // The external-link icon follows the underlined label in the same row, and
            // spacingSmall is passed into its modifier.
            Images.Image(
                PainterResources.painterResource(R.drawable.ic_external_link, composerImpl, 0),
                StringResources.stringResource(R.string.common_empty, composerImpl), iconModifier, null, null, 0.0F, null,
                composerImpl, 0, 120
            );
            // Closes the row node opened by startReusableNode above.
            composerImpl.end(true);
        }

        final RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null)
        {
            // ScopedAction, built from the handler, the caller's changed value and 1, is stored as
            // this link's restart block.
            scope.block = new ScopedAction(onBikeOrderInstructionsClick, changed, 1);
        }
    }
}
