/*
 * Draws the strong-auth alert toast: an alert icon with a captioned column holding a title, a
 * message whose bold markers become styled text, and an upper-case button that runs the given
 * click handler. The outer function decides from its four arguments whether anything must be
 * redrawn. The content lambda builds the column's layout node by hand, creating it on first
 * composition and reusing it afterwards. A restart block stores the same four arguments so the
 * toast can recompose on its own.
 */
package app.ralvevia;

import alignment.Alignment;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import app.ui.compose.ButtonTextKt;
import app.ui.compose.ImageWithCaption;
import app.livedata.TextStyler;
import app.theme.ColorPalette;
import app.theme.Dimensions;
import app.theme.ParagraphStyle;
import app.theme.TextStyleWrapper;
import app.theme.Typography;

import applier.Appliers;

import composelambda.ComposableLambdas;

import composeruntime.Composer;
import composeruntime.ComposerImpl;
import composeruntime.CompositionLocalMap;
import composeruntime.NodeUpdater;
import composeruntime.RecomposeScope;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import layoutpolicy.Arrangements;
import layoutpolicy.ColumnMeasurePolicy;
import layoutpolicy.ColumnPolicies;

import material.TextComposables;

import nodeutil.CompositeKeyHashes;

import resources.StringResources;

import textstyle.AnnotatedString;
import textstyle.TextStyle;

import uinode.ComposeUiNode;
import uinode.LayoutNode;

public final class DalmeRiaToastKt {

    public static final void showToast(final int titleRes, final int messageRes, final int buttonRes,
                                       final Function0<Unit> onButtonClicked, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onButtonClicked, "onButtonClicked");
        ComposerImpl composerImpl = composer.startRestartGroup(-1933553989);
        // Each argument adds 2/4, 16/32, 128/256 or 1024/2048 for same/different; with the
        // caller's bits at 0, as DalmeRiaState passes, the masked value equals 1170
        // (2+16+128+1024) only when all four read as unchanged.
        if ((((composerImpl.changed(titleRes) ? 4 : 2) | changed | (composerImpl.changed(messageRes) ? 32 : 16)
                | (composerImpl.changed(buttonRes) ? 256 : 128)
                | (composerImpl.changedInstance(onButtonClicked) ? 2048 : 1024)) & 1171) != 1170
                || !composerImpl.getSkipping()) {
            float toastMargin = Dimensions.toastMargin;
            // The image receives the alert colour and icon, and the remembered lambda supplies the
            // caption content.
            ImageWithCaption.ImageWithCaption(PaddingKt.g(Modifier.Companion, 0.0f, 0.0f, 0.0f, toastMargin, 7),
                    ColorPalette.alertColor, fi.eventbrokers.sporttipassimobile.R.drawable.ic_alert_circle,
                    ComposableLambdas.rememberComposableLambda(419936797, new Function2() {
                        @Override
                        public final Object invoke(Object first, Object second) {
                            Composer composer2 = (Composer) first;
                            // The content lambda has its own skip test on the bits the image
                            // composable passes in.
                            if ((((Number) second).intValue() & 3) != 2 || !composer2.getSkipping()) {
                                float contentPadding = Dimensions.contentPadding;
                                float contentBottomPadding = Dimensions.contentBottomPadding;
                                Modifier.Companion companion = Modifier.Companion;
                                Modifier paddedModifier = PaddingKt.f(companion, contentPadding, contentPadding, contentPadding, contentBottomPadding);
                                // Top arrangement with start alignment stacks the title, message
                                // and button in order from the top and start edge.
                                ColumnMeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignment.Companion.start, composer2, 0);
                                int hashCode = Long.hashCode(composer2.getCompositeKeyHash());
                                CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                                Modifier materializedModifier = androidx.compose.ui.c.c(paddedModifier, composer2);
                                ComposeUiNode.Companion.getClass();
                                LayoutNode.Constructor constructor = ComposeUiNode.Companion.constructor;
                                // A missing applier cannot host a node, so composition is aborted
                                // here.
                                if (composer2.getApplier() == null) {
                                    Appliers.invalidApplier();
                                    throw null;
                                }
                                composer2.startReusableNode();
                                // While inserting, a new layout node is created; on later passes
                                // the existing node is reused and only updated.
                                if (composer2.getInserting()) {
                                    composer2.createNode(constructor);
                                } else {
                                    composer2.useNode();
                                }
                                NodeUpdater.set(measurePolicy, composer2, ComposeUiNode.Companion.setMeasurePolicy);
                                NodeUpdater.set(localMap, composer2, ComposeUiNode.Companion.setCompositionLocalMap);
                                ComposeUiNode.Companion.CompositeKeyHashSetter setCompositeKeyHash = ComposeUiNode.Companion.setCompositeKeyHash;
                                // The composite key hash is written only on insertion or when it
                                // differs from the remembered one, which avoids needless node
                                // updates.
                                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(hashCode))) {
                                    CompositeKeyHashes.apply(hashCode, composer2, hashCode, setCompositeKeyHash);
                                }
                                NodeUpdater.set(materializedModifier, composer2, ComposeUiNode.Companion.setModifier);
                                String title = StringResources.stringResource(titleRes, composer2);
                                TextStyleWrapper labelStyle = Typography.labelStyles.primary;
                                ParagraphStyle titleStyle = labelStyle.style;
                                // Title and body share one ParagraphStyle; the title and button
                                // use its emphasized text style and the message its plain one.
                                ParagraphStyle bodyStyle = labelStyle.style;
                                TextComposables.Text(title, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle.emphasized, composer2, 0, 0, 65534);
                                // Markers in the message string are turned into bold spans of an
                                // AnnotatedString.
                                AnnotatedString message = TextStyler.parseBoldMarkers(StringResources.stringResource(messageRes, composer2));
                                TextStyle messageStyle = bodyStyle.plain;
                                TextComposables.Text(message, PaddingKt.g(companion, 0.0f, Dimensions.textSpacing, 0.0f, 0.0f, 13), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, messageStyle, composer2, 0, 131068);
                                FillElement fillElement = androidx.compose.foundation.layout.f_2.a;
                                // Locale.ROOT keeps the upper-casing the same on every device,
                                // since locale rules such as Turkish dotted i would otherwise
                                // change letters.
                                String buttonText = StringResources.stringResource(buttonRes, composer2).toUpperCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(buttonText, "toUpperCase(...)");
                                ButtonTextKt.ButtonText(fillElement, buttonText, true, null, bodyStyle.emphasized, Dimensions.buttonHeight, null, onButtonClicked, composer2, 390, 72);
                                // Closes the node started above, so every child emitted since
                                // startReusableNode belongs to this column.
                                composer2.endNode();
                                return Unit.INSTANCE;
                            }
                            // Skipped content keeps what was drawn before.
                            composer2.skipToGroupEnd();
                            return Unit.INSTANCE;
                        }
                    }, composerImpl), composerImpl, 3072);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block stores the four arguments and the original bits so this toast can
            // be recomposed when it is invalidated.
            recomposeScope.block = new DalmeRiaToastLambda(titleRes, messageRes, buttonRes, onButtonClicked, changed);
        }
    }
}
