/*
 * Builds the tag screens with Compose. showScreen obtains an NfcViewModel when needed and hands
 * its uiState to TagScreenBody. The other methods draw the activation form with its code field,
 * the header, a dialog, a loading box, the NFC scan page and the delete button. showActivateForm
 * nests showEnterCodeField in its body and passes keyboardController both to it and to the
 * HideOnInvokeAction behind its main button. Each method starts with h() on $composer and may skip
 * its body when $changed and i() allow. Each ends by storing an object built from its own
 * arguments in the d field of the p2_2 that X() returns, when that value is non-null.
 */
package app.activate;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import f3.r1_2;

import fi.eventbrokers.sporttipassimobile.R;

import app.regex.ScreenContent;

import i1.x2_2;

import app.di3.OkHttpClientFactory;

import j2.c6_2;
import j2.l1_2;
import j2.o0_2;
import j2.w0_2;

import j4.x1_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import l1.d1_2;

import l2.a2_2;
import l2.g2_2;
import l2.h4_2;
import l2.i2_2;
import l2.k_2$a_2$a;
import l2.l4_2;
import l2.p2_2;
import l2.r0_2;
import l2.s1_2;
import l2.u0_2;

import l7.j1_2;
import l7.o1_2;

import q1.b2_2;
import q1.c2_2;
import q1.t1_2;

import s50.ProvidedLocalState;

import app.theme.AppDimensions;
import app.theme.AppTypography;
import app.theme.ColorPalette;
import app.theme.TextStyles;

import y3.d0_2$a;
import y3.g_2$a_2$a;
import y3.g_2$a_2$d;
import y3.g_2$a_2$e;
import y3.g_2$a_2$f;

import app.ui.compose.BackButton;
import app.ui.compose.ButtonTextKt;
import app.ui.compose.CountryDropdown;
import app.ui.compose.EmptyStateKt2;
import app.ui.compose.LoadingIndicatorKt;
import app.ui.compose.SearchTextField;
import app.ui.compose.SecondaryButtonKt;

import z3.n3_2;
import z3.z1_2;

public final class ActivateScreenKt {
    /**
     * Draws the activation form. EmptyState hosts a body holding the code field. The activate
     * button, an optional "or" divider with a scan button, and uiState.message follow it.
     * activateTagAction reaches both the button's HideOnInvokeAction and the field's
     * KeyboardDoneAction, and enterCode receives the field's text edits.
     */
    public static final void showActivateForm(NfcResults.ActivationResult uiState,
            oh0.l_2<? super String, ah0.i0_2> enterCode, oh0.a_2<ah0.i0_2> activateTagAction,
            oh0.a_2<ah0.i0_2> scanTagAction, l2.k_2 $composer, int $changed) {
        l2.n_2 $composer2 = $composer.h(1253684914);
        // Each argument owns a three-bit slot in flags: uiState uses 2 or 4, enterCode 16 or 32,
        // activateTagAction 128 or 256, and scanTagAction 1024 or 2048, taking the higher value
        // when z() returns true. The last three are computed only when $changed leaves both bits
        // of their slot at zero, so a slot already filled by the caller is kept.
        int flags = ($composer2.z(uiState) ? 4 : 2) | $changed;
        if (($changed & 0x30) == 0) {
            flags |= $composer2.z(enterCode) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            flags |= $composer2.z(activateTagAction) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            flags |= $composer2.z(scanTagAction) ? 2048 : 1024;
        }
        // The mask 0x493 keeps bit 1 and the 2, 16, 128 and 1024 bits. The body is skipped only
        // when it reads exactly 1170 and i() is true. Example: $changed 0 with every z() false
        // gives 2|16|128|1024 = 1170, so the body can be skipped. If z(enterCode) is true, 32
        // replaces 16, the mask gives 1154 and the body runs.
        if ((flags & 0x493) == 1170 && $composer2.i()) {
            $composer2.F();
        } else {
            // Read once here so that the body lambda and the remembered button action capture the
            // same controller instance.
            n3_2 keyboardController = (n3_2) $composer2.m(z1_2.p_3);
            ProvidedLocalState topBar = uiState.topBar;
            // The body lambda gets its own changed bits as o2 and skips when their low two bits
            // equal 2 and i() is true. Otherwise it emits a width-filling row on formBackground
            // holding one weighted column that shows the code field from uiState.
            t2.e_2 screenBody = t2.f_2.b(-799985071, new oh0.p_2() {
                @Override
                public final Object y(Object o1, Object o2) {
                    l2.k_2 $composer3 = (l2.k_2) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && $composer3.i()) {
                        $composer3.F();
                    } else {
                        androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.f_2.a, ColorPalette.formBackground, r1_2.a);
                        b2_2 rowMeasurePolicy = q1.z1_2.a(q1.b_2.a, y2.c.a_2.j, $composer3, 0);
                        int rowKeyHash = Long.hashCode($composer3.k());
                        g2_2 rowLocalMap = $composer3.o();
                        androidx.compose.ui.e_2 rowMaterialized = androidx.compose.ui.c.c(rowModifier, $composer3);
                        d0_2$a nodeFactory = y3.g_2.a_2.b_5;
                        // When j() is null, e3.d_2.e() is called and then `throw null` raises a
                        // NullPointerException, so no node is emitted past this point.
                        if ($composer3.j() == null) {
                            e3.d_2.e();
                            throw null;
                        }
                        // Node setup keeps a fixed order: D(), then A(nodeFactory) when f() is
                        // true or p() otherwise, then measure policy, local map, key hash and
                        // modifier. The column below repeats the same order with its own values.
                        $composer3.D();
                        if ($composer3.f()) {
                            $composer3.A(nodeFactory);
                        } else {
                            $composer3.p();
                        }
                        g_2$a_2$d setMeasurePolicy = y3.g_2.a_2.g_4;
                        l4_2.a(rowMeasurePolicy, $composer3, setMeasurePolicy);
                        g_2$a_2$f setLocalMap = y3.g_2.a_2.f_4;
                        l4_2.a(rowLocalMap, $composer3, setLocalMap);
                        g_2$a_2$a setKeyHash = y3.g_2.a_2.j;
                        // The key hash is written only when f() is true or the value from x()
                        // differs from rowKeyHash, so an unchanged key causes no write.
                        if ($composer3.f() || !ph0.k_2.c($composer3.x(), rowKeyHash)) {
                            x2_2.c(rowKeyHash, $composer3, rowKeyHash, setKeyHash);
                        }
                        g_2$a_2$e setModifier = y3.g_2.a_2.d_4;
                        l4_2.a(rowMaterialized, $composer3, setModifier);
                        // The weight 1.0 passes this positive-weight check, so the column is built
                        // with LayoutWeightElement at weight 1.0 with fill set to true.
                        if (!(1.0F > 0.0)) {
                            r1.a_2.a("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                        q1.u_2 columnMeasurePolicy = q1.s_2.a(q1.b_2.c, y2.c.a_2.m, $composer3, 0);
                        int columnKeyHash = Long.hashCode($composer3.k());
                        g2_2 columnLocalMap = $composer3.o();
                        androidx.compose.ui.e_2 columnMaterialized = androidx.compose.ui.c.c(element, $composer3);
                        if ($composer3.j() == null) {
                            e3.d_2.e();
                            throw null;
                        }
                        $composer3.D();
                        if ($composer3.f()) {
                            $composer3.A(nodeFactory);
                        } else {
                            $composer3.p();
                        }
                        l4_2.a(columnMeasurePolicy, $composer3, setMeasurePolicy);
                        l4_2.a(columnLocalMap, $composer3, setLocalMap);
                        if ($composer3.f() || !ph0.k_2.c($composer3.x(), columnKeyHash)) {
                            x2_2.c(columnKeyHash, $composer3, columnKeyHash, setKeyHash);
                        }
                        l4_2.a(columnMaterialized, $composer3, setModifier);
                        // Passing 0 as $changed leaves every slot empty, so showEnterCodeField
                        // computes all five argument bits itself.
                        ActivateScreenKt.showEnterCodeField(uiState.tagNumber, uiState.isActivateEnabled,
                                keyboardController, enterCode, activateTagAction, $composer3, 0);
                        // These two s() calls pair with the two D() calls above in reverse order,
                        // the column first and then the row; dropping one would leave the nesting
                        // unbalanced.
                        $composer3.s();
                        $composer3.s();
                    }
                    return ah0.i0_2.a;
                }
            }, $composer2);
            // EmptyState receives topBar and the body lambda; its other parameters are given null
            // or false here.
            EmptyStateKt2.EmptyState(null, topBar, null, false, null, null, null, null, null, screenBody, $composer2,
                    805306368);
            // Upper-casing with Locale.ROOT makes the button title independent of the device
            // language; under a Turkish locale, for example, a plain i would otherwise become a
            // dotted capital.
            String upperCase = e4.f_2.a(R.string.tag_activate_main_button_title, $composer2)
                    .toUpperCase(Locale.ROOT);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.f_2.a;
            // The top padding depends on whether a top bar is shown: non-null topBar gives
            // smallPadding, null gives the larger topPadding.
            float topPadding = uiState.topBar != null ? AppDimensions.smallPadding : AppDimensions.topPadding;
            float screenPadding = AppDimensions.screenPadding;
            androidx.compose.ui.e_2 buttonModifier = androidx.compose.foundation.layout.e_2.g(fillMaxWidth,
                    screenPadding, topPadding, screenPadding, 0.0F, 8);
            boolean isActivateEnabled = uiState.isActivateEnabled;
            // The M call and the V(false) below bracket the remember step for the button action.
            $composer2.M(-936301865);
            // The action is rebuilt when activateTagAction's slot equals 256, when
            // L(keyboardController) is true, or when x() returns the empty marker. Otherwise the
            // stored HideOnInvokeAction is reused.
            boolean zChanged = (flags & 0x380) == 256 | $composer2.L(keyboardController);
            Object next = $composer2.x();
            if (zChanged || next == l2.k_2.a_2.a) {
                next = new HideOnInvokeAction(activateTagAction, keyboardController);
                $composer2.r(next);
            }
            oh0.a_2 function0 = (oh0.a_2) next;
            $composer2.V(false);
            // The button receives isActivateEnabled from uiState, the same flag that
            // showEnterCodeField gets, together with the remembered action.
            ButtonTextKt.ButtonText(buttonModifier, upperCase, isActivateEnabled, null, null, 0.0F, null, function0,
                    $composer2, 0, 120);
            // This group is opened before the if and closed by the V(false) after it, so the group
            // count matches whether or not showScanOption is true.
            $composer2.M(-936297801);
            boolean showScanOption = uiState.showScanOption;
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.a;
            if (showScanOption) {
                // "or" divider row followed by the scan button
                androidx.compose.ui.e_2 buttonsModifier = androidx.compose.foundation.layout.e_2.c(fillMaxWidth,
                        screenPadding);
                y2.e_2.b_2 verticalAlignment = y2.c.a_2.k;
                b2_2 rowMeasurePolicy = q1.z1_2.a(q1.b_2.a, verticalAlignment, $composer2, 48);
                // Outside the lambda the same node setup reads T, S and P() on the concrete
                // composer, where the body lambda calls k(), f() and o().
                int keyHash = Long.hashCode($composer2.T);
                g2_2 currentCompositionLocalMap = $composer2.P();
                androidx.compose.ui.e_2 modifierMaterialize = androidx.compose.ui.c.c(buttonsModifier, $composer2);
                d0_2$a nodeFactory = y3.g_2.a_2.b_5;
                $composer2.D();
                if ($composer2.S) {
                    $composer2.A(nodeFactory);
                } else {
                    $composer2.p();
                }
                l4_2.a(rowMeasurePolicy, $composer2, y3.g_2.a_2.g_4);
                l4_2.a(currentCompositionLocalMap, $composer2, y3.g_2.a_2.f_4);
                g_2$a_2$a setKeyHash = y3.g_2.a_2.j;
                if ($composer2.S || !ph0.k_2.c($composer2.x(), keyHash)) {
                    i1.b_2.d(keyHash, $composer2, keyHash, setKeyHash);
                }
                l4_2.a(modifierMaterialize, $composer2, y3.g_2.a_2.d_4);
                l1_2.a(c2_2.a(companion, 1.0F), 0L, 0.0F, 0.0F, $composer2, 0, 14);
                androidx.compose.ui.e_2 modifierPadding = androidx.compose.foundation.layout.e_2.e(companion,
                        AppDimensions.smallPadding, 0.0F, 2);
                // The common_or text sits between two identical l1_2.a calls and gets smallPadding
                // through e_2.e.
                c6_2.b(e4.f_2.a(R.string.common_or, $composer2), modifierPadding, 0L, 0L, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, $composer2, 0, 0, 131068);
                l1_2.a(c2_2.a(companion, 1.0F), 0L, 0.0F, 0.0F, $composer2, 0, 14);
                // V(true) ends the row before the scan button, so the button below is emitted
                // after the row rather than inside it.
                $composer2.V(true);
                // The scan button fills the width, takes buttonVerticalPadding through f_2.b and
                // screenPadding through e_2.e, and fires scanTagAction.
                SecondaryButtonKt.SecondaryButton(scanTagAction,
                        androidx.compose.foundation.layout.e_2.e(androidx.compose.foundation.layout.f_2.b(fillMaxWidth,
                                0.0F, AppDimensions.buttonVerticalPadding, 1), screenPadding, 0.0F, 2),
                        false, null, null, null, null, NfcButtonComposables.scanTagButtonContent, $composer2,
                        flags >> 9 & 0xe | 0x6000000, 252);
            }
            $composer2.V(false);
            // The message from uiState is shown last, padded by screenPadding on three sides with
            // 0 on the fourth.
            CountryDropdown.show(androidx.compose.foundation.layout.e_2.g(companion, screenPadding, screenPadding,
                    screenPadding, 0.0F, 8), uiState.message, null, 1, false, null, false, false, null, $composer2,
                    3072, 500);
        }
        // X() may return null. When it does not, its d field gets a TagScreenContent built from
        // the same four arguments and $changed.
        p2_2 scopeEndRestartGroup = $composer2.X();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.d = new TagScreenContent(uiState, enterCode, activateTagAction, scanTagAction,
                    $changed);
        }
    }

    /**
     * Header: a BackButton bound to backAction, then a horizontally padded column with a title
     * formatted from the tag name and a subtitle looked up from silentHub.
     */
    public static final void showScreenHeader(NfcResults nfcTagUiState, int silentHub,
            oh0.a_2<ah0.i0_2> backAction, l2.k_2 $composer, int $changed) {
        l2.n_2 $composer2 = $composer.h(1695001215);
        // uiState uses 2 or 4 and silentHub 16 or 32, the latter set through d(). backAction's 128
        // or 256 is added only when $changed leaves the 0x180 slot empty.
        int flags = ($composer2.z(nfcTagUiState) ? 4 : 2) | $changed | ($composer2.d(silentHub) ? 32 : 16);
        if (($changed & 0x180) == 0) {
            flags |= $composer2.z(backAction) ? 256 : 128;
        }
        // The mask 0x93 = 147 keeps bit 1 and the 2, 16 and 128 bits, and 146 means bit 1 is clear
        // and the other three are set. Example: $changed 0 with z(), d() and z() all false gives
        // 2|16|128 = 146, so the body may be skipped.
        if ((flags & 0x93) == 146 && $composer2.i()) {
            $composer2.F();
        } else {
            // flags << 3 & 0x1c00 moves backAction's slot into the slot of BackButton.show's
            // fourth argument, which is backAction. For example, 256 << 3 = 2048 and 128 << 3 =
            // 1024.
            BackButton.show(null, 0, 0.0F, backAction, $composer2, flags << 3 & 0x1c00, 7);
            float screenPadding = AppDimensions.screenPadding;
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.a;
            androidx.compose.ui.e_2 modifierPadding = androidx.compose.foundation.layout.e_2.e(companion,
                    screenPadding, 0.0F, 2);
            q1.u_2 columnMeasurePolicy = q1.s_2.a(q1.b_2.c, y2.c.a_2.m, $composer2, 0);
            int keyHash = Long.hashCode($composer2.T);
            g2_2 currentCompositionLocalMap = $composer2.P();
            androidx.compose.ui.e_2 modifierMaterialize = androidx.compose.ui.c.c(modifierPadding, $composer2);
            d0_2$a nodeFactory = y3.g_2.a_2.b_5;
            $composer2.D();
            if ($composer2.S) {
                $composer2.A(nodeFactory);
            } else {
                $composer2.p();
            }
            l4_2.a(columnMeasurePolicy, $composer2, y3.g_2.a_2.g_4);
            l4_2.a(currentCompositionLocalMap, $composer2, y3.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = y3.g_2.a_2.j;
            if ($composer2.S || !ph0.k_2.c($composer2.x(), keyHash)) {
                i1.b_2.d(keyHash, $composer2, keyHash, setKeyHash);
            }
            l4_2.a(modifierMaterialize, $composer2, y3.g_2.a_2.d_4);
            // tag_screen_title receives getTagName() as its only format argument.
            String title = e4.f_2.b(R.string.tag_screen_title, new Object[]{nfcTagUiState.getTagName()}, $composer2);
            androidx.compose.ui.e_2 titleModifier = androidx.compose.foundation.layout.e_2.g(companion, 0.0F,
                    AppDimensions.smallPadding, 0.0F, 0.0F, 13);
            h4_2 typographyLocal = TextStyles.typographyCache;
            c6_2.b(title, titleModifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((AppTypography) $composer2.m(typographyLocal)).screenTitle, $composer2, 0, 0, 65532);
            // silentHub is passed to e4.f_2.a, the same call that receives R.string ids elsewhere
            // in this file, so it is used as such an id.
            c6_2.b(e4.f_2.a(silentHub, $composer2), androidx.compose.foundation.layout.e_2.e(companion, 0.0F,
                    screenPadding, 1), 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((AppTypography) $composer2.m(typographyLocal)).screenSubtitle, $composer2, 0, 0, 65532);
            $composer2.V(true);
        }
        // The NfcComposeWrapper stored here carries the three arguments and $changed.
        p2_2 scopeEndRestartGroup = $composer2.X();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.d = new NfcComposeWrapper(nfcTagUiState, silentHub, backAction, $changed);
        }
    }

    /**
     * Passes onSettingsClick as the first argument of j2.c0_2.a. The first lambda hands onCancel
     * with confirmButtonContent to o0_2.b, and the second hands onSilentHubCancel with
     * dismissButtonContent. dialogTitle and dialogText come from NfcButtonComposables.
     */
    public static final void showBottomBar(oh0.a_2<ah0.i0_2> onCancel, oh0.a_2<ah0.i0_2> onSilentHubCancel,
            oh0.a_2<ah0.i0_2> onSettingsClick, l2.k_2 $composer, int $changed) {
        l2.n_2 $composer2 = $composer.h(1938356249);
        // Unlike the other methods, all three slots are always computed here: onCancel 2 or 4,
        // onSilentHubCancel 16 or 32, onSettingsClick 128 or 256. None of them waits for an empty
        // slot in $changed.
        int flags = $changed | ($composer2.z(onCancel) ? 4 : 2) | ($composer2.z(onSilentHubCancel) ? 32 : 16)
                | ($composer2.z(onSettingsClick) ? 256 : 128);
        if ((flags & 0x93) == 146 && $composer2.i()) {
            $composer2.F();
        } else {
            j2.c0_2.a(onSettingsClick, t2.f_2.b(-1291817375, new oh0.p_2() {
                @Override
                public final Object y(Object o1, Object o2) {
                    l2.k_2 $composer3 = (l2.k_2) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && $composer3.i()) {
                        $composer3.F();
                    } else {
                        t2.e_2 confirmContent = NfcButtonComposables.confirmButtonContent;
                        o0_2.b(onCancel, null, null, confirmContent, $composer3, 510);
                    }
                    return ah0.i0_2.a;
                }
            }, $composer2), null, t2.f_2.b(-803770269, new oh0.p_2() {
                @Override
                public final Object y(Object o1, Object o2) {
                    l2.k_2 $composer3 = (l2.k_2) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && $composer3.i()) {
                        $composer3.F();
                    } else {
                        t2.e_2 dismissContent = NfcButtonComposables.dismissButtonContent;
                        o0_2.b(onSilentHubCancel, null, null, dismissContent, $composer3, 510);
                    }
                    return ah0.i0_2.a;
                }
            }, $composer2), NfcButtonComposables.dialogTitle, NfcButtonComposables.dialogText, null, 0L, 0L,
                    new b5.h0_2(5), $composer2, flags >> 6 & 0xe | 0x30036c30, 452);
        }
        p2_2 scopeEndRestartGroup = $composer2.X();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.d = new NfcTagReaderCallback(onCancel, onSilentHubCancel, onSettingsClick,
                    $changed);
        }
    }

    /**
     * Fills the available height with a box that shows LoadingIndicator aligned by y2.c.a_2.e. Its
     * parameters come in the order ($changed, $composer), the reverse of the other methods.
     */
    public static final void showSpacer(int $changed, l2.k_2 $composer) {
        l2.n_2 $composer2 = $composer.h(-1564408107);
        // With no other arguments, skipping depends only on $changed being 0 and i() being true.
        if ($changed == 0 && $composer2.i()) {
            $composer2.F();
        } else {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.a;
            androidx.compose.ui.e_2 modifierFillMaxHeight = androidx.compose.foundation.layout.f_2.c(companion, 1.0F);
            w3.i0_2 boxMeasurePolicy = q1.h_2.d(y2.c.a_2.a, false);
            int keyHash = Long.hashCode($composer2.T);
            g2_2 currentCompositionLocalMap = $composer2.P();
            androidx.compose.ui.e_2 modifierMaterialize = androidx.compose.ui.c.c(modifierFillMaxHeight, $composer2);
            d0_2$a nodeFactory = y3.g_2.a_2.b_5;
            $composer2.D();
            if ($composer2.S) {
                $composer2.A(nodeFactory);
            } else {
                $composer2.p();
            }
            l4_2.a(boxMeasurePolicy, $composer2, y3.g_2.a_2.g_4);
            l4_2.a(currentCompositionLocalMap, $composer2, y3.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = y3.g_2.a_2.j;
            if ($composer2.S || !ph0.k_2.c($composer2.x(), keyHash)) {
                i1.b_2.d(keyHash, $composer2, keyHash, setKeyHash);
            }
            l4_2.a(modifierMaterialize, $composer2, y3.g_2.a_2.d_4);
            LoadingIndicatorKt.LoadingIndicator(androidx.compose.foundation.layout.b_2.a.a(companion, y2.c.a_2.e),
                    0.0F, $composer2, 0, 2);
            $composer2.V(true);
        }
        p2_2 scopeEndRestartGroup = $composer2.X();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.d = new OkHttpClientFactory($changed);
        }
    }

    /**
     * Scan page built on a constraint layout. A content column holding the NFC image, title and
     * description is bound to a guideline through GuidelineConstraints. The scan button is bound
     * through BottomConstraints. Measuring and placing both go through one remembered d5.v_2.
     */
    public static final void showScanScreen(oh0.a_2<ah0.i0_2> scanTagAction, l2.k_2 $composer, int $changed) {
        l2.n_2 $composer2 = $composer.h(1478878119);
        if (((($composer2.z(scanTagAction) ? 4 : 2) | $changed) & 3) == 2 && $composer2.i()) {
            $composer2.F();
        } else {
            androidx.compose.ui.e_2 modifierPadding = androidx.compose.foundation.layout.e_2.c(
                    androidx.compose.ui.e_2.a_2.a, AppDimensions.screenPadding);
            // The outer group opened here is closed by the V(false) at the end of the else branch;
            // the inner one opens and closes at once.
            $composer2.M(-1003410150);
            $composer2.M(212064437);
            $composer2.V(false);
            // The density is captured only when the measurer slot is empty, so a later density
            // change does not replace the stored measurer.
            x4.c density = (x4.c) $composer2.m(z1_2.h_4);
            Object next = $composer2.x();
            // These five remember steps run in the same order on every pass; reordering them would
            // pair each x() with a different stored object.
            k_2$a_2$a empty = l2.k_2.a_2.a;
            if (next == empty) {
                next = new d5.v_2(density);
                $composer2.r(next);
            }
            d5.v_2 measurer = (d5.v_2) next;
            Object next2 = $composer2.x();
            if (next2 == empty) {
                next2 = new d5.j_2();
                $composer2.r(next2);
            }
            d5.j_2 layoutScope = (d5.j_2) next2;
            Object next3 = $composer2.x();
            if (next3 == empty) {
                // The flag starts at Boolean.FALSE and is only flipped by HelpersChangedAction.
                next3 = et.r1_2.h(Boolean.FALSE);
                $composer2.r(next3);
            }
            s1_2 remeasureRequester = (s1_2) next3;
            Object next4 = $composer2.x();
            if (next4 == empty) {
                // constraintSet is built around layoutScope, so both refer to the same helper
                // scope.
                next4 = new d5.m(layoutScope);
                $composer2.r(next4);
            }
            d5.m constraintSet = (d5.m) next4;
            Object next5 = $composer2.x();
            if (next5 == empty) {
                ah0.i0_2 unit = ah0.i0_2.a;
                // contentTracker starts holding Unit, and ConstraintContent sets it to Unit again
                // on every run of its body.
                a2_2 trackerState = new a2_2<>(unit, i2_2.b);
                $composer2.r(trackerState);
                next5 = trackerState;
            }
            s1_2 contentTracker = (s1_2) next5;
            // The measure policy is rebuilt when z(measurer) or d(257) is true, or when its slot
            // is empty.
            boolean zChanged = $composer2.z(measurer) | $composer2.d(257);
            Object next6 = $composer2.x();
            if (zChanged || next6 == empty) {
                next6 = new w3.i0_2() {
                    @Override
                    public final w3.j0_2 d(androidx.compose.ui.layout.t_2 measureScope,
                            List<? extends w3.h0_2> measurables, long constraints) {
                        // A fresh map is made for each measure pass. measurer.f fills it, and the
                        // same map is then handed to PlaceChildren for placement.
                        LinkedHashMap placeableMap = new LinkedHashMap<>();
                        // Both holders are read inside measuring; ConstraintContent writes
                        // contentTracker and HelpersChangedAction writes remeasureRequester.
                        contentTracker.getValue();
                        x4.m layoutDirection = measureScope.getLayoutDirection();
                        d5.m currentConstraintSet = constraintSet;
                        long layoutSize = measurer.f(constraints, layoutDirection, currentConstraintSet, measurables,
                                placeableMap);
                        remeasureRequester.getValue();
                        PlaceChildren placeChildren = new PlaceChildren(measurer, measurables, placeableMap);
                        // The size comes packed in one long, with width in the high 32 bits and
                        // height in the low 32. For example, (300L << 32) | 500 yields width 300
                        // and height 500.
                        return measureScope.E0((int) (layoutSize >> 32), (int) (layoutSize & 0xffffffffL),
                                bh0.c0_2.a, placeChildren);
                    }
                };
                $composer2.r(next6);
            }
            w3.i0_2 measurePolicy = (w3.i0_2) next6;
            Object next7 = $composer2.x();
            if (next7 == empty) {
                // Built only once, while the slot is empty. Both holders it captures are
                // remembered, so every later call still reaches the same objects.
                final class HelpersChangedAction extends ph0.m implements oh0.a_2 {
                    public HelpersChangedAction() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        s1_2 requester = remeasureRequester;
                        // Each call flips the flag, false to true and back, so every call gives
                        // the measure policy a different value to read.
                        requester.setValue(!(Boolean) requester.getValue());
                        constraintSet.d = true;
                        return ah0.i0_2.a;
                    }
                }
                next7 = new HelpersChangedAction();
                $composer2.r(next7);
            }
            oh0.a_2 helpersChanged = (oh0.a_2) next7;
            boolean zChanged2 = $composer2.z(measurer);
            Object next8 = $composer2.x();
            if (zChanged2 || next8 == empty) {
                // Rebuilt when z(measurer) is true, so the receiver always gets the current
                // measurer under the key d5.y_2.b.
                final class SemanticsAction extends ph0.m implements oh0.l_2 {
                    public SemanticsAction() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object o1) {
                        g4.j0_2 semanticsReceiver = (g4.j0_2) o1;
                        g4.i0_2 semanticsKey = d5.y_2.b;
                        wh0.k_2<Object> property = d5.y_2.a[0];
                        semanticsReceiver.b(semanticsKey, measurer);
                        return ah0.i0_2.a;
                    }
                }
                next8 = new SemanticsAction();
                $composer2.r(next8);
            }
            // The content lambda declares a 10% guideline and two references. It then emits the
            // content column and the scan button bound to them, and compares the helper hash
            // afterwards.
            final class ConstraintContent extends ph0.m implements oh0.p_2 {
                public ConstraintContent() {
                    super(2);
                }

                @Override
                public final Object y(Object o1, Object o2) {
                    l2.k_2 $composer3 = (l2.k_2) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && $composer3.i()) {
                        $composer3.F();
                    } else {
                        // Writing contentTracker on every body run pairs with its read inside the
                        // measure policy.
                        contentTracker.setValue(ah0.i0_2.a);
                        d5.j_2 scope = layoutScope;
                        // The hash is saved before scope.d() and before the guideline is declared,
                        // so that the comparison at the end can tell whether the helpers differ
                        // from the previous run.
                        int previousHelpersHash = scope.b;
                        scope.d();
                        $composer3.M(-250794937);
                        // Horizontal guideline at 10% of the layout height
                        Integer guidelineId;
                        // guidelineId takes the current value of scope.d, and the post-increment
                        // leaves the next id for any later helper.
                        d5.u_2 guidelineRef = new d5.u_2(guidelineId = scope.d++);
                        h5.b_2 guidelineObject = scope.a(guidelineRef);
                        h5.c typeValue = new h5.h_2("hGuideline".toCharArray());
                        typeValue.b = 0L;
                        typeValue.r(9);
                        guidelineObject.K("type", typeValue);
                        guidelineObject.K("percent", new h5.e_2(0.1F));
                        // Folds the helper into the hash: if b is 3, it becomes (3 * 1009 + 8) %
                        // 1000000007 = 3035. Then it becomes (3035 * 1009 + percentHash) %
                        // 1000000007.
                        scope.b = (scope.b * 1009 + 8) % 1000000007;
                        int percentHash = Float.hashCode(0.1F);
                        scope.b = (scope.b * 1009 + percentHash) % 1000000007;
                        d5.f_2.a_2 guideline = new d5.f_2.a_2(guidelineId, 0, guidelineRef);
                        d5.j_2.b_2 references = scope.e;
                        // The references holder is created on first use and cached in scope.e, so
                        // later runs reuse it.
                        if (references == null) {
                            references = scope.new b_2();
                            scope.e = references;
                        }
                        d5.j_2 referencesScope = references.this$0;
                        // contentRef and buttonRef are obtained in this order from the holder's
                        // outer scope.
                        d5.d_2 contentRef = referencesScope.c();
                        d5.d_2 buttonRef = referencesScope.c();
                        float screenPadding = AppDimensions.screenPadding;
                        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.a;
                        androidx.compose.ui.e_2 contentPadding = androidx.compose.foundation.layout.e_2.e(companion,
                                screenPadding, 0.0F, 2);
                        $composer3.M(-700819655);
                        // The content constraints are rebuilt when L(guideline) is true, so
                        // GuidelineConstraints always holds the current guideline.
                        boolean guidelineChanged = $composer3.L(guideline);
                        Object next9 = $composer3.x();
                        k_2$a_2$a empty2 = l2.k_2.a_2.a;
                        if (guidelineChanged || next9 == empty2) {
                            next9 = new GuidelineConstraints(guideline);
                            $composer3.r(next9);
                        }
                        oh0.l_2 contentConstraints = (oh0.l_2) next9;
                        $composer3.G();
                        // The column modifier applies padding, then binds to contentRef through
                        // d5.j_2.b, then paints scanBackground, then uses f_2.c with 1.0F, the
                        // call the loading box uses to fill its height.
                        androidx.compose.ui.e_2 contentModifier = androidx.compose.foundation.layout.f_2.c(
                                androidx.compose.foundation.a_2.b(d5.j_2.b(contentPadding, contentRef,
                                        contentConstraints), ColorPalette.scanBackground, r1_2.a), 1.0F);
                        q1.u_2 columnMeasurePolicy = q1.s_2.a(q1.b_2.c, y2.c.a_2.m, $composer3, 0);
                        int columnKeyHash = Long.hashCode($composer3.k());
                        g2_2 columnLocalMap = $composer3.o();
                        androidx.compose.ui.e_2 columnMaterialized = androidx.compose.ui.c.c(contentModifier,
                                $composer3);
                        d0_2$a nodeFactory = y3.g_2.a_2.b_5;
                        if ($composer3.j() == null) {
                            e3.d_2.e();
                            throw null;
                        }
                        $composer3.D();
                        if ($composer3.f()) {
                            $composer3.A(nodeFactory);
                        } else {
                            $composer3.p();
                        }
                        g_2$a_2$d setMeasurePolicy = y3.g_2.a_2.g_4;
                        l4_2.a(columnMeasurePolicy, $composer3, setMeasurePolicy);
                        g_2$a_2$f setLocalMap = y3.g_2.a_2.f_4;
                        l4_2.a(columnLocalMap, $composer3, setLocalMap);
                        g_2$a_2$a setKeyHash = y3.g_2.a_2.j;
                        if ($composer3.f() || !ph0.k_2.c($composer3.x(), columnKeyHash)) {
                            x2_2.c(columnKeyHash, $composer3, columnKeyHash, setKeyHash);
                        }
                        g_2$a_2$e setModifier = y3.g_2.a_2.d_4;
                        l4_2.a(columnMaterialized, $composer3, setModifier);
                        q1.b_2$c horizontalArrangement = q1.b_2.e;
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.f_2.a;
                        // The row fills the width, is arranged by q1.b_2.e, and holds only the NFC
                        // image with the common_empty description.
                        b2_2 rowMeasurePolicy = q1.z1_2.a(horizontalArrangement, y2.c.a_2.j, $composer3, 6);
                        int rowKeyHash = Long.hashCode($composer3.k());
                        g2_2 rowLocalMap = $composer3.o();
                        androidx.compose.ui.e_2 rowMaterialized = androidx.compose.ui.c.c(fillMaxWidth, $composer3);
                        if ($composer3.j() == null) {
                            e3.d_2.e();
                            throw null;
                        }
                        $composer3.D();
                        if ($composer3.f()) {
                            $composer3.A(nodeFactory);
                        } else {
                            $composer3.p();
                        }
                        l4_2.a(rowMeasurePolicy, $composer3, setMeasurePolicy);
                        l4_2.a(rowLocalMap, $composer3, setLocalMap);
                        if ($composer3.f() || !ph0.k_2.c($composer3.x(), rowKeyHash)) {
                            x2_2.c(rowKeyHash, $composer3, rowKeyHash, setKeyHash);
                        }
                        l4_2.a(rowMaterialized, $composer3, setModifier);
                        d1_2.a(e4.c.a(R.drawable.iv_nfc, $composer3, 0),
                                e4.f_2.a(R.string.common_empty, $composer3), null, null, null, 0.0F, null,
                                $composer3, 0, 124);
                        $composer3.s();
                        String title = e4.f_2.a(R.string.tag_android_scan_title, $composer3);
                        androidx.compose.ui.e_2 titleModifier = androidx.compose.foundation.layout.e_2.g(companion,
                                0.0F, AppDimensions.titleTopPadding, 0.0F, 0.0F, 13);
                        h4_2 typographyLocal = TextStyles.typographyCache;
                        x1_2 titleStyle = ((AppTypography) $composer3.m(typographyLocal)).scanTitle;
                        // The title and the description are each given a u4.h_2(3) alignment.
                        u4.h_2 textAlign = new u4.h_2(3);
                        // The same scope object, seen as d5.f_2, is kept for the hash comparison
                        // at the end.
                        d5.f_2 baseScope = scope;
                        c6_2.b(title, titleModifier, 0L, 0L, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                                titleStyle, $composer3, 0, 0, 65020);
                        String description = e4.f_2.a(R.string.tag_android_scan_description, $composer3);
                        androidx.compose.ui.e_2 descriptionModifier = androidx.compose.foundation.layout.e_2.g(
                                companion, 0.0F, screenPadding, 0.0F, 0.0F, 13);
                        x1_2 descriptionStyle = ((AppTypography) $composer3.m(typographyLocal)).scanDescription;
                        c6_2.b(description, descriptionModifier, 0L, 0L, 0L, null, new u4.h_2(3), 0L, 0, false, 0,
                                0, null, descriptionStyle, $composer3, 0, 0, 65020);
                        $composer3.s();
                        $composer3.M(-700776021);
                        Object next10 = $composer3.x();
                        if (next10 == empty2) {
                            // The BottomConstraints singleton is stored once and reused on later
                            // runs.
                            next10 = BottomConstraints.INSTANCE;
                            $composer3.r(next10);
                        }
                        oh0.l_2 buttonConstraints = (oh0.l_2) next10;
                        $composer3.G();
                        // The button fills the width and is bound to buttonRef by the remembered
                        // BottomConstraints.
                        androidx.compose.ui.e_2 buttonModifier = d5.j_2.b(fillMaxWidth, buttonRef, buttonConstraints);
                        t2.e_2 buttonContent = NfcButtonComposables.scanScreenButtonContent;
                        SecondaryButtonKt.SecondaryButton(scanTagAction, buttonModifier, false, null, null, null, null,
                                buttonContent, $composer3, 100663296, 252);
                        $composer3.G();
                        // Layout helpers changed: request a new measure pass
                        if (baseScope.b != previousHelpersHash) {
                            r0_2 effectKey = u0_2.a;
                            // helpersChanged is passed to E only when the hash differs from the
                            // one saved before this run.
                            $composer3.E(helpersChanged);
                        }
                    }
                    return ah0.i0_2.a;
                }
            }
            // The padded modifier is wrapped with the remembered SemanticsAction, and then
            // combined with the content lambda and the remembered measure policy.
            w3.z_2.a(g4.t_2.a(modifierPadding, false, (oh0.l_2) next8),
                    t2.f_2.b(1200550679, new ConstraintContent(), $composer2), measurePolicy, $composer2, 48);
            $composer2.V(false);
        }
        p2_2 scopeEndRestartGroup = $composer2.X();
        if (scopeEndRestartGroup != null) {
            // The ActionInvoker stored here gets scanTagAction, $changed and a trailing 0.
            scopeEndRestartGroup.d = new ActionInvoker(scanTagAction, $changed, 0);
        }
    }

    /**
     * Entry screen: reads uiState from the view model, passes it to rn0.a_2.a.a as text, and hands
     * it with the view model to TagScreenBody through ac.f_2.b.
     */
    public static final void showScreen(NfcViewModel viewModel, l2.k_2 $composer, int $changed) {
        l2.n_2 $composer2 = $composer.h(-448324181);
        // OR-ing 2 means the test holds only when bit 1 of $changed is clear; in that case the
        // body is skipped if i() is true.
        if ((($changed | 2) & 3) == 2 && $composer2.i()) {
            $composer2.F();
        } else {
            $composer2.w0();
            // The caller's viewModel is kept only when bit 1 of $changed is set and d0() is false.
            // Otherwise the view model is resolved from the current ViewModelStoreOwner's store
            // and replaces the argument.
            if (($changed & 1) != 0 && !$composer2.d0()) {
                $composer2.F();
            } else {
                $composer2.M(-1614864554);
                o1_2 viewModelStoreOwner = p7.b_2.a($composer2);
                if (viewModelStoreOwner == null) {
                    // Without a ViewModelStoreOwner no view model can be resolved, so the screen
                    // fails here with IllegalStateException.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                o7.a_2 creationExtras = en0.a_2.a(viewModelStoreOwner);
                zm0.a_2 koinScope = km0.c.a($composer2);
                j1_2 resolvedViewModel = en0.b_2.a(ph0.d0_2.a.b(NfcViewModel.class),
                        viewModelStoreOwner.getViewModelStore(), null, creationExtras, koinScope, null);
                $composer2.V(false);
                viewModel = (NfcViewModel) resolvedViewModel;
            }
            $composer2.W();
            NfcResults uiState = viewModel.getUiState();
            rn0.a_2.a.a("uiState = " + uiState);
            ac.f_2.b(null, t2.f_2.b(-2061213963, new TagScreenBody(uiState, viewModel), $composer2), $composer2, 48);
        }
        p2_2 scopeEndRestartGroup = $composer2.X();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.d = new ScreenContent(viewModel, $changed);
        }
    }

    /**
     * Full-width upper-cased delete button coloured from colorSlot11 and bound to deleteTagAction,
     * followed by a padded box that shows uiState.message.
     */
    public static final void showDeleteButton(NfcResults.DeactivationResult uiState,
            oh0.a_2<ah0.i0_2> deleteTagAction, l2.k_2 $composer, int $changed) {
        l2.n_2 $composer2 = $composer.h(1226322817);
        // uiState uses 2 or 4 and deleteTagAction 16 or 32, and both are always computed. Skipping
        // needs the 0x13 mask to read 18: bit 1 clear, 2 and 16 set, and i() true.
        int flags = ($composer2.z(uiState) ? 4 : 2) | $changed | ($composer2.z(deleteTagAction) ? 32 : 16);
        if ((flags & 0x13) == 18 && $composer2.i()) {
            $composer2.F();
        } else {
            String upperCase = e4.f_2.a(R.string.tag_delete_button_title, $composer2).toUpperCase(Locale.ROOT);
            t1_2 buttonDefaults = j2.i0_2.a;
            w0_2 buttonColors = j2.i0_2.a(ColorPalette.colorSlot11, 0L, 0L, $composer2, 0, 14);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.f_2.a;
            float screenPadding = AppDimensions.screenPadding;
            ButtonTextKt.ButtonText(androidx.compose.foundation.layout.e_2.g(fillMaxWidth, screenPadding, 0.0F,
                    screenPadding, 0.0F, 10), upperCase, false, buttonColors, null, 0.0F, null, deleteTagAction,
                    $composer2, flags << 18 & 0x1c00000, 116);
            androidx.compose.ui.e_2 modifierPadding = androidx.compose.foundation.layout.e_2.g(
                    androidx.compose.ui.e_2.a_2.a, screenPadding, screenPadding, screenPadding, 0.0F, 8);
            // The box aligns its content by y2.c.a_2.b and has screenPadding on three sides with 0
            // on the fourth.
            w3.i0_2 boxMeasurePolicy = q1.h_2.d(y2.c.a_2.b, false);
            int keyHash = Long.hashCode($composer2.T);
            g2_2 currentCompositionLocalMap = $composer2.P();
            androidx.compose.ui.e_2 modifierMaterialize = androidx.compose.ui.c.c(modifierPadding, $composer2);
            d0_2$a nodeFactory = y3.g_2.a_2.b_5;
            $composer2.D();
            if ($composer2.S) {
                $composer2.A(nodeFactory);
            } else {
                $composer2.p();
            }
            l4_2.a(boxMeasurePolicy, $composer2, y3.g_2.a_2.g_4);
            l4_2.a(currentCompositionLocalMap, $composer2, y3.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = y3.g_2.a_2.j;
            if ($composer2.S || !ph0.k_2.c($composer2.x(), keyHash)) {
                i1.b_2.d(keyHash, $composer2, keyHash, setKeyHash);
            }
            l4_2.a(modifierMaterialize, $composer2, y3.g_2.a_2.d_4);
            CountryDropdown.show(null, uiState.message, null, 1, false, null, false, false, null, $composer2, 3072,
                    501);
            $composer2.V(true);
        }
        p2_2 scopeEndRestartGroup = $composer2.X();
        if (scopeEndRestartGroup != null) {
            // The DeleteButtonHost stored here carries uiState, deleteTagAction and $changed.
            scopeEndRestartGroup.d = new DeleteButtonHost(uiState, deleteTagAction, $changed);
        }
    }

    /**
     * Text field for the tag code. tagNumber is the shown text, enterCode receives edits, and the
     * done action wraps activateTagAction together with isActivateEnabled and keyboardController.
     */
    public static final void showEnterCodeField(String tagNumber, boolean isActivateEnabled,
            n3_2 keyboardController, oh0.l_2<? super String, ah0.i0_2> enterCode,
            oh0.a_2<ah0.i0_2> activateTagAction, l2.k_2 $composer, int $changed) {
        l2.n_2 $composer2 = $composer.h(1645327629);
        // Slots are tagNumber 2 or 4 and isActivateEnabled 16 or 32, through L() and a().
        // keyboardController takes 128 or 256, enterCode 1024 or 2048 and activateTagAction 8192
        // or 16384. All five are always ORed in.
        int flags = $changed | ($composer2.L(tagNumber) ? 4 : 2) | ($composer2.a(isActivateEnabled) ? 32 : 16)
                | ($composer2.L(keyboardController) ? 256 : 128) | ($composer2.z(enterCode) ? 2048 : 1024)
                | ($composer2.z(activateTagAction) ? 16384 : 8192);
        // The mask 0x2493 = 9363 keeps bit 1 and the lower flag of each of the five slots.
        // Example: $changed 0 with every check false gives 2|16|128|1024|8192 = 9362, so the body
        // may be skipped.
        if ((flags & 0x2493) == 9362 && $composer2.i()) {
            $composer2.F();
        } else {
            String hint = e4.f_2.a(R.string.tag_activate_enter_code_hint, $composer2);
            // Padding is applied before fillMaxWidth is chained with n(), giving a full-width
            // field inside screenPadding.
            androidx.compose.ui.e_2 modifierPadding = androidx.compose.foundation.layout.e_2.c(
                    androidx.compose.ui.e_2.a_2.a, AppDimensions.screenPadding)
                    .n(androidx.compose.foundation.layout.f_2.a);
            x1.t1_2 keyboardOptions = new x1.t1_2(Boolean.FALSE, 7, 2);
            $composer2.M(1881890877);
            // Only the three values KeyboardDoneAction captures are tested: isActivateEnabled at
            // 32, activateTagAction at 16384 and keyboardController at 256. A new tagNumber or
            // enterCode reuses the stored action.
            int inputsChanged = ((flags & 0x70) == 32 ? 1 : 0) | ((0xe000 & flags) == 16384 ? 1 : 0)
                    | ((flags & 0x380) != 256 ? 0 : 1);
            Object next = $composer2.x();
            if (inputsChanged != 0 || next == l2.k_2.a_2.a) {
                next = new KeyboardDoneAction(isActivateEnabled, activateTagAction, keyboardController);
                $composer2.r(next);
            }
            oh0.l_2 onDone = (oh0.l_2) next;
            $composer2.V(false);
            // onDone fills the second slot of x1.s1_2, and enterCode is passed as the edit
            // callback.
            SearchTextField.show(modifierPadding, tagNumber, false, hint, keyboardOptions,
                    new x1.s1_2(null, onDone, null, null, 61), enterCode, $composer2,
                    flags << 3 & 0x70 | flags << 9 & 0x380000);
        }
        p2_2 scopeEndRestartGroup = $composer2.X();
        if (scopeEndRestartGroup != null) {
            // The TagInputContent stored here carries all five arguments and $changed.
            scopeEndRestartGroup.d = new TagInputContent(tagNumber, isActivateEnabled, keyboardController, enterCode,
                    activateTagAction, $changed);
        }
    }
}
