/*
 * Renders a product information card with Jetpack Compose: a header with an info icon, a title and
 * an optional description, then delivery, cancellation and validity terms that can be folded away
 * behind a toggle row. ProductInfoSection turns a LegalDocuments object into InfoItem values and
 * keeps the expanded flag in a remembered holder. It passes these, plus a setter for that holder,
 * into ProductInfoContent inside a ContentBox. ProductInfoContent stacks ProductInfoHeader, one
 * ProductInfoItem per term and TermsToggle in a column. Each function folds its argument checks
 * into an int mask, compares it with a fixed pattern to decide whether to skip its body, and at
 * the end stores a lambda holding its own arguments on the object composer X() returns, if there
 * is one.
 */
package app.payment4;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import app.semantics.ContentDescriptionLambda;
import app.theme.AppTypography;
import app.theme.ColorPalette;
import app.theme.Dimens;
import app.theme.TextStyles;
import app.ui.compose.ContentBoxKt;

import app.analytics.r1_2;

import f3.n0_2;
import f3.w0_2;

import fi.eventbrokers.sporttipassimobile.R;

import j2.c6_2;
import j2.m3_2;
import j2.n3_2;

import j4.x1_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import l1.d1_2;

import l2.g2_2;
import l2.h4_2;
import l2.k_2$a_2$a;
import l2.l4_2;
import l2.p2_2;
import l2.s1_2;

import paymentdetails.LegalDocuments;

import payment.remote.InfoItem;

import q1.b2_2;
import q1.z1_2;

import y3.d0_2$a;
import y3.g_2$a_2$a;

public final class ProductInfoKt {
    /**
     * The str check adds 4 or 2 to changed, and the mask 3 keeps only the 2 bit and changed's low
     * bits. With changed 0, a false check gives 2 & 3 == 2, so the body may be skipped. A true
     * check gives 4 & 3 == 0, so the body runs.
     */
    public static final void ProductInfoHeader(String str, l2.k_2 composer, int changed) {
        l2.n_2 composer2 = composer.h(1637377627);
        if ((((composer2.L(str) ? 4 : 2) | changed) & 3) == 2 && composer2.i()) {
            composer2.F();
        } else {
            b2_2 rowMeasurePolicy = z1_2.a(q1.b_2.a, y2.c.a_2.j, composer2, 0);
            int compositeKeyHash = composer2.H();
            g2_2 compositionLocalMap = composer2.P();
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier materialized = androidx.compose.ui.c.c(companion, composer2);
            y3.g_2.o0.getClass();
            d0_2$a constructor = y3.g_2.a_2.b_5;
            composer2.D();
            if (composer2.S) {
                composer2.A(constructor);
            } else {
                composer2.p();
            }
            l4_2.a(rowMeasurePolicy, composer2, y3.g_2.a_2.g_4);
            l4_2.a(compositionLocalMap, composer2, y3.g_2.a_2.f_4);
            g_2$a_2$a materializerOf = y3.g_2.a_2.j;
            if (composer2.S || !Intrinsics.areEqual(composer2.x(), Integer.valueOf(compositeKeyHash))) {
                i1.b_2.d(compositeKeyHash, composer2, compositeKeyHash, materializerOf);
            }
            l4_2.a(materialized, composer2, y3.g_2.a_2.d_4);
            Modifier iconModifier = androidx.compose.foundation.layout.e_2.g(companion, 0.0f, 0.0f, Dimens.spacingMedium, 0.0f, 11);
            d1_2.a(e4.c.a(R.drawable.ic_info, composer2, 0), e4.f_2.a(R.string.common_empty, composer2), iconModifier, null, null, 0.0f, null, composer2, 0, 120);
            String title = e4.f_2.a(R.string.product_information_title, composer2);
            h4_2 typographyLocal = TextStyles.typographyCache;
            // The title always uses titleLarge from the AppTypography instance read through
            // TextStyles.typographyCache.
            c6_2.b(title, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer2.m(typographyLocal)).titleLarge, composer2, 0, 0, 65534);
            composer2.V(true);
            // Null, empty or whitespace-only text such as "  " becomes null, so no description
            // text is emitted; any other value is shown as is with labelLarge.
            String str2 = (str == null || StringsKt.isBlank(str)) ? null : str;
            if (str2 != null) {
                c6_2.b(str2, androidx.compose.foundation.layout.e_2.g(companion, 0.0f, Dimens.spacingLarge, 0.0f, 0.0f, 13), 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer2.m(typographyLocal)).labelLarge, composer2, 0, 0, 65532);
            }
        }
        p2_2 endRestartGroup = composer2.X();
        if (endRestartGroup != null) {
            // Stores the caller's changed value, not the mask with the str check folded in.
            endRestartGroup.d = new HeaderLambda(str, changed);
        }
    }

    /**
     * Skipping needs the str check to add 2 and the legalDocuments check to add 16, with changed
     * bit 0 clear: (2 | 16) & 19 == 18. A true check adds 4 or 32, and for example (4 | 16) & 19
     * == 16, so the body runs.
     */
    public static final void ProductInfoSection(String str, LegalDocuments legalDocuments, l2.k_2 composer, int changed) {
        // Final locals let the anonymous Function2 below capture both arguments.
        final String title = str;
        final LegalDocuments legalDocuments2 = legalDocuments;
        l2.n_2 $composer = composer.h(-184800736);
        if (((($composer.L(title) ? 4 : 2) | changed | ($composer.z(legalDocuments2) ? 32 : 16)) & 19) == 18 && $composer.i()) {
            $composer.F();
        } else {
            $composer.M(-1845980430);
            Object rememberedValue = $composer.x();
            // The holder is built only when the slot read returns the empty marker l2.k_2.a_2.a,
            // so its starting value depends on the title at that moment only; nothing here
            // rebuilds it when the title later changes.
            if (rememberedValue == l2.k_2.a_2.a) {
                // Terms start expanded when there is no description.
                rememberedValue = r1_2.h(title == null || StringsKt.isBlank(title));
                $composer.r(rememberedValue);
            }
            final s1_2 expanded$delegate = (s1_2) rememberedValue;
            $composer.V(false);
            float topPadding = Dimens.spacingSmall;
            // The card content is an anonymous Function2 that reads expanded$delegate and the
            // captured title and legalDocuments2 each time it runs.
            ContentBoxKt.ContentBox(48, 0, androidx.compose.foundation.layout.e_2.g(Modifier.Companion.a, 0.0f, topPadding, 0.0f, 0.0f, 13), $composer, t2.f_2.b(-1264955905, new Function2() {
                @Override
                public final Object invoke(Object $composer2, Object $changed2) {
                    l2.k_2 $composer3 = (l2.k_2) $composer2;
                    if ((((Number) $changed2).intValue() & 3) == 2 && $composer3.i()) {
                        $composer3.F();
                    } else {
                        // Candidate terms are listed in a fixed order: delivery, cancellation,
                        // validity. A null legalDocuments2 gives three null texts and so an empty
                        // item list.
                        List $this$mapNotNull$iv = CollectionsKt.listOf(new Pair[]{new Pair<>(InfoItem.Type.DELIVERY, legalDocuments2 != null ? legalDocuments2.deliveryTerms : null), new Pair<>(InfoItem.Type.CANCELLATION, legalDocuments2 != null ? legalDocuments2.cancellationTerms : null), new Pair<>(InfoItem.Type.VALIDITY, legalDocuments2 != null ? legalDocuments2.validityTerms : null)});
                        ArrayList destination$iv$iv = new ArrayList<>();
                        for (Object element$iv$iv : $this$mapNotNull$iv) {
                            Pair it = (Pair) element$iv$iv;
                            InfoItem.Type type = (InfoItem.Type) it.getFirst();
                            String t = (String) it.getSecond();
                            InfoItem infoItem;
                            // Only a null text drops its pair; an empty or blank text is still
                            // kept as an item.
                            if (t != null) {
                                infoItem = new InfoItem(type, t);
                            } else {
                                infoItem = null;
                            }
                            if (infoItem != null) {
                                destination$iv$iv.add(infoItem);
                            }
                        }
                        List items = bh0.z_2.s0(destination$iv$iv);
                        s1_2<Boolean> mutableState = expanded$delegate;
                        // The flag is read once per run of this block, so a change made through
                        // the setter shows up in the values passed on the next run.
                        boolean expanded = mutableState.getValue().booleanValue();
                        // hasAnyTerm comes from the documents object, not from items, so a
                        // non-empty list is still hidden when it is false, and a null object
                        // counts as false.
                        boolean hasAnyTerm = legalDocuments2 != null ? legalDocuments2.hasAnyTerm : false;
                        $composer3.M(25258807);
                        Object rememberedValue$iv = $composer3.x();
                        // The BooleanStateSetter is created only when the slot is empty, so
                        // ProductInfoContent gets the same Function1 instance on each later run.
                        if (rememberedValue$iv == l2.k_2.a_2.a) {
                            rememberedValue$iv = new BooleanStateSetter(mutableState);
                            $composer3.r(rememberedValue$iv);
                        }
                        Function1 onTermsToggle = (Function1) rememberedValue$iv;
                        $composer3.G();
                        // The fixed 24576 supplies the 8192 bit that ProductInfoContent's skip
                        // test requires, while the four argument checks fill the low bits.
                        ProductInfoKt.ProductInfoContent(title, items, expanded, hasAnyTerm, onTermsToggle, $composer3, 24576);
                    }
                    return Unit.INSTANCE;
                }
            }, $composer));
        }
        p2_2 endRestartGroup = $composer.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SiteDetailsLambda(title, legalDocuments2, changed);
        }
    }

    /**
     * Each argument check adds one bit of a pair: str 4/2, infoItems 32/16, expanded 256/128,
     * showInfo 2048/1024. onTermsToggle is never checked here, so only the caller's bits for it
     * count.
     */
    public static final void ProductInfoContent(String str, List<InfoItem> infoItems, boolean expanded, boolean showInfo, Function1<? super Boolean, Unit> onTermsToggle, l2.k_2 composer, int changed) {
        l2.n_2 composer2 = composer.h(-216393223);
        int $dirty = (composer2.L(str) ? 4 : 2) | changed | (composer2.z(infoItems) ? 32 : 16) | (composer2.a(expanded) ? 256 : 128) | (composer2.a(showInfo) ? 2048 : 1024);
        // 9363 selects bit 0, the lower bit of each pair and 8192. With changed 24576 and all four
        // checks false, dirty is 2 | 16 | 128 | 1024 | 24576, and dirty & 9363 == 9362, so the
        // body may be skipped; any true check breaks the match.
        if (($dirty & 9363) == 9362 && composer2.i()) {
            composer2.F();
        } else {
            Modifier spacedModifier = androidx.compose.foundation.layout.e_2.c(Modifier.Companion.a, Dimens.spacingLarge);
            q1.u_2 measurePolicy = q1.s_2.a(q1.b_2.c, y2.c.a_2.m, composer2, 0);
            int compositeKeyHash = composer2.H();
            g2_2 compositionLocalMap = composer2.P();
            Modifier materialized = androidx.compose.ui.c.c(spacedModifier, composer2);
            y3.g_2.o0.getClass();
            d0_2$a constructor = y3.g_2.a_2.b_5;
            composer2.D();
            if (composer2.S) {
                composer2.A(constructor);
            } else {
                composer2.p();
            }
            l4_2.a(measurePolicy, composer2, y3.g_2.a_2.g_4);
            l4_2.a(compositionLocalMap, composer2, y3.g_2.a_2.f_4);
            g_2$a_2$a materializerOf = y3.g_2.a_2.j;
            if (composer2.S || !Intrinsics.areEqual(composer2.x(), Integer.valueOf(compositeKeyHash))) {
                i1.b_2.d(compositeKeyHash, composer2, compositeKeyHash, materializerOf);
            }
            l4_2.a(materialized, composer2, y3.g_2.a_2.d_4);
            // $dirty & 14 passes down only str's bits, so the header's own skip test uses the same
            // str check result.
            ProductInfoHeader(str, composer2, $dirty & 14);
            composer2.M(1766026967);
            // When showInfo is false only the header is drawn, and expanded and infoItems are
            // ignored.
            if (showInfo) {
                composer2.M(1766028095);
                // Term rows appear only while expanded; the toggle below is drawn in both states.
                if (expanded) {
                    Iterable<InfoItem> iterable = infoItems;
                    ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (InfoItem item : iterable) {
                        String value = item.value;
                        composer2.M(1766030853);
                        Unit unit;
                        // An item with a null value adds a null entry to results and draws no row.
                        if (value == null) {
                            unit = null;
                        } else {
                            // The row title is the string resource from the item type's titleRes;
                            // the body text is the item's value.
                            ProductInfoItem(item.type.titleRes, value, composer2, 0);
                            unit = Unit.INSTANCE;
                        }
                        composer2.V(false);
                        results.add(unit);
                    }
                }
                composer2.V(false);
                // Shifting right by 3 and masking with 112 moves expanded's 256/128 bits to 32/16,
                // TermsToggle's slot for it; the str, infoItems and showInfo bits all fall outside
                // 112. 384 marks onToggle so TermsToggle does not check it again. For example, a
                // true expanded check gives 256 >> 3 = 32, and 32 | 384 = 416.
                TermsToggle(null, expanded, onTermsToggle, composer2, (($dirty >> 3) & 112) | 384);
            }
            composer2.V(false);
            composer2.V(true);
        }
        p2_2 endRestartGroup = composer2.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PriceRowLambda(str, infoItems, expanded, showInfo, onTermsToggle, changed);
        }
    }

    /**
     * Shows the title from the string resource with bodyMedium, then the value with labelLarge.
     * The titleRes check adds 4/2 and the str check 32/16; skipping needs both false and bit 0
     * clear: (2 | 16) & 19 == 18.
     */
    public static final void ProductInfoItem(int titleRes, String str, l2.k_2 composer, int changed) {
        l2.n_2 $composer = composer.h(-1733289616);
        int $dirty2 = changed | ($composer.d(titleRes) ? 4 : 2) | ($composer.L(str) ? 32 : 16);
        if (($dirty2 & 19) == 18 && $composer.i()) {
            $composer.F();
        } else {
            float topPadding = Dimens.spacingXSmall;
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier titleModifier = androidx.compose.foundation.layout.e_2.g(companion, 0.0f, topPadding, 0.0f, 0.0f, 13);
            String title = e4.f_2.a(titleRes, $composer);
            h4_2 typographyLocal = TextStyles.typographyCache;
            c6_2.b(title, titleModifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) $composer.m(typographyLocal)).bodyMedium, $composer, 0, 0, 65532);
            // ($dirty2 >> 3) & 14 moves str's bits from 32/16 (and 64) down to 4/2 (and 8) for the
            // value text.
            c6_2.b(str, androidx.compose.foundation.layout.e_2.g(companion, 0.0f, Dimens.spacingMedium, 0.0f, 0.0f, 13), 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) $composer.m(typographyLocal)).labelLarge, $composer, ($dirty2 >> 3) & 14, 0, 65532);
        }
        p2_2 endRestartGroup = $composer.X();
        if (endRestartGroup != null) {
            // The constructor takes changed before str, unlike the parameter order of this
            // function.
            endRestartGroup.d = new SiteNameLambda(titleRes, changed, str);
        }
    }

    /**
     * Draws a clickable row with the show or hide label and a chevron, and clicks go through a
     * ToggleAction built from onToggle and expanded. changed | 6 fixes the modifier's bits, so
     * modifier is never checked. expanded and onToggle are checked only when the caller left their
     * bits, 48 and 384, at zero.
     */
    public static final void TermsToggle(Modifier modifier, boolean expanded, Function1 onToggle, l2.k_2 composer, int changed) {
        l2.n_2 composer2 = composer.h(1613054774);
        int changed3 = changed | 6;
        if ((changed & 48) == 0) {
            changed3 |= composer2.a(expanded) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changed3 |= composer2.z(onToggle) ? 256 : 128;
        }
        Modifier modifier2;
        // Skipping needs bit 0 clear and the lower bit of each of the three pairs set. From
        // ProductInfoContent with expanded false, changed is 16 | 384, changed3 is 406, and 406 &
        // 147 == 146, so the body may be skipped. With expanded true, changed3 is 422 and 422 &
        // 147 == 130, so the body runs.
        if ((changed3 & 147) == 146 && composer2.i()) {
            composer2.F();
            // The skip path passes the caller's modifier to the stored lambda; the drawing path
            // passes Modifier.Companion instead.
            modifier2 = modifier;
        } else {
            String description = e4.f_2.a(expanded ? R.string.product_information_hide_terms_description : R.string.product_information_show_terms_description, composer2);
            composer2.M(-101627376);
            Object interactionSource$iv = composer2.x();
            k_2$a_2$a empty = l2.k_2.a_2.a;
            // Uses the slot value unless it is the empty marker, in which case l.s_2.d(composer2)
            // supplies the source.
            o1.i_2 interactionSource = (o1.i_2) (interactionSource$iv == empty ? l.s_2.d(composer2) : interactionSource$iv);
            composer2.V(false);
            n3_2 ripple = m3_2.a(0.0f, 3, w0_2.d, false);
            g4.j_2 role = new g4.j_2(0);
            composer2.M(-101622234);
            // invalid is 1 when the expanded bits read 32 or the onToggle bits read 256. From
            // ProductInfoContent, onToggle's bits are 384, and 384 & 896 is 384, not 256. So only
            // a true expanded forces a new ToggleAction; otherwise the remembered one is used
            // unless the slot is empty.
            int invalid = ((changed3 & 112) == 32 ? 1 : 0) | ((changed3 & 896) == 256 ? 1 : 0);
            Object rememberedClick = composer2.x();
            if (invalid != 0 || rememberedClick == empty) {
                rememberedClick = new ToggleAction(onToggle, expanded);
                composer2.r(rememberedClick);
            }
            Function0 onClick = (Function0) rememberedClick;
            composer2.V(false);
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier clickableModifier = androidx.compose.foundation.b_2.b(companion, interactionSource, ripple, false, null, role, onClick, 12);
            composer2.M(-101619684);
            boolean invalidDescription = composer2.L(description);
            Object rememberedSemantics = composer2.x();
            // The block is rebuilt when composer2.L(description) is true or the slot is empty, so
            // it follows the current hide or show description.
            if (invalidDescription || rememberedSemantics == empty) {
                rememberedSemantics = new ContentDescriptionLambda(1, description);
                composer2.r(rememberedSemantics);
            }
            Function1 semanticsBlock = (Function1) rememberedSemantics;
            composer2.V(false);
            AtomicInteger semanticsId = g4.t_2.a;
            // ClearAndSetSemanticsElement replaces the semantics of the row's children with
            // semanticsBlock, so the label and chevron are not exposed separately; spacingTiny is
            // the second padding value.
            Modifier rowModifier = androidx.compose.foundation.layout.e_2.g(clickableModifier.then(new ClearAndSetSemanticsElement(semanticsBlock)), 0.0f, Dimens.spacingTiny, 0.0f, 0.0f, 13);
            y2.e_2.b_2 verticalAlignment = y2.c.a_2.k;
            b2_2 rowMeasurePolicy = z1_2.a(q1.b_2.a, verticalAlignment, composer2, 48);
            int compositeKeyHash = composer2.H();
            g2_2 compositionLocalMap = composer2.P();
            Modifier materialized = androidx.compose.ui.c.c(rowModifier, composer2);
            y3.g_2.o0.getClass();
            d0_2$a constructor = y3.g_2.a_2.b_5;
            composer2.D();
            if (composer2.S) {
                composer2.A(constructor);
            } else {
                composer2.p();
            }
            l4_2.a(rowMeasurePolicy, composer2, y3.g_2.a_2.g_4);
            l4_2.a(compositionLocalMap, composer2, y3.g_2.a_2.f_4);
            g_2$a_2$a materializerOf = y3.g_2.a_2.j;
            if (composer2.S || !Intrinsics.areEqual(composer2.x(), Integer.valueOf(compositeKeyHash))) {
                i1.b_2.d(compositeKeyHash, composer2, compositeKeyHash, materializerOf);
            }
            l4_2.a(materialized, composer2, y3.g_2.a_2.d_4);
            // The visible label switches between the hide and show strings with expanded, in
            // captionMedium with the labelsLightTertiary color.
            String label = e4.f_2.a(expanded ? R.string.product_information_hide_terms : R.string.product_information_show_terms, composer2);
            x1_2 captionStyle = ((AppTypography) composer2.m(TextStyles.typographyCache)).captionMedium;
            c6_2.b(label, null, e4.a_2.a(R.color.labelsLightTertiary, composer2), 0L, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer2, 0, 0, 65530);
            // The chevron points up while expanded and down while collapsed, sized by
            // Dimens.iconPadding and tinted with ColorPalette.colorSlot28.
            k3.d_2 chevron = e4.c.a(expanded ? R.drawable.ic_chevron_up : R.drawable.ic_chevron_down, composer2, 0);
            float iconSize = Dimens.iconPadding;
            // From here modifier2 is Modifier.Companion; it serves as the icon's base modifier and
            // is the value the stored lambda receives.
            modifier2 = companion;
            Modifier iconModifier = androidx.compose.foundation.layout.f_2.h(modifier2, iconSize);
            long tint = ColorPalette.colorSlot28;
            n0_2 colorFilter = new n0_2(5, tint);
            d1_2.a(chevron, e4.f_2.a(R.string.common_empty, composer2), iconModifier, null, null, 0.0f, colorFilter, composer2, 0, 56);
            composer2.V(true);
        }
        p2_2 endRestartGroup = composer2.X();
        if (endRestartGroup != null) {
            // Receives the caller's changed, not changed3.
            endRestartGroup.d = new ModifierLambda(modifier2, expanded, onToggle, changed);
        }
    }
}
