/*
 * Draws the inside of the bike card as a composable lambda: a box holding a row, and the row holds
 * a weighted column and an optional chevron image. The box's modifier goes through conditional,
 * which gets true only when onClick is non-null. The column shows the bicycle benefit header, then
 * the bike image entry when bikeImage is set, then the caller's content lambda.
 * BikeExpandableSection creates it and passes its expanded flag as hasChevron. Each layout node is
 * opened with startReusableNode and closed with endNode in reverse order, so the box is closed
 * last.
 */
package app.balances.bike;

import alignment.Alignments;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

import app.balance2.BenefitType;

import app.press.PressInteractionSource;

import app.theme.Spacing;

import app.ui.compose.BenefitInfoHeader;
import app.ui.compose.CountryDropdown;

import applier.Composables;

import checks.Checks;

import fi.eventbrokers.sporttipassimobile.R;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import images.Images;

import intrinsics.Intrinsics;

import keyhash.CompositeKeyUpdates;

import kotlin.Unit;

import lambdas.LayoutState;

import layout.Arrangements;
import layout.Boxes;
import layout.ColumnMeasurePolicy;
import layout.Columns;
import layout.RowMeasurePolicy;
import layout.Rows;

import measure.MeasurePolicy;

import messages.ErrorMessage;

import modifiers.ConditionalModifierKt;

import node.ComposeUiNode;
import node.LayoutNode;

import resources.PainterResources;
import resources.StringResources;

import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.Updater;

public final class BikeCardContent implements Function2
{
    /**
     * Card click handler; when it is null the condition passed to conditional is false.
     */
    public final Function0<Unit> onClick;
    /**
     * Holds a PressInteractionSource, not an alignment; it is passed on to
     * ClickableConditionalModifier.
     */
    public final PressInteractionSource alignment;
    /**
     * When true, a chevron image is drawn at the end of the row, after the weighted column.
     */
    public final boolean hasChevron;
    /**
     * Passed to CountryDropdown.Country only when non-null; null skips that call entirely.
     */
    public final ErrorMessage bikeImage;
    /**
     * Composable lambda run inside the column after the header and the optional image, with 0 as
     * its flags.
     */
    public final LayoutState content;

    public BikeCardContent(
        Function0<Unit> onClick,
        PressInteractionSource alignment,
        boolean hasChevron,
        ErrorMessage bikeImage,
        LayoutState content
    ) {
        this.onClick = onClick;
        this.alignment = alignment;
        this.hasChevron = hasChevron;
        this.bikeImage = bikeImage;
        this.content = content;
    }

    @Override public final Object invoke(Object p0, Object p1)
    {
        final Composer $composer = (Composer)p0;
        // Skips only when bit 0 of the flags is clear, bit 1 is set and the composer allows
        // skipping: flags 2 can skip, while 0 or 3 always redraw.
        if ((((Number)p1).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            final Function0<Unit> onClick = this.onClick;
            final boolean z = onClick != null;

            // The remembered modifier function is rebuilt only when onClick changes or the slot is
            // still empty, so recompositions with the same handler reuse the stored instance.
            $composer.startReplaceGroup(1710126260);
            final boolean onClickChanged = $composer.changed(onClick);
            Object obj3 = $composer.rememberedValue();
            if (onClickChanged || obj3 == Composer.Companion.Empty) {
                obj3 = new ClickableConditionalModifier(alignment, onClick);
                $composer.updateRememberedValue(obj3);
            }

            final Function1 function1 = (Function1)obj3;
            $composer.endReplaceGroup();
            final Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
            // z is true only for a non-null onClick, and it is the condition passed to conditional
            // together with the remembered function.
            final Modifier anon3 = ConditionalModifierKt.conditional(companion, z, function1);

            // Outer box
            final MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.Companion.topStart, false);
            final int boxKeyHash = $composer.getCompoundKeyHash();
            final CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
            final Modifier boxModifier = androidx.compose.ui.c.c(anon3, $composer);
            final LayoutNode.Factory factory = ComposeUiNode.Companion.Constructor;
            // A missing applier ends this card's composition with an exception before any node is
            // created; the row and column repeat the same check.
            if ($composer.getApplier() == null)
            {
                Composables.invalidApplier();
                throw null;
            }

            // Node setup order: start the node, create it when inserting or reuse the existing one
            // when recomposing, then set the measure policy, composition locals, key hash and
            // modifier.
            $composer.startReusableNode();
            if ($composer.getInserting())
            {
                $composer.createNode(factory);
            }
            else {
                $composer.useNode();
            }

            final ComposeUiNode.Companion.MeasurePolicySetter setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            Updater.set(boxPolicy, $composer, setMeasurePolicy);
            final ComposeUiNode.Companion.LocalMapSetter setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals;
            Updater.set(boxLocals, $composer, setLocals);
            final ComposeUiNode.Companion.KeyHashSetter setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            // The key hash is written only on first insertion or when the remembered hash differs,
            // so recompositions with an unchanged hash skip the update.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), boxKeyHash)) {
                CompositeKeyUpdates.apply(boxKeyHash, $composer, boxKeyHash, setKeyHash);
            }

            final ComposeUiNode.Companion.ModifierSetter setModifier = ComposeUiNode.Companion.SetModifier;
            Updater.set(boxModifier, $composer, setModifier);

            // Row inside the box
            final RowMeasurePolicy rowPolicy =
                Rows.rowMeasurePolicy(Arrangements.start, Alignments.Companion.centerVertically, $composer, 48);
            final int rowKeyHash = $composer.getCompoundKeyHash();
            final CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            // The row gets the plain companion modifier; the click modifier built from onClick is
            // on the outer box only.
            final Modifier rowModifier = androidx.compose.ui.c.c(companion, $composer);
            if ($composer.getApplier() == null) {
                Composables.invalidApplier();
                throw null;
            }

            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            }
            else {
                $composer.useNode();
            }

            Updater.set(rowPolicy, $composer, setMeasurePolicy);
            Updater.set(rowLocals, $composer, setLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), rowKeyHash))
            {
                CompositeKeyUpdates.apply(rowKeyHash, $composer, rowKeyHash, setKeyHash);
            }

            Updater.set(rowModifier, $composer, setModifier);

            // Weighted column inside the row
            final float spacingLarge2 = Spacing.spacingLarge2;
            // The same spacingLarge2 value is used again in the chevron's modifier below.
            final Modifier paddedModifier = androidx.compose.foundation.layout.e_2.c(companion, spacingLarge2);
            if (!(1.0F > 0.0)) {
                Checks.throwIllegalArgument("invalid weight; must be greater than zero");
            }

            // A weight of 1 with fill true makes the column take the row width that the chevron
            // leaves, which pushes the chevron to the row's end.
            final Modifier weightedModifier = paddedModifier.then(new LayoutWeightElement(1.0F, true));
            final ColumnMeasurePolicy columnPolicy =
                Columns.columnMeasurePolicy(Arrangements.top, Alignments.Companion.start, $composer, 0);
            final int columnKeyHash = $composer.getCompoundKeyHash();
            final CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            final Modifier columnModifier = androidx.compose.ui.c.c(weightedModifier, $composer);
            if ($composer.getApplier() == null) {
                Composables.invalidApplier();
                throw null;
            }

            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            }
            else {
                $composer.useNode();
            }

            Updater.set(columnPolicy, $composer, setMeasurePolicy);
            Updater.set(columnLocals, $composer, setLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), columnKeyHash))
            {
                CompositeKeyUpdates.apply(columnKeyHash, $composer, columnKeyHash, setKeyHash);
            }

            Updater.set(columnModifier, $composer, setModifier);
            // The header comes first in the column and always uses BenefitType.BICYCLE, whatever
            // the image or content is.
            BenefitInfoHeader.Header(BenefitType.BICYCLE, null, null, $composer, 6, 6);
            // The replace group wraps the optional call so that the content lambda's slots stay in
            // place whether bikeImage is null or not.
            $composer.startReplaceGroup(-728798998);
            final ErrorMessage bikeImage = this.bikeImage;
            if (bikeImage != null) {
                CountryDropdown.Country(
                    androidx.compose.foundation.layout.e_2.g(companion, 0.0F, Spacing.spacingMedium, 0.0F, 0.0F, 13),
                    bikeImage, null, 1,
                    false, null, false, false,
                    null, $composer, 3072, 500
                );
            }

            $composer.endReplaceGroup();
            // content runs while the column node is still open, so whatever it emits stacks below
            // the header and image.
            content.invoke($composer, 0);
            // Closes the column node; the chevron that follows therefore becomes the column's
            // sibling inside the row.
            $composer.endNode();
            // The optional chevron gets its own replace group, matched by the endReplaceGroup
            // below, so toggling hasChevron keeps the group structure aligned.
            $composer.startReplaceGroup(47741407);
            if (hasChevron) {
                final Modifier chevronModifier =
                    androidx.compose.foundation.layout.e_2.g(companion, 0.0F, 0.0F, spacingLarge2, 0.0F, 11);
                Images.Image(
                    PainterResources.painterResource(R.drawable.ic_chevron_up_rotated, $composer, 0),
                    StringResources.stringResource(R.string.common_empty, $composer), chevronModifier,
                    Alignments.Companion.iconAlignment, null, 0.0F, null, $composer, 3072, 112
                );
            }

            $composer.endReplaceGroup();
            // Closes the row and then the box, the reverse of the order they were opened.
            $composer.endNode();
            $composer.endNode();
        }

        return Unit.INSTANCE;
    }
}
