/*
 * Renders one site as a clickable row. SiteItemImage and SiteItemInfo are separated by a
 * Dimens.spacerWidth spacer. A single accessibility string built from the site replaces the row's
 * semantics through ClearAndSetSemanticsElement. A boolean focus state is remembered in a composer
 * slot and handed to FocusChangeLambda, and its current value picks the background: colorSlot06
 * when true, w0_2.g when false. The focus, click and semantics callbacks are each cached in a slot
 * and rebuilt only when their inputs change or the slot holds the empty marker.
 */
package app.sites.ui;

import android.content.Context;

import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import app.analytics.Spacers;
import app.analytics.StateFactory;
import app.mapping.PinScreenHandler;
import app.payment6.BenefitUiMappersKt;
import app.theme.ColorPalette;
import app.theme.Dimens;
import app.view.support.BalanceTextBinder;

import f3.w0_2;

import fi.eventbrokers.sporttipassimobile.R;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import l2.g2_2;
import l2.g4_2;
import l2.h4_2;
import l2.l4_2;
import l2.p2_2;
import l2.s1_2;

import q1.b2_2;
import q1.c2_2;
import q1.z1_2;

import site.model.SiteInfo;

public final class SiteItem {
    public static final void SiteItemContent(androidx.compose.ui.e_2 modifier, SiteInfo site, Function1 onSiteClick, l2.k_2 composer, final int changed) {
        int dirty;
        l2.n_2 composer2;
        Intrinsics.h(site, "site");
        Intrinsics.h(onSiteClick, "onSiteClick");
        composer2 = composer.h(1102527380);
        // The slots are modifier 4/2, site 32/16 and onSiteClick 256/128, so 146 again means all
        // three at their lower value with bit 0x1 clear.
        dirty = (composer2.L(modifier) ? 4 : 2) | changed | (composer2.z(site) ? 32 : 16) | (composer2.z(onSiteClick) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer2.i()) {
            composer2.F();
        } else {
            composer2.M(-302741676);
            Object remembered = composer2.x();
            Object empty = l2.k_2.a_2.a;
            // The interaction source is taken from its slot, and l.s_2.d supplies a new one only
            // when the slot holds the empty marker l2.k_2.a_2.a.
            o1.i_2 interactionSource = (o1.i_2) (remembered == empty ? l.s_2.d(composer2) : remembered);
            composer2.V(false);
            h4_2 localContextKey = AndroidCompositionLocals_androidKt.b_5;
            final Context localContext = (Context)composer2.m(localContextKey);
            composer2.M(1473624901);
            // Accessibility description: name, site type and, if known, the distance.
            StringBuilder localResources = new StringBuilder();
            Context context = (Context)composer2.m(localContextKey);
            // For name N, type label T and category title C, the text reads "N.T:C". A known
            // distance appends "." and the formatted distance.
            localResources.append(site.getName());
            localResources.append('.');
            localResources.append(context.getString(R.string.accessibility_site_type));
            localResources.append(':');
            String str2 = context.getString(BenefitUiMappersKt.categoryTitleRes(BenefitUiMappersKt.toBenefitCategory(site)));
            Intrinsics.g(str2, "getString(...)");
            localResources.append(str2);
            Integer distance = site.getDistance();
            composer2.M(917015946);
            // A null distance ends the text at the category title. Otherwise both the metre and
            // kilometre format strings are loaded and passed with the integer distance to
            // BalanceTextBinder.formatDistance.
            if (distance != null) {
                localResources.append('.');
                String kmFormat = e4.f_2.a(R.string.a11y_map_distance_km, composer2);
                String mFormat = e4.f_2.a(R.string.a11y_map_distance_m, composer2);
                localResources.append(BalanceTextBinder.formatDistance(distance.intValue(), mFormat, kmFormat));
            }
            composer2.V(false);
            String str = localResources.toString();
            composer2.V(false);
            composer2.M(1332117969);
            String clickLabel = localContext.getString(R.string.a11y_site_item_on_click_label);
            Intrinsics.g(clickLabel, "getString(...)");
            composer2.V(false);
            composer2.M(-302734545);
            Object focusedState = composer2.x();
            // The focus flag starts as FALSE and is created only for an empty slot, so later
            // passes read the stored state instead of resetting it.
            if (focusedState == empty) {
                focusedState = StateFactory.mutableStateOf(Boolean.FALSE);
                composer2.r(focusedState);
            }
            s1_2 focused = (s1_2)focusedState;
            composer2.V(false);
            androidx.compose.ui.e_2 taggedModifier = androidx.compose.ui.platform.d_2.a(modifier.n(androidx.compose.foundation.layout.f_2.a),
                    site.getName());
            composer2.M(-302729232);
            boolean siteChanged = composer2.z(site);
            Object focusCallback = composer2.x();
            // FocusChangeLambda holds the site and the same focused state, and it is rebuilt only
            // when siteChanged is true or the slot is empty.
            if (siteChanged || focusCallback == empty) {
                focusCallback = new FocusChangeLambda(site, focused);
                composer2.r(focusCallback);
            }
            Function1 onFocusChanged = (Function1)focusCallback;
            composer2.V(false);
            androidx.compose.ui.e_2 focusModifier = androidx.compose.ui.focus.a_2.a(taggedModifier, onFocusChanged);
            g4.j_2 role = new g4.j_2(0);
            composer2.M(-302716475);
            // (dirty & 0x380) == 256 holds only when the onSiteClick slot is exactly 256. The
            // click lambda is therefore rebuilt for that value or for a changed site, while 128
            // with an unchanged site keeps the cached one.
            boolean clickChanged = (dirty & 0x380) == 256 | composer2.z(site);
            Object clickCallback = composer2.x();
            if (clickChanged || clickCallback == empty) {
                clickCallback = new SiteClickLambda(onSiteClick, site);
                composer2.r(clickCallback);
            }
            Function0 onClick = (Function0)clickCallback;
            composer2.V(false);
            g4_2 focusedValue = focused;
            androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.b_2.b(focusModifier, interactionSource, null, false, clickLabel, role, onClick, 4);
            composer2.M(-302714536);
            boolean descriptionChanged = composer2.L(str);
            Object semanticsCallback = composer2.x();
            // PinScreenHandler of kind 2 wraps the description str and is rebuilt only when str
            // changes. It becomes the semantics passed to ClearAndSetSemanticsElement.
            if (descriptionChanged || semanticsCallback == empty) {
                semanticsCallback = new PinScreenHandler(2, str);
                composer2.r(semanticsCallback);
            }
            Function1 semantics = (Function1)semanticsCallback;
            composer2.V(false);
            AtomicInteger atomicInteger = g4.t_2.a;
            // The semantics element is added to the clickable chain before the background, with a
            // shape from w1.f_2.b(Dimens.itemSpacing).
            androidx.compose.ui.e_2 backgroundModifier = androidx.compose.foundation.a_2.b(clickableModifier.n(new ClearAndSetSemanticsElement(semantics)),
                    ((Boolean) focusedValue.getValue()).booleanValue() ? ColorPalette.colorSlot06 : w0_2.g, w1.f_2.b(Dimens.itemSpacing));
            b2_2 rowMeasurePolicy = z1_2.a(q1.b_2.a, y2.c.a_2.j, composer2, 0);
            int compositeKeyHash = composer2.H();
            g2_2 currentCompositionLocalMap = composer2.P();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c.c(backgroundModifier, composer2);
            y3.g_2.o0.getClass();
            y3.d0_2.a nodeFactory = y3.g_2.a_2.b_5;
            composer2.D();
            if (composer2.S) {
                composer2.A(nodeFactory);
            } else {
                composer2.p();
            }
            l4_2.a(rowMeasurePolicy, composer2, y3.g_2.a_2.g_4);
            l4_2.a(currentCompositionLocalMap, composer2, y3.g_2.a_2.f_4);
            y3.g_2.a_2.a setCompositeKeyHash = y3.g_2.a_2.j;
            if (composer2.S || !Intrinsics.c(composer2.x(), compositeKeyHash)) {
                i1.b_2.d(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
            }
            l4_2.a(materializedModifier, composer2, y3.g_2.a_2.d_4);
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.a;
            // The image gets 0.44 and the info block 0.56 through c2_2.a, and the two values sum
            // to 1.
            androidx.compose.ui.e_2 imageModifier = androidx.compose.foundation.layout.a_2.a(c2_2.a(companion, 0.44F));
            // dirty & 0x70 keeps only the site slot. Both children take site as their second
            // argument, so this slot lines up with theirs.
            int siteFlags = dirty & 0x70;
            SiteItemImage.Render(imageModifier, site, composer2, siteFlags);
            Spacers.spacer(androidx.compose.foundation.layout.f_2.l(companion, Dimens.spacerWidth), composer2);
            SiteItemInfo.Render(c2_2.a(companion, 0.56F).n(new VerticalAlignElement()), site, composer2, siteFlags);
            composer2.V(true);
        }
        p2_2 endRestartGroup = composer2.X();
        if (endRestartGroup != null) {
            // SiteItemLambda receives the caller's original changed, not the computed dirty mask.
            endRestartGroup.d = new SiteItemLambda(modifier, site, onSiteClick, changed);
        }
    }
}
