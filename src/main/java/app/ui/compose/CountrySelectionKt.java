/*
 * Draws a country selector: a bordered, clickable row with the selected country's flag, a fixed
 * label, its name and a chevron, plus a menu listing every country followed by a cancel text.
 * CountryDropdown drives the others and keeps three remembered values in composer slots: an
 * expanded flag, the row's packed size and the selected index. It feeds the index to CountryList,
 * and the flag and size to CountryDropdownMenu. CountryList reports its measured size through
 * onRowSizeChanged so the menu width can follow the row. Each function ends by attaching a
 * matching *Restart object, built from its original arguments, to the group returned by
 * composer.X().
 */
package app.ui.compose;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.model.Country;
import app.theme.AppColors;
import app.theme.AppTypography;
import app.theme.AppTypographyKt;
import app.theme.Dimens;
import app.theme.TextStyles;

import fi.eventbrokers.sporttipassimobile.R;

import j2.c6_2;

import java.util.List;
import java.util.Locale;

import l2.k_2$a_2$a;
import l2.l4_2;

import y3.g_2$a_2$a;
import y3.g_2$a_2$d;
import y3.g_2$a_2$e;
import y3.g_2$a_2$f;

public final class CountrySelectionKt {

    /**
     * Collapsed selector row: flag and name of the selected country, followed by a chevron.
     */
    public static final void CountryList(androidx.compose.ui.e_2 modifier, int selectedIndex,
            List<? extends Country> countryList, oh0.a_2<ah0.i0_2> onExpand,
            oh0.l_2<? super e3.i_2, ah0.i0_2> onRowSizeChanged, l2.k_2 composerImpl, int changed) {
        ph0.k_2.h(modifier, "modifier");
        ph0.k_2.h(countryList, "countryList");
        ph0.k_2.h(onExpand, "onExpand");
        ph0.k_2.h(onRowSizeChanged, "onRowSizeChanged");
        l2.n_2 composer = composerImpl.h(643943199);
        // dirty packs one slot per parameter, three bits apart starting at bit 1: modifier in 0x6,
        // selectedIndex in 0x30, countryList in 0x180, onExpand in 0xc00 and onRowSizeChanged in
        // 0x6000. A slot the caller left at zero in changed is filled from a composer probe. It
        // takes the higher value (4, 32, 256, 2048, 16384) when the probe returns true and the
        // lower one (2, 16, 128, 1024, 8192) otherwise. Slots the caller already filled are
        // carried over from changed unchanged.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.L(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(selectedIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.z(countryList) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.z(onExpand) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.z(onRowSizeChanged) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 plus the lower bit of each slot. The result equals 9362 (0x2492) only
        // when bit 0 is clear and every slot has that lower bit set, as with the all-lower outcome
        // 2|16|128|1024|8192 = 9362. Only then, and only if composer.i() is also true, is the row
        // left undrawn and composer.F() called instead.
        if ((dirty & 0x2493) == 9362 && composer.i()) {
            composer.F();
        } else {
            // When composer.x() yields the l2.k_2.a_2.a marker, the interaction source comes from
            // l.s_2.d(composer); any other stored value is cast and used as is. The same source
            // goes to the click layer built with onExpand further down.
            composer.M(-938251444);
            Object current = composer.x();
            k_2$a_2$a empty = l2.k_2.a_2.a;
            o1.i_2 interactionSource = (o1.i_2) (current == empty ? l.s_2.d(composer) : current);
            composer.V(false);
            // The title text is fetched before any layout because it both keys and fills the
            // cached a5.d_2 object attached to the row below.
            String string = e4.f_2.a(R.string.onboarding_select_country_title, composer);
            var horizontalArrangement = q1.b_2.g;
            composer.M(-938240821);
            // (dirty & 0xe000) == 16384 holds only when the onRowSizeChanged slot has its higher
            // value: 16384 passes, while 8192 does not. In that case, or when the slot still holds
            // the marker, a new RowSizeChangedHandler wraps the current callback and goes to
            // composer.r; otherwise the stored handler is reused.
            int sizeCallbackChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object current2 = composer.x();
            if (sizeCallbackChanged != 0 || current2 == empty) {
                current2 = new RowSizeChangedHandler(onRowSizeChanged);
                composer.r(current2);
            }
            oh0.l_2 sizeChangedHandler = (oh0.l_2) current2;
            composer.V(false);
            // Order matters here. The size listener from layout.v_2.a wraps the caller's modifier
            // first, so the size it reports covers every layer added after it: f_2.a, ar.l_2.f
            // with w1.f_2.a(2), the l1.v_2.a layer using Dimens.borderWidth, AppColors.borderColor
            // and the Dimens.cornerRadius shape, Dimens.contentPadding, and the foundation.b_2.b
            // layer taking interactionSource and onExpand. CountryDropdownMenu later derives its
            // width from that size.
            androidx.compose.ui.e_2 then6 = ar.l_2.f(androidx.compose.ui.layout.v_2.a(modifier, sizeChangedHandler)
                    .n(androidx.compose.foundation.layout.f_2.a), w1.f_2.a(2));
            float borderWidth = Dimens.borderWidth;
            w1.e_2 borderShape = w1.f_2.b(Dimens.cornerRadius);
            androidx.compose.ui.e_2 then8 = androidx.compose.foundation.b_2.b(androidx.compose.foundation.layout.e_2.c(l1.v_2.a(then6,
                    borderWidth, AppColors.borderColor, borderShape), Dimens.contentPadding), interactionSource, null, false, null, null,
                    onExpand, 28);
            composer.M(-938220542);
            // The semantics object is rebuilt when composer.L(string) is true or the slot holds
            // the marker. g4.t_2.a attaches it with true as its second argument, whereas the menu
            // title passes false.
            boolean stringChanged = composer.L(string);
            Object current3 = composer.x();
            if (stringChanged || current3 == empty) {
                current3 = new a5.d_2(2, string);
                composer.r(current3);
            }
            oh0.l_2 semanticsProperties = (oh0.l_2) current3;
            composer.V(false);
            androidx.compose.ui.e_2 then2 = g4.t_2.a(then8, true, semanticsProperties);
            y2.e_2.b_2 verticalAlignment = y2.c.a_2.k;
            q1.b2_2 rowMeasurePolicy = q1.z1_2.a(horizontalArrangement, verticalAlignment, composer, 54);
            // Each layout node below follows the same sequence. It reads the key hash and local
            // map, materializes the modifier and calls composer.D(). It then creates the node
            // through nodeConstructor when composer.S is true, or calls composer.p() otherwise.
            // Finally it applies measure policy, local map, key hash and modifier in that order,
            // writing the key hash only when composer.S is true or composer.x() differs from it.
            int compositeKeyHash = composer.H();
            l2.g2_2 localMap = composer.P();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c.c(then2, composer);
            y3.g_2.o0.getClass();
            y3.d0_2$a nodeConstructor = y3.g_2.a_2.b_5;
            composer.D();
            if (composer.S) {
                composer.A(nodeConstructor);
            } else {
                composer.p();
            }
            g_2$a_2$d setMeasurePolicy = y3.g_2.a_2.g_4;
            l4_2.a(rowMeasurePolicy, composer, setMeasurePolicy);
            g_2$a_2$f setLocalMap = y3.g_2.a_2.f_4;
            l4_2.a(localMap, composer, setLocalMap);
            g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
            if (composer.S || !ph0.k_2.c(composer.x(), compositeKeyHash)) {
                i1.b_2.d(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$e setModifier = y3.g_2.a_2.d_4;
            l4_2.a(materializedModifier, composer, setModifier);
            // The outer row ends up with two children, arranged by q1.b_2.g: this inner row
            // holding the flag and text column, and the chevron. The inner row uses q1.b_2.a with
            // the same vertical alignment.
            q1.b2_2 innerRowMeasurePolicy = q1.z1_2.a(q1.b_2.a, verticalAlignment, composer, 48);
            int innerKeyHash = composer.H();
            l2.g2_2 innerLocalMap = composer.P();
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.a;
            androidx.compose.ui.e_2 innerModifier = androidx.compose.ui.c.c(companion, composer);
            composer.D();
            if (composer.S) {
                composer.A(nodeConstructor);
            } else {
                composer.p();
            }
            l4_2.a(innerRowMeasurePolicy, composer, setMeasurePolicy);
            l4_2.a(innerLocalMap, composer, setLocalMap);
            if (composer.S || !ph0.k_2.c(composer.x(), innerKeyHash)) {
                i1.b_2.d(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash);
            }
            l4_2.a(innerModifier, composer, setModifier);
            // The trailing 11 (binary 1011) marks the first, second and fourth padding values as
            // defaulted, so only the third, Dimens.iconSpacing, is taken from this call.
            androidx.compose.ui.e_2 flagModifier = androidx.compose.foundation.layout.e_2.g(companion, 0.0F, 0.0F,
                    Dimens.iconSpacing, 0.0F, 11);
            // Resources come from the Context that composer.m returns for
            // AndroidCompositionLocals_androidKt.b_5, and the flag is loaded by id with no theme.
            // countryList must not be empty and selectedIndex must lie inside it, or get throws
            // IndexOutOfBoundsException. CountryDropdown clamps a missing selection to 0, which
            // covers every non-empty list.
            Resources resources = ((Context) composer.m(AndroidCompositionLocals_androidKt.b_5)).getResources();
            int flagRes = countryList.get(selectedIndex).flagRes;
            ThreadLocal<TypedValue> typedValueCache = v5.g_2.a;
            l1.d1_2.a(dr.c.a(resources.getDrawable(flagRes, null), composer), null, flagModifier, null, null, 0.0F, null,
                    composer, 432, 120);
            androidx.compose.ui.e_2 then3 = androidx.compose.foundation.layout.f_2.o(companion);
            q1.u_2 columnMeasurePolicy = q1.s_2.a(q1.b_2.c, y2.c.a_2.m, composer, 0);
            int columnKeyHash = composer.H();
            l2.g2_2 columnLocalMap = composer.P();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c.c(then3, composer);
            composer.D();
            if (composer.S) {
                composer.A(nodeConstructor);
            } else {
                composer.p();
            }
            l4_2.a(columnMeasurePolicy, composer, setMeasurePolicy);
            l4_2.a(columnLocalMap, composer, setLocalMap);
            if (composer.S || !ph0.k_2.c(composer.x(), columnKeyHash)) {
                i1.b_2.d(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            l4_2.a(columnModifier, composer, setModifier);
            // The column stacks the fixed button text in TextStyles.Label.large.regular above the
            // selected country's name in TextStyles.Heading.small.regular.
            c6_2.b(e4.f_2.a(R.string.onboarding_country_selection_button_text, composer),
                    null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.Label.large.regular.style, composer, 0,
                    0, 65534);
            c6_2.b(e4.f_2.a(countryList.get(selectedIndex).nameRes, composer), companion, 0L, 0L, 0L, null, null, 0L, 0,
                    false, 0, 0, null, TextStyles.Heading.small.regular.style, composer, 48, 0, 65532);
            // The three V(true) calls pair with the three node setups above, innermost first. Two
            // follow the column and inner row before the 20-sized chevron is added, so the chevron
            // lands in the outer row, and the last follows the chevron.
            composer.V(true);
            composer.V(true);
            androidx.compose.ui.e_2 chevronModifier = androidx.compose.foundation.layout.f_2.h(companion, 20);
            j2.q2_2.a(e4.c.a(R.drawable.ic_chevron_down, composer, 0), null, chevronModifier, 0L, composer,
                    432, 8);
            composer.V(true);
        }
        // When composer.X() returns a group, its d field receives a CountryListRestart holding all
        // five arguments and the caller's original changed value rather than dirty.
        l2.p2_2 endRestartGroup = composer.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new CountryListRestart(modifier, selectedIndex, countryList, onExpand, onRowSizeChanged,
                    changed);
        }
    }

    /**
     * Single entry of the dropdown menu: the country's flag and name.
     */
    public static final void CountryDropdownItem(Country country, oh0.a_2<ah0.i0_2> onClick, l2.k_2 composerImpl,
            int changed) {
        ph0.k_2.h(country, "country");
        ph0.k_2.h(onClick, "onClick");
        l2.n_2 composer = composerImpl.h(1348193068);
        // Both slots are probed every time and ORed with changed: country gives 4 or 2, onClick
        // gives 32 or 16. The test (dirty & 0x13) == 18 needs bit 0 clear and both lower bits set,
        // e.g. 2|16 = 18, before composer.i() is consulted.
        int dirty = (composer.L(country) ? 4 : 2) | changed | (composer.z(onClick) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.i()) {
            composer.F();
        } else {
            // onClick goes straight to j2.h0_2.b, and the content lambda is wrapped by t2.f_2.b
            // under key -880522993. In the final flags, dirty >> 3 & 0xe moves the onClick slot
            // from bits 4-5 to bits 1-2, e.g. 32 becomes 4 and 16 becomes 2, before 0x30000 is
            // ORed in.
            j2.h0_2.b(onClick, null, false, null, t2.f_2.b(-880522993, new oh0.q_2() {
                @Override
                public final Object t(Object receiver, Object composerObject, Object changedObject) {
                    q1.c2_2 rowScope = (q1.c2_2) receiver;
                    l2.k_2 innerComposer = (l2.k_2) composerObject;
                    int innerChanged = ((Number) changedObject).intValue();
                    ph0.k_2.h(rowScope, "$this$DropdownMenuItem");
                    // innerChanged & 0x11 equal to 16 means bit 0 clear and bit 4 set; only then,
                    // with innerComposer.i() also true, are the flag and name left undrawn for
                    // this pass.
                    if ((innerChanged & 0x11) == 16 && innerComposer.i()) {
                        innerComposer.F();
                    } else {
                        float iconSpacing = Dimens.iconSpacing;
                        androidx.compose.ui.e_2 flagModifier = androidx.compose.foundation.layout.e_2.g(
                                androidx.compose.ui.e_2.a_2.a, 0.0F, 0.0F, iconSpacing, 0.0F, 11);
                        Resources resources = ((Context) innerComposer.m(AndroidCompositionLocals_androidKt.b_5))
                                .getResources();
                        // country is read from the enclosing call's argument, so the flag drawable
                        // and name resource match the item being drawn. The name uses
                        // TextStyles.Heading.Compact.base.regular.altStyle rather than the
                        // collapsed row's style.
                        Country item = country;
                        int flagRes = item.flagRes;
                        ThreadLocal<TypedValue> typedValueCache = v5.g_2.a;
                        l1.d1_2.a(dr.c.a(resources.getDrawable(flagRes, null), innerComposer), null, flagModifier, null,
                                null, 0.0F, null, innerComposer, 432, 120);
                        c6_2.b(e4.f_2.a(item.nameRes, innerComposer), null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                                null, TextStyles.Heading.Compact.base.regular.altStyle, innerComposer, 0, 0, 65534);
                    }
                    return ah0.i0_2.a;
                }
            }, composer), composer, dirty >> 3 & 0xe | 0x30000, 30);
        }
        l2.p2_2 endRestartGroup = composer.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new CountryDropdownItemRestart(country, onClick, changed);
        }
    }

    /**
     * Country selector: the collapsed row plus the dropdown menu it opens.
     */
    public static final void CountryDropdown(androidx.compose.ui.e_2 modifier, List<? extends Country> countryList,
            Country selectedCountry, oh0.l_2<? super Country, ah0.i0_2> onCountrySelected, l2.k_2 composerImpl,
            int changed) {
        ph0.k_2.h(modifier, "modifier");
        ph0.k_2.h(countryList, "countryList");
        ph0.k_2.h(selectedCountry, "selectedCountry");
        ph0.k_2.h(onCountrySelected, "onCountrySelected");
        l2.n_2 composer = composerImpl.h(1248335019);
        int dirty;
        // There are four slots here: modifier in 0x6, countryList in 0x30, selectedCountry in
        // 0x180 and onCountrySelected in 0xc00, each probed only when the caller left it at zero.
        // dirty2 adds the last slot. The skip test needs (dirty2 & 0x493) == 1170, that is bit 0
        // clear and every lower bit set, as in 2|16|128|1024.
        if ((changed & 6) == 0) {
            dirty = (composer.L(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.z(countryList) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.L(selectedCountry) ? 256 : 128;
        }
        int dirty2 = (changed & 0xc00) == 0 ? dirty | (composer.z(onCountrySelected) ? 2048 : 1024) : dirty;
        if ((dirty2 & 0x493) == 1170 && composer.i()) {
            composer.F();
        } else {
            composer.M(-1736496853);
            Object current = composer.x();
            k_2$a_2$a empty = l2.k_2.a_2.a;
            if (current == empty) {
                // expandedState starts from Boolean.FALSE the first time the slot holds the
                // marker, so the expanded value handed to CountryDropdownMenu begins as false.
                current = et.r1_2.h(Boolean.FALSE);
                composer.r(current);
            }
            l2.s1_2 expandedState = (l2.s1_2) current;
            // Here and before each later remembered value, the result of the androidx.camera
            // b_2.a(composer, false, key) call is what gets compared with the marker.
            Object current2 = androidx.camera.extensions.internal.sessionprocessor.b_2.a(composer, false, -1736495121);
            if (current2 == empty) {
                // rowSizeState starts as e3.i_2(0L). Until the row reports a size, its upper 32
                // bits are 0, which Float.intBitsToFloat reads as 0.0f for the menu width.
                current2 = et.r1_2.h(new e3.i_2(0L));
                composer.r(current2);
            }
            l2.s1_2 rowSizeState = (l2.s1_2) current2;
            Object current3 = androidx.camera.extensions.internal.sessionprocessor.b_2.a(composer, false, -1736493014);
            if (current3 == empty) {
                // The index is derived only when this slot holds the marker. For countryList [A,
                // B, C], selectedCountry B yields 1, while a country missing from the list makes
                // indexOf return -1, clamped to 0. A different selectedCountry on later passes
                // does not reach this block.
                int indexOf = countryList.indexOf(selectedCountry);
                int initialIndex = indexOf < 0 ? 0 : indexOf;
                l2.y1_2 indexState = new l2.y1_2(initialIndex);
                composer.r(indexState);
                current3 = indexState;
            }
            l2.q1_2 selectedIndexState = (l2.q1_2) current3;
            composer.V(false);
            androidx.compose.ui.e_2 taggedModifier = androidx.compose.ui.platform.d_2.a(modifier, "country_dropdown");
            // The index is read from selectedIndexState on every pass, so CountryList draws
            // whatever value that state holds now.
            int selectedIndex = selectedIndexState.k();
            composer.M(-1736484516);
            Object current4 = composer.x();
            if (current4 == empty) {
                // ExpandHandler over expandedState and RowSizeStore over rowSizeState are built
                // only when their slots hold the marker, since nothing else keys them.
                current4 = new ExpandHandler(expandedState);
                composer.r(current4);
            }
            oh0.a_2 onExpand = (oh0.a_2) current4;
            Object current5 = androidx.camera.extensions.internal.sessionprocessor.b_2.a(composer, false, -1736482983);
            if (current5 == empty) {
                current5 = new RowSizeStore(rowSizeState);
                composer.r(current5);
            }
            oh0.l_2 onRowSizeChanged = (oh0.l_2) current5;
            composer.V(false);
            // dirty2 << 3 & 0x380 moves the countryList slot from bits 4-5 to bits 7-8, the
            // third-parameter slot of both CountryList and CountryDropdownMenu; for example, 32
            // becomes 256 and 16 becomes 128. 0x6c00 and 0x6000 then fill the later slots of each
            // call.
            int listChanged = dirty2 << 3 & 0x380;
            CountryList(taggedModifier, selectedIndex, countryList, onExpand, onRowSizeChanged, composer,
                    listChanged | 0x6c00);
            boolean expanded = (Boolean) expandedState.getValue();
            long rowSize = ((e3.i_2) rowSizeState.getValue()).a;
            composer.M(-1736477490);
            // The first operand is true only when the onCountrySelected slot has its higher value,
            // 2048. Java's non-short-circuit | makes composer.z(countryList) run on every pass
            // too. Either outcome, or the marker, rebuilds CountryIndexSelectedHandler over
            // onCountrySelected, countryList, selectedIndexState and expandedState.
            boolean selectionChanged = (dirty2 & 0x1c00) == 2048 | composer.z(countryList);
            Object current6 = composer.x();
            if (selectionChanged || current6 == empty) {
                current6 = new CountryIndexSelectedHandler(onCountrySelected, countryList, selectedIndexState,
                        expandedState);
                composer.r(current6);
            }
            oh0.l_2 onIndexSelected = (oh0.l_2) current6;
            Object current7 = androidx.camera.extensions.internal.sessionprocessor.b_2.a(composer, false, -1736472419);
            if (current7 == empty) {
                // DismissHandler over expandedState is built only when its slot holds the marker,
                // and it reaches the menu as onDismissRequest.
                current7 = new DismissHandler(expandedState);
                composer.r(current7);
            }
            oh0.a_2 onDismissRequest = (oh0.a_2) current7;
            composer.V(false);
            CountryDropdownMenu(expanded, rowSize, countryList, onIndexSelected, onDismissRequest, composer,
                    listChanged | 0x6000);
        }
        l2.p2_2 endRestartGroup = composer.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new CountryDropdownRestart(modifier, countryList, selectedCountry, onCountrySelected,
                    changed);
        }
    }

    /**
     * Dropdown menu as wide as the collapsed row, listing all countries and a cancel action.
     */
    public static final void CountryDropdownMenu(boolean expanded, long rowSize, List<? extends Country> countryList,
            oh0.l_2<? super Integer, ah0.i0_2> onCountrySelected, oh0.a_2<ah0.i0_2> onDismissRequest,
            l2.k_2 composerImpl, int changed) {
        ph0.k_2.h(countryList, "countryList");
        ph0.k_2.h(onCountrySelected, "onCountrySelected");
        ph0.k_2.h(onDismissRequest, "onDismissRequest");
        l2.n_2 composer = composerImpl.h(-1251519402);
        int dirty;
        // The slots match CountryList's layout: expanded in 0x6, rowSize in 0x30, countryList in
        // 0x180, onCountrySelected in 0xc00 and onDismissRequest in 0x6000, with the same 9362
        // skip test below.
        if ((changed & 6) == 0) {
            dirty = (composer.a(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(rowSize) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.z(countryList) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.z(onCountrySelected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.z(onDismissRequest) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.i()) {
            composer.F();
        } else {
            // Row width in dp, taken from the upper 32 bits of the packed size
            float menuWidth = ((x4.c) composer.m(z3.z1_2.h_4)).b1(Float.intBitsToFloat((int) (rowSize >> 32)));
            // Take a row whose packed width is 960.0f: its upper half holds 0x44700000, which the
            // shift and Float.intBitsToFloat turn back into 960.0f before b1 is applied. f_2.l
            // then sets the resulting width ahead of f_2.a.
            androidx.compose.ui.e_2 menuModifier = androidx.compose.foundation.layout.f_2.l(androidx.compose.ui.e_2.a_2.a,
                    menuWidth).n(androidx.compose.foundation.layout.f_2.a);
            float edgePadding = Dimens.menuEdgePadding;
            // In the flags for j2.h0_2.a, dirty & 0xe forwards the expanded slot. dirty >> 9 &
            // 0x70 moves the onDismissRequest slot from bits 13-14 to bits 4-5, e.g. 16384 becomes
            // 32 and 8192 becomes 16, before 0x180000 is ORed in.
            j2.h0_2.a(expanded, onDismissRequest,
                    androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.e_2.f(menuModifier,
                    Dimens.cornerRadius, edgePadding, edgePadding, Dimens.menuPadding), f3.w0_2.d, f3.r1_2.a), 0L, null,
                    null, t2.f_2.b(1893114761, new oh0.q_2() {
                @Override
                public final Object t(Object receiver, Object composerObject, Object changedObject) {
                    q1.v_2 columnScope = (q1.v_2) receiver;
                    l2.k_2 innerComposer = (l2.k_2) composerObject;
                    int innerChanged = ((Number) changedObject).intValue();
                    ph0.k_2.h(columnScope, "$this$DropdownMenu");
                    if ((innerChanged & 0x11) == 16 && innerComposer.i()) {
                        innerComposer.F();
                    } else {
                        q1.u_2 columnMeasurePolicy = q1.s_2.a(q1.b_2.c, y2.c.a_2.m, innerComposer, 0);
                        int compositeKeyHash = innerComposer.H();
                        l2.g2_2 localMap = innerComposer.o();
                        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.a;
                        androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c.c(companion, innerComposer);
                        y3.g_2.o0.getClass();
                        y3.d0_2$a nodeConstructor = y3.g_2.a_2.b_5;
                        // If innerComposer.j() is null, e3.d_2.e() runs and throw null follows, so
                        // the column node is never set up without it.
                        if (innerComposer.j() == null) {
                            e3.d_2.e();
                            throw null;
                        }
                        // The column follows the node sequence from CountryList but asks
                        // innerComposer.f() instead of reading S. The innerComposer.s() call after
                        // the cancel text pairs with this D().
                        innerComposer.D();
                        if (innerComposer.f()) {
                            innerComposer.A(nodeConstructor);
                        } else {
                            innerComposer.p();
                        }
                        l4_2.a(columnMeasurePolicy, innerComposer, y3.g_2.a_2.g_4);
                        l4_2.a(localMap, innerComposer, y3.g_2.a_2.f_4);
                        g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
                        if (innerComposer.f() || !ph0.k_2.c(innerComposer.x(), compositeKeyHash)) {
                            i1.x2_2.c(compositeKeyHash, innerComposer, compositeKeyHash, setCompositeKeyHash);
                        }
                        l4_2.a(columnModifier, innerComposer, y3.g_2.a_2.d_4);
                        // Mask 6 (binary 0110) defaults the second and third padding values,
                        // keeping Dimens.menuPadding as the first and Dimens.titleSpacing as the
                        // fourth.
                        androidx.compose.ui.e_2 titleModifier = ah0.k0_2.c(androidx.compose.foundation.layout.e_2.g(
                                companion, Dimens.menuPadding, 0.0F, 0.0F, Dimens.titleSpacing, 6));
                        innerComposer.M(1100309483);
                        Object current = innerComposer.x();
                        k_2$a_2$a empty = l2.k_2.a_2.a;
                        // TitleSemantics takes no inputs, so it is created only when the slot
                        // holds the marker and is attached with false.
                        if (current == empty) {
                            current = new TitleSemantics();
                            innerComposer.r(current);
                        }
                        oh0.l_2 titleSemantics = (oh0.l_2) current;
                        innerComposer.G();
                        androidx.compose.ui.e_2 titleWithSemantics = g4.t_2.a(titleModifier, false, titleSemantics);
                        c6_2.b(e4.f_2.a(R.string.onboarding_select_country_title,
                                innerComposer), titleWithSemantics, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((AppTypography) innerComposer.m(AppTypographyKt.LocalAppTypography)).title,
                                innerComposer, 0, 0, 65532);
                        innerComposer.M(1100320170);
                        // index counts from 0 alongside the iteration; it turns negative only
                        // after passing Integer.MAX_VALUE, and that branch ends in throw null.
                        // Each item's handler is keyed on onSelected and its own index: the third
                        // country gets CountryItemClickHandler(2, onSelected), rebuilt if either
                        // key changes.
                        int index = 0;
                        for (Object element : countryList) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                bh0.s_2.o();
                                throw null;
                            }
                            Country country = (Country) element;
                            innerComposer.M(-1996259168);
                            oh0.l_2<? super Integer, ah0.i0_2> onSelected = onCountrySelected;
                            boolean clickChanged = innerComposer.L(onSelected) | innerComposer.d(index);
                            Object currentClick = innerComposer.x();
                            if (clickChanged || currentClick == empty) {
                                currentClick = new CountryItemClickHandler(index, onSelected);
                                innerComposer.r(currentClick);
                            }
                            oh0.a_2 onItemClick = (oh0.a_2) currentClick;
                            innerComposer.G();
                            CountrySelectionKt.CountryDropdownItem(country, onItemClick, innerComposer, 0);
                            index = nextIndex;
                        }
                        innerComposer.G();
                        // Locale.ROOT keeps the upper-casing independent of the device locale, so
                        // locale rules such as the Turkish dotted i cannot alter the cancel text.
                        String cancelText = e4.f_2.a(R.string.common_cancel, innerComposer)
                                .toUpperCase(Locale.ROOT);
                        ph0.k_2.g(cancelText, "toUpperCase(...)");
                        // Mask 13 (binary 1101) keeps only the second padding value,
                        // Dimens.contentPadding, before f_2.a is chained.
                        androidx.compose.ui.e_2 cancelModifier = androidx.compose.foundation.layout.e_2.g(companion, 0.0F,
                                Dimens.contentPadding, 0.0F, 0.0F, 13).n(androidx.compose.foundation.layout.f_2.a);
                        innerComposer.M(1100334619);
                        oh0.a_2<ah0.i0_2> onDismiss = onDismissRequest;
                        // CancelClickHandler is rebuilt when innerComposer.L(onDismiss) is true or
                        // the slot holds the marker, so a changed onDismissRequest gets a new
                        // handler.
                        boolean dismissChanged = innerComposer.L(onDismiss);
                        Object currentCancel = innerComposer.x();
                        if (dismissChanged || currentCancel == empty) {
                            currentCancel = new CancelClickHandler(onDismiss);
                            innerComposer.r(currentCancel);
                        }
                        oh0.a_2 onCancelClick = (oh0.a_2) currentCancel;
                        innerComposer.G();
                        androidx.compose.ui.e_2 clickableCancel = androidx.compose.foundation.b_2.c(cancelModifier, false,
                                null, onCancelClick, 7);
                        j4.x1_2 buttonStyle = ((AppTypography) innerComposer.m(AppTypographyKt.LocalAppTypography)).button;
                        // The cancel text is drawn in AppColors.actionTextColor with u4.h_2(6) and
                        // the typography's button style, and it responds to clicks through the
                        // handler above.
                        c6_2.b(cancelText, clickableCancel, AppColors.actionTextColor, 0L, 0L, null, new u4.h_2(6), 0L, 0,
                                false, 0, 0, null, buttonStyle, innerComposer, 384, 0, 65016);
                        innerComposer.s();
                    }
                    return ah0.i0_2.a;
                }
            }, composer), composer, dirty & 0xe | 0x180000 | dirty >> 9 & 0x70, 56);
        }
        // When composer.X() returns a group, it receives a CountryDropdownMenuRestart with all
        // five arguments and the original changed value.
        l2.p2_2 endRestartGroup = composer.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new CountryDropdownMenuRestart(expanded, rowSize, countryList, onCountrySelected,
                    onDismissRequest, changed);
        }
    }
}
