/*
 * Compose UI for a finished remote purchase. showPurchaseCompleteScreen resolves the
 * RemotePurchaseCompleteViewModel, reads its uiState and passes both into PurchaseCompleteContent.
 * showReceiptContent lays out a full-width column holding the top bar, the success header and a
 * scrolling body. That body has a price section built from ConfirmationData, optional messages
 * drawn through showVelririaLogoMessage and showMerchantMessage (both delegating to
 * showIconMessage), and a show-receipt button. Each function follows one restartable pattern: it
 * folds parameter changes into a dirty mask, skips when nothing changed, emits layout nodes, then
 * registers a restart block.
 */
package app.purchase;

import db.amount.Amount2;
import db.amount.Amounts;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import ah0.Unit;

import app.ui.compose.ButtonTextKt;
import app.ui.compose.ContentBoxKt;
import app.ui.compose.TopBarKt;

import composelambdas.MerchantMessageBlock;

import e4.PainterResources_androidKt;
import e4.StringResources_androidKt;

import f3.r1_2;
import f3.r1_2$a;

import fi.eventbrokers.sporttipassimobile.R;

import app.regex.StringsKt;

import j2.TextKt;

import j4.AnnotatedString;
import j4.TextStyle;

import graphics.painter.Painter;

import l1.ImageKt;

import l2.Composer;
import l2.ComposerImpl;
import l2.CompositionLocalMap;
import l2.RecomposeScopeImpl;
import l2.l4_2;

import l7.ViewModel;
import l7.ViewModelStoreOwner;

import logging.AppLogger;

import viewmodel.CreationExtras;

import oh0.Function0;
import oh0.Function2;

import ui.viewmodel.LocalViewModelStoreOwner;

import app.payment6.BenefitUiMappersKt;
import app.payment6.ConfirmationData;

import ph0.Intrinsics;
import ph0.Reflection;

import app.payment4.PriceSectionKt;

import q1.Arrangement;
import q1.ColumnKt;
import q1.ColumnMeasurePolicy;
import q1.RowKt;
import q1.RowMeasurePolicy;

import receipt.ReceiptDetails;

import domain.resource.Resource;

import scroll.ScrollUtils;

import t2.ComposableLambdaImpl;
import t2.ComposableLambdaKt;

import app.theme.AppTypography;
import app.theme.ColorPalette;
import theme.Dimens;
import app.theme.TextStyles;

import work.WorkChainUtils;

import y2.Alignment;
import y2.BiasAlignment;

import y3.d0_2$a;
import y3.g_2$a_2$a;
import y3.g_2$a_2$d;
import y3.g_2$a_2$e;
import y3.g_2$a_2$f;

import zm0.Scope;

public final class RemotePurchaseScreensKt {
    public static final void showIconMessage(final int iconRes, final String message, final ComposableLambdaImpl content, Composer composer, final int changed) {
        ComposerImpl $composer = composer.startRestartGroup(-952721154);
        // Each parameter owns a 3-bit slot of changed, starting at bit 1. Here ? 4 : 2 marks
        // iconRes as different or same, and ? 32 : 16 does the same for message. The 0x93 mask
        // tests bit 0 plus the same-bits of iconRes, message and content. Content is never
        // compared here, so skipping also needs the caller to set bit 7 itself.
        if (((($composer.changed(iconRes) ? 4 : 2) | changed | ($composer.changed(message) ? 32 : 16)) & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Only the top edge is padded; the other three sides get 0.
            float topPadding = Dimens.spaceMedium;
            ContentBoxKt.ContentBox(48, 0,
                    PaddingKt.g(Modifier.Companion, 0.0F, topPadding, 0.0F, 0.0F, 13),
                    $composer, ComposableLambdaKt.b(1350504575, new IconMessageContent(iconRes, message, content), $composer));
        }
        // endRestartGroup returns null when nothing read in the group can invalidate it. Otherwise
        // the block, holding the same arguments, lets the recompose scope rerun this function on
        // its own.
        RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PlayerLookAction(iconRes, message, content, changed);
        }
    }

    /**
     * Shows messageFromVelriria, parsed as HTML, under the ic_velriria_logo icon.
     */
    public static final void showVelririaLogoMessage(final String message, Composer composer, final int changed) {
        ComposerImpl $composer = composer.startRestartGroup(-637618619);
        // Only bit 0 and message's same-bit are tested. A value of 0b10 means message is unchanged
        // and nothing is forced, so the output can be reused.
        if (((($composer.changed(message) ? 4 : 2) | changed) & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            showIconMessage(R.drawable.ic_velriria_logo,
                    StringResources_androidKt.stringResource(R.string.remote_purchase_complete_message_from_velriria,
                    $composer), ComposableLambdaKt.b(-1015854613, new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer composer2 = (Composer) composerArg;
                    // The body lambda gets its own changed value and applies the same two-bit test
                    // before drawing.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        boolean initialized = BenefitUiMappersKt.initialized;
                        // Flag 63 is Html.FROM_HTML_MODE_COMPACT, so block-level elements are
                        // separated by single line breaks. The Spanned is then mapped to an
                        // AnnotatedString so its styling carries into Compose text.
                        Spanned spanned = Html.fromHtml(message, 63);
                        // Throws if fromHtml returned null, instead of handing null to the mapper.
                        Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
                        AnnotatedString text = BenefitUiMappersKt.spannedToAnnotatedString(spanned);
                        float horizontal = Dimens.spaceLarge;
                        float top = Dimens.spaceSmall;
                        // Horizontal padding is spaceLarge on both sides, with spaceSmall above
                        // and the larger spaceXLarge below the text.
                        float bottom = Dimens.spaceXLarge;
                        TextKt.c(text,
                                PaddingKt.f(Modifier.Companion, horizontal, top, horizontal, bottom),
                                0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                                ((AppTypography) composer2.consume(TextStyles.typographyCache)).bodyMedium, composer2,
                                0, 131068);
                    }
                    return Unit.INSTANCE;
                }
            }, $composer), $composer, 384);
        }
        RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps message and the original changed value, not the computed
            // mask.
            endRestartGroup.block = new GroupDelegate(message, changed);
        }
    }

    /**
     * Same layout as showVelririaLogoMessage, but with the email icon and merchantName in the title.
     * The message is drawn as plain text, not parsed as HTML.
     */
    public static final void showMerchantMessage(final String merchantName, final String message, Composer composer, final int changed) {
        ComposerImpl $composer = composer.startRestartGroup(1471333137);
        // 0x13 tests bit 0 plus the same-bits of merchantName (bit 1) and message (bit 4). A
        // result of 18 means both arrived equal and nothing is forced, so the body is skipped.
        if (((($composer.changed(merchantName) ? 4 : 2) | changed | ($composer.changed(message) ? 32 : 16)) & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // merchantName fills the single format argument of the title string.
            showIconMessage(R.drawable.ic_email,
                    StringResources_androidKt.stringResource(R.string.remote_purchase_complete_message_from_merchant,
                    new Object[]{merchantName}, $composer), ComposableLambdaKt.b(1683155499, new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer composer2 = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        float horizontal = Dimens.spaceLarge;
                        float top = Dimens.spaceSmall;
                        float bottom = Dimens.spaceXLarge;
                        // These paddings match the HTML message body, so both message blocks line
                        // up when shown together.
                        Modifier modifier = PaddingKt.f(Modifier.Companion, horizontal, top, horizontal, bottom);
                        TextStyle style = ((AppTypography) composer2.consume(TextStyles.typographyCache)).bodyMedium;
                        TextKt.b(message, modifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer2, 0, 0, 65532);
                    }
                    return Unit.INSTANCE;
                }
            }, $composer), $composer, 384);
        }
        RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new MerchantMessageBlock(changed, 1, merchantName, message);
        }
    }

    /**
     * Draws one row: the icon from iconRes at size 24, then message in titleLarge. The row is
     * vertically centred and padded by spaceLarge on both axes.
     */
    public static final void showEmptyState(final int iconRes, final String message, Composer composer, final int changed) {
        ComposerImpl $composer = composer.startRestartGroup(-91165838);
        // The mask is kept in a variable because its bits are forwarded later to the painter and
        // text calls.
        int $dirty = changed | ($composer.changed(iconRes) ? 4 : 2) | ($composer.changed(message) ? 32 : 16);
        if (($dirty & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            FillElement fillElement = SizeKt.a;
            float padding = Dimens.spaceLarge;
            Modifier rowModifier = PaddingKt.d(fillElement, padding, padding);
            BiasAlignment.Vertical vertical = Alignment.Companion.CenterVertically;
            RowMeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.Start, vertical, $composer, 48);
            int hash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier content = androidx.compose.ui.c.c(rowModifier, $composer);
            // Row layout node: icon followed by text
            y3.g_2.o0.getClass();
            d0_2$a constructor = y3.g_2.a_2.b_5;
            // startNode opens a layout node. On first insertion the node is created from
            // constructor, otherwise the existing node is reused. The setters below then apply the
            // measure policy, the composition locals, the key hash and the modifier.
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            l4_2.a(policy, $composer, y3.g_2.a_2.g_4);
            l4_2.a(localMap, $composer, y3.g_2.a_2.f_4);
            g_2$a_2$a setHash = y3.g_2.a_2.j;
            // The compound key hash is written only on insertion or when it differs from the
            // remembered one, so an unchanged hash costs no update.
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), hash)) {
                i1.b_2.d(hash, $composer, hash, setHash);
            }
            l4_2.a(content, $composer, y3.g_2.a_2.d_4);
            // $dirty & 0xe forwards iconRes's slot (bits 1 to 3), so the painter call can skip
            // when the resource id is unchanged.
            Painter painter = PainterResources_androidKt.painterResource(iconRes, $composer, $dirty & 0xe);
            String contentDescription = StringResources_androidKt.stringResource(R.string.common_empty, $composer);
            Modifier.Companion companion = Modifier.Companion;
            ImageKt.Image(painter, contentDescription, SizeKt.d(companion, 24), null, null, 0.0F, null, $composer, 384, 120);
            // $dirty >> 3 & 0xe moves message's slot from bits 4–6 into bits 1–3, the slot of the
            // text call's first parameter. The spaceXSmall start padding separates the text from
            // the icon.
            TextKt.b(message, PaddingKt.g(companion, Dimens.spaceXSmall, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, 0L, null,
                    null, 0L, 0, false, 0, 0, null, ((AppTypography) $composer.consume(TextStyles.typographyCache)).titleLarge,
                    $composer, $dirty >> 3 & 0xe, 0, 65532);
            // end(true) closes the row node opened by startNode; every startNode needs a matching
            // end(true).
            $composer.end(true);
        }
        RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ErrorContentComposable(iconRes, changed, message);
        }
    }

    /**
     * Builds the receipt screen from confirmationData. receiptResultState, refreshAction and
     * backAction are passed only to TopBar, and receiptNavigation is wrapped into the show-receipt
     * button's click action.
     */
    public static final void showReceiptContent(final ConfirmationData confirmationData, final Resource<ReceiptDetails> receiptResultState, final Function0<Unit> refreshAction, final Function0<Unit> receiptNavigation, final Function0<Unit> backAction, Composer composer, final int changed) {
        ComposerImpl $composer = composer.startRestartGroup(1431739861);
        // Five slots sit at bits 1, 4, 7, 10 and 13. changedInstance compares each argument by
        // instance identity, so an equal but new lambda counts as changed.
        int $dirty = changed | ($composer.changedInstance(confirmationData) ? 4 : 2) | ($composer.changedInstance(receiptResultState) ? 32 : 16) | ($composer.changedInstance(refreshAction) ? 256 : 128) | ($composer.changedInstance(receiptNavigation) ? 2048 : 1024)
                | ($composer.changedInstance(backAction) ? 16384 : 8192);
        // 0x2493 tests bit 0 and each parameter's same-bit. 9362 is the value with all five set,
        // so a single changed argument makes the whole body run.
        if (($dirty & 0x2493) == 9362 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            long backgroundColor = ColorPalette.colorSlot07;
            r1_2$a shape = r1_2.a;
            Modifier.Companion companion = Modifier.Companion;
            // The background is drawn with colorSlot07 and the given shape, and fraction 1.0 makes
            // the column take the full available width.
            Modifier fillMaxWidth = SizeKt.c(BackgroundKt.b(companion, backgroundColor, shape), 1.0F);
            Arrangement.Top top = Arrangement.Top;
            BiasAlignment.Horizontal start = Alignment.Companion.Start;
            ColumnMeasurePolicy policy = ColumnKt.columnMeasurePolicy(top, start, $composer, 0);
            int hash = $composer.getCompoundKeyHash();
            CompositionLocalMap parentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier content = androidx.compose.ui.c.c(fillMaxWidth, $composer);
            // Outer column: top bar, header and scrollable content
            y3.g_2.o0.getClass();
            d0_2$a constructor = y3.g_2.a_2.b_5;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            // The node setters are held in locals because the two nested columns below reuse them.
            g_2$a_2$d setMeasurePolicy = y3.g_2.a_2.g_4;
            l4_2.a(policy, $composer, setMeasurePolicy);
            g_2$a_2$f setCompositionLocalMap = y3.g_2.a_2.f_4;
            l4_2.a(parentCompositionLocalMap, $composer, setCompositionLocalMap);
            g_2$a_2$a setHash = y3.g_2.a_2.j;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), hash)) {
                i1.b_2.d(hash, $composer, hash, setHash);
            }
            g_2$a_2$e setModifier = y3.g_2.a_2.d_4;
            l4_2.a(content, $composer, setModifier);
            // These flags remap this function's slots to TopBar's parameter order. backAction's
            // bits 13–15 shift right by 12 into slot 0, while receiptResultState (0x70) and
            // refreshAction (0x380) already sit in slots 1 and 2.
            TopBarKt.TopBar(backAction, receiptResultState, refreshAction, $composer, $dirty >> 12 & 0xe | $dirty & 0x70 | $dirty & 0x380);
            // The header has no parameters, and passing 0 lets it skip whenever the composer
            // allows.
            showSuccessHeader(0, $composer);
            // This second column scrolls vertically and reuses the outer column's node constructor
            // and setters.
            Modifier scrollModifier = ScrollUtils.verticalScroll(SizeKt.b, ScrollUtils.rememberScrollState($composer));
            ColumnMeasurePolicy policy2 = ColumnKt.columnMeasurePolicy(Arrangement.g, start, $composer, 6);
            int hash2 = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier content2 = androidx.compose.ui.c.c(scrollModifier, $composer);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            l4_2.a(policy2, $composer, setMeasurePolicy);
            l4_2.a(localMap2, $composer, setCompositionLocalMap);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), hash2)) {
                i1.b_2.d(hash2, $composer, hash2, setHash);
            }
            l4_2.a(content2, $composer, setModifier);
            float padding = Dimens.spaceLarge;
            // The inner column is padded horizontally by spaceLarge. It holds the price section
            // and the optional messages, while the button stays outside it in the scrolling
            // column.
            Modifier paddedModifier = PaddingKt.e(companion, padding, 0.0F, 2);
            ColumnMeasurePolicy policy3 = ColumnKt.columnMeasurePolicy(top, start, $composer, 0);
            int hash3 = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap3 = $composer.getCurrentCompositionLocalMap();
            Modifier content3 = androidx.compose.ui.c.c(paddedModifier, $composer);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            l4_2.a(policy3, $composer, setMeasurePolicy);
            l4_2.a(localMap3, $composer, setCompositionLocalMap);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), hash3)) {
                i1.b_2.d(hash3, $composer, hash3, setHash);
            }
            l4_2.a(content3, $composer, setModifier);
            // Each M call opens a replaceable group that a later end(false) closes. Content whose
            // presence depends on data is wrapped this way, so slot positions stay stable when a
            // branch appears or disappears.
            $composer.M(1403730625);
            String merchantName = confirmationData.merchantName;
            Amounts amounts = confirmationData.amounts;
            String description = confirmationData.description;
            String messageFromMerchant = null;
            Amount2 originalAmount;
            // Without amounts, both the displayed amount and the amount rows are null. When
            // amounts exist, the amount shown is refundAdjustedAmount.
            if (amounts != null) {
                originalAmount = amounts.refundAdjustedAmount;
            } else {
                originalAmount = null;
            }
            $composer.M(1403736802);
            // Formatting needs the Android Context from LocalContext. A null amount skips that
            // lookup and yields a null formatted amount.
            String formattedAmount = originalAmount == null ? null : BenefitUiMappersKt.formatAmount(originalAmount, (Context) $composer.consume(AndroidCompositionLocals_androidKt.LocalContext));
            $composer.end(false);
            // 24576 sets bits 13 and 14, marking the fifth argument, the constant true, as
            // unchanged.
            PriceSectionKt.PriceSection(merchantName, description, formattedAmount, amounts != null ? amounts.amountRows : null, true, $composer, 24576);
            $composer.end(false);
            String messageFromVelriria = confirmationData.messageFromVelriria;
            // Null and blank text both count as absent. For example, a message of three spaces
            // becomes null and no Velriria block is drawn.
            if (messageFromVelriria == null || StringsKt.isBlank(messageFromVelriria)) {
                messageFromVelriria = null;
            }
            $composer.M(1403745196);
            if (messageFromVelriria != null) {
                showVelririaLogoMessage(messageFromVelriria, $composer, 0);
                Unit unit = Unit.INSTANCE;
            }
            $composer.end(false);
            String merchantMessage = confirmationData.messageFromMerchant;
            // The merchant message follows the same rule. messageFromMerchant starts as null, so
            // only non-blank text reaches the check below.
            if (merchantMessage != null && !StringsKt.isBlank(merchantMessage)) {
                messageFromMerchant = merchantMessage;
            }
            $composer.M(1403750285);
            if (messageFromMerchant != null) {
                // The title uses the same merchantName that the price section shows.
                showMerchantMessage(confirmationData.merchantName, messageFromMerchant, $composer, 0);
                Unit unit2 = Unit.INSTANCE;
            }
            $composer.end(false);
            // This end closes the padded inner column, so the button below is a direct child of
            // the scrolling column.
            $composer.end(true);
            // The button gets spaceLarge padding on every side and is sized with spaceXXL.
            Modifier buttonModifier = SizeKt.d(PaddingKt.c(companion,
                    padding), Dimens.spaceXXL).then(SizeKt.a);
            String buttonText = StringResources_androidKt.stringResource(R.string.remote_purchase_complete_show_receipt, $composer);
            $composer.M(-715037694);
            // Bits 10–12 equal 2048 only when receiptNavigation was seen as a different instance.
            // In that case, or on first composition when nothing is remembered yet, a new
            // ShowReceiptAction is stored. Otherwise the cached one is reused, so the button keeps
            // the same onClick.
            int navigationChanged = ($dirty & 0x1c00) == 2048 ? 1 : 0;
            Object it = $composer.rememberedValue();
            if (navigationChanged != 0 || it == Composer.Companion.Empty) {
                it = new ShowReceiptAction(receiptNavigation);
                $composer.updateRememberedValue(it);
            }
            Function0 onClick = (Function0) it;
            $composer.end(false);
            ButtonTextKt.ButtonText(buttonModifier, buttonText, false, null, null, 0.0F, null, onClick, $composer, 0, 124);
            // These two ends close the scrolling column and then the outer column, matching the
            // two startNode calls still open.
            $composer.end(true);
            $composer.end(true);
        }
        RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps all five arguments and the original changed value.
            endRestartGroup.block = new ReceiptContentRestart(confirmationData, receiptResultState, refreshAction, receiptNavigation, backAction, changed);
        }
    }

    /**
     * Draws a row with the checkmark icon and the remote_purchase_complete_header text in
     * displaySmall, padded horizontally by spaceLarge.
     */
    public static final void showSuccessHeader(final int changed, Composer composer) {
        ComposerImpl $composer = composer.startRestartGroup(-1011409439);
        // With no parameters, changed is the only input: when it is 0 and skipping is allowed, the
        // previous output is reused.
        if (changed == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            float spaceLarge = Dimens.spaceLarge;
            Modifier.Companion invoke = Modifier.Companion;
            Modifier rowModifier = PaddingKt.e(invoke, spaceLarge, 0.0F, 2);
            RowMeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Companion.CenterVertically, $composer, 48);
            int hash = $composer.getCompoundKeyHash();
            CompositionLocalMap parentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier content = androidx.compose.ui.c.c(rowModifier, $composer);
            // Row layout node: checkmark followed by the header text
            y3.g_2.o0.getClass();
            d0_2$a constructor = y3.g_2.a_2.b_5;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            l4_2.a(policy, $composer, y3.g_2.a_2.g_4);
            l4_2.a(parentCompositionLocalMap, $composer, y3.g_2.a_2.f_4);
            g_2$a_2$a setHash = y3.g_2.a_2.j;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), hash)) {
                i1.b_2.d(hash, $composer, hash, setHash);
            }
            l4_2.a(content, $composer, y3.g_2.a_2.d_4);
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_checkmark, $composer, 0),
                    StringResources_androidKt.stringResource(R.string.common_empty, $composer), null, null, null, 0.0F,
                    null, $composer, 0, 124);
            // spaceHuge start padding sets the header text apart from the checkmark.
            Modifier textModifier = PaddingKt.g(invoke, Dimens.spaceHuge, 0.0F, 0.0F, 0.0F, 14);
            TextKt.b(StringResources_androidKt.stringResource(R.string.remote_purchase_complete_header, $composer), textModifier, 0L,
                    0L, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) $composer.consume(TextStyles.typographyCache)).displaySmall, $composer, 0, 0, 65532);
            $composer.end(true);
        }
        RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentComposable2();
        }
    }

    /**
     * Entry composable for the purchase-complete screen. It resolves the view model while defaults
     * are evaluated, logs the current uiState and composes PurchaseCompleteContent inside
     * WorkChainUtils.ComposeSelector.
     */
    public static final void showPurchaseCompleteScreen(RemotePurchaseCompleteViewModel viewModel, Composer composer, final int changed) {
        ComposerImpl $composer = composer.startRestartGroup(-597427272);
        // OR-ing in 2 makes viewModel's slot always read as unchanged, so only bit 0 and the
        // composer's skipping state decide whether the body is skipped.
        if (((changed | 2) & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // startDefaults and endDefaults bracket default-value evaluation. When bit 0 of
            // changed is set and defaults are still valid, resolution is skipped and the passed
            // viewModel is kept.
            $composer.startDefaults();
            if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            } else {
                // Default parameter: resolve the view model through Koin
                $composer.M(-1614864554);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.a($composer);
                // Without a ViewModelStoreOwner in composition, no view model store is available,
                // so the call fails with IllegalStateException.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras = en0.a_2.a(owner);
                Scope scope = km0.c.a($composer);
                // The lookup receives the view model's Kotlin class, the owner's ViewModelStore,
                // creation extras derived from the owner and a scope taken from the composer. Its
                // result is cast to the view model type.
                ViewModel resolved = en0.b_2.a(Reflection.factory.getOrCreateKotlinClass(RemotePurchaseCompleteViewModel.class), owner.getViewModelStore(), null, extras, scope, null);
                $composer.end(false);
                viewModel = (RemotePurchaseCompleteViewModel) resolved;
            }
            $composer.endDefaults();
            // uiState is read once per composition of this body, and every such read is written to
            // the logger.
            PurchaseState uiState = (PurchaseState) viewModel.uiState.getValue();
            AppLogger.logger.log("uiState = " + uiState);
            // The content lambda captures this uiState value and the view model. 48 marks the
            // lambda's slot as unchanged.
            WorkChainUtils.ComposeSelector(null, ComposableLambdaKt.b(-554845906, new PurchaseCompleteContent(uiState, viewModel), $composer), $composer, 48);
        }
        RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the view model in use after defaults, together with the
            // original changed value.
            endRestartGroup.block = new FileNotFoundExceptionHandler(viewModel, changed, 0);
        }
    }
}
