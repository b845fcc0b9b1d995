/*
 * Renders a site's detail block: a column holding the site name as a bold heading, an optional
 * distance label and a category title. SiteDetails drives the column and calls DistanceLabel and
 * SiteTitle as its children. SiteTitle resolves the category's title string and icon and hands
 * them to CategoryLabel. Each function stores its own wrapper in the restart scope, so each can be
 * recomposed on its own.
 */
package app.sites.ui;

import androidx.compose.ui.Modifier;

import alignment.Alignment;

import app.benefit.BenefitCategory;
import app.payment6.BenefitUiMappersKt;
import site.model.SiteInfo;
import app.theme.Dimensions;
import app.theme.Typography;

import composition.CompositeKeyHashes;

import intl.Locales;

import jvm.Intrinsics;

import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;

import material.TextKt;

import node.ComposeUiNode;
import node.CompositeKeyHashSetter;
import node.LayoutNodeFactory;

import resources.StringResources;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.RecomposeScope;
import runtime.Updater;

import text.TextCase;

final public class SiteDetailsKt {
    /**
     * The title is the category's string resource, uppercased with the first locale of the current
     * list.
     */
    public static final void SiteTitle(final Modifier modifier, final BenefitCategory benefitCategory, final Composer composer, final int changed) {
        final ComposerImpl restartComposer = composer.startRestartGroup(-537609489);
        // Same two-argument skip test as DistanceLabel: the result is 2|16 = 18 only when the
        // modifier and category are unchanged and the caller's bit 1 is clear.
        if ((((restartComposer.changed(modifier) ? 4 : 2) | changed | (restartComposer.changed(benefitCategory) ? 32 : 16)) & 0x13) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            final String title = TextCase.toUpperCase(StringResources.stringResource(BenefitUiMappersKt.categoryTitle(benefitCategory), restartComposer), Locales.Companion.getCurrent().first());
            final Modifier sizedModifier = androidx.compose.foundation.layout.f_2.d(modifier, Dimensions.spacingXs);
            // SiteTitle emits no layout node of its own; its visible output comes from the
            // CategoryLabel.Render call.
            CategoryLabel.Render(BenefitUiMappersKt.categoryIcon(benefitCategory), 0, sizedModifier, title, restartComposer);
        }
        final RecomposeScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.block = new SiteTitleWrapper(modifier, benefitCategory, changed);
        }
    }

    public static final void SiteDetails(final Modifier modifier, final SiteInfo siteInfo, final Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(siteInfo, "site");
        final ComposerImpl restartComposer = composer.startRestartGroup(-1550842627);
        int dirty;
        // The modifier is compared only when the caller left its slot bits (2 and 4) empty;
        // otherwise the caller's flags are used as given.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The site argument gets the same treatment in bits 16 and 32. Example: changed 0 with the
        // same modifier and site gives 2|16 = 18, so the column is skipped.
        if ((((changed & 0x30) == 0 ? dirty | (restartComposer.changedInstance(siteInfo) ? 32 : 16) : dirty) & 0x13) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            final ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, restartComposer, 0);
            final int keyHash = restartComposer.getCompoundKeyHash();
            final CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            final Modifier materialized = androidx.compose.ui.c.c(modifier, restartComposer);
            ComposeUiNode.Companion.getClass();
            final LayoutNodeFactory constructor = ComposeUiNode.Companion.Constructor;
            // Emit the column layout node
            restartComposer.startReusableNode();
            if (restartComposer.inserting) {
                restartComposer.createNode(constructor);
            }
            else {
                restartComposer.useNode();
            }
            Updater.set(measurePolicy, restartComposer, ComposeUiNode.Companion.SetMeasurePolicy);
            Updater.set(localMap, restartComposer, ComposeUiNode.Companion.SetResolvedCompositionLocals);
            final CompositeKeyHashSetter setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            if (restartComposer.inserting || !Intrinsics.areEqual(restartComposer.rememberedValue(), keyHash)) {
                CompositeKeyHashes.set(keyHash, restartComposer, keyHash, setKeyHash);
            }
            Updater.set(materialized, restartComposer, ComposeUiNode.Companion.SetModifier);
            TextKt.Text(siteInfo.getName(), null, 0L, 0L, 0L, null, null, 0L, 2, false, 3, 0, null, Typography.HeadingStyles.largeHeading.base.regular.bold, restartComposer, 0, 3120, 55294);
            // The distance may be null, in which case no label is drawn and the column holds only
            // the name and the category title.
            final Number position = siteInfo.getDistance();
            // The replace group keeps the slot layout consistent whether or not the distance label
            // is present.
            restartComposer.startReplaceGroup(-1072361937);
            final Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
            if (position != null) {
                // intValue() drops any fraction, so a distance of 1234.7 is shown as 1234 meters.
                DistanceLabelKt.DistanceLabel(position.intValue(), 0, androidx.compose.foundation.layout.e_2.g(companion, 0.0F, Dimensions.spacingMedium, 0.0F, 0.0F, 13), restartComposer);
            }
            restartComposer.end(false);
            // The category is derived from the site on every pass, and SiteTitle's skip test then
            // compares it against the previous one.
            SiteTitle(androidx.compose.foundation.layout.e_2.e(androidx.compose.foundation.layout.f_2.o(companion), 0.0F, Dimensions.spacingMedium, 1), BenefitUiMappersKt.toBenefitCategory(siteInfo), restartComposer, 0);
            restartComposer.end(true);
        }
        final RecomposeScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The original changed value, not the dirty mask, is kept for replay.
            scope.block = new SiteDetailsWrapper(modifier, siteInfo, changed);
        }
    }
}
