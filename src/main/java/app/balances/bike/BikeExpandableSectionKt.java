/*
 * Composable entry point for the expandable bike card. It works out which arguments changed,
 * resolves the defaults for expanded and onClick, reuses one remembered interaction source and
 * draws ContentBox with a BikeCardContent lambda. Whether it skipped or drew, it ends the restart
 * group and, when a scope is returned, stores a ModifiedBikeSectionUpdater so the same call can be
 * replayed on invalidation.
 */
package app.balances.bike;

import androidx.compose.ui.Modifier;

import app.press.PressInteractionSource;

import app.theme.Spacing;

import app.ui.compose.ContentBoxKt;

import functions.Function0;

import interaction.InteractionSources;

import lambdas.ComposableLambdas;
import lambdas.LayoutState;

import messages.ErrorMessage;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.RecomposeScope;

public final class BikeExpandableSectionKt
{
    // The modifier argument is not applied; the card always uses the default modifier.
    public static final void BikeExpandableSection(final Modifier modifier, boolean expanded, final Function0 onclick, final ErrorMessage bikeImage, final LayoutState contentSection, Composer composer, int i8, int i9)
    {
        Function0 onClick;
        final Modifier e_3;
        final ComposerImpl composerImpl = composer.startRestartGroup(-79835136);
        // The modifier slot always gets 6, so it never counts as changed; bits 2 and 4 of i9 mark
        // expanded and onClick as defaulted.
        int $dirty = i8 | 6;
        final int expandedDefault = i9 & 2;
        if (expandedDefault != 0) {
            $dirty = i8 | 0x36;
        } else if ((i8 & 0x30) == 0) {
            $dirty |= (composerImpl.changed(expanded) ? 32 : 16);
        }

        final int onClickDefault = i9 & 4;
        if (onClickDefault != 0) {
            $dirty |= 0x180;
            onClick = onclick;
        } else if ((i8 & 0x180) == 0) {
            onClick = onclick;
            $dirty |= (composerImpl.changedInstance(onclick) ? 256 : 128);
        } else {
            onClick = onclick;
        }

        if ((i8 & 0xc00) == 0) {
            $dirty |= (composerImpl.changedInstance(bikeImage) ? 2048 : 1024);
        }

        // Skips only when bit 0 is clear and each of the five slots has its low bit set. Example
        // from BikeActivationSection with an unchanged image: i8 is 0x6400 and i9 is 7, so $dirty
        // becomes 0x6436 and then 0x65B6, and 0x65B6 & 0x2493 is 0x2492, which allows the skip.
        if ((((i8 & 0x6000) == 0 ? $dirty | (composerImpl.changedInstance(contentSection) ? 16384 : 8192) : $dirty) & 0x2493) == 9362
            && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            e_3 = modifier;
        } else {
            // Defaults are applied only on the drawing path; on the skip path the values as passed
            // go to the restart block.
            if (expandedDefault != 0) {
                expanded = false;
            }

            if (onClickDefault != 0) {
                onClick = null;
            }

            composerImpl.startReplaceGroup(1823496479);
            final Object ex = composerImpl.rememberedValue();
            final PressInteractionSource interactionSource =
                (PressInteractionSource)(ex == Composer.Companion.Empty ? InteractionSources.remember(composerImpl) : ex);
            composerImpl.end(false);

            final float spacingLarge2 = Spacing.spacingLarge2;
            final Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
            ContentBoxKt.ContentBox(
                48, 0,
                androidx.compose.foundation.layout.e_2.g(companion, spacingLarge2, 0.0F, spacingLarge2, spacingLarge2, 2),
                composerImpl,
                ComposableLambdas.remember(
                    14884673, new BikeCardContent(onClick, interactionSource, expanded, bikeImage, contentSection), composerImpl
                )
            );
            // On this path the restart block gets the default companion modifier; on the skip path
            // it gets the caller's modifier.
            e_3 = companion;
        }

        final RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ModifiedBikeSectionUpdater(
                e_3, expanded, onClick, bikeImage,
                contentSection, i8, i9
            );
        }
    }
}
