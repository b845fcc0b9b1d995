/*
 * Draws one tappable row of the edit-info screen inside a search-field frame: an icon, an optional
 * text label and, when a click action is given, a pencil icon. The container, border and content
 * colors follow the enabled flag. EditInfoRow builds change flags from its arguments and may skip
 * its body when every slot holds its low value. It fills defaulted arguments before drawing, and
 * on exit it stores an EditInfoRowContent so the row can be rerun with the same values.
 */
package editinfo;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

import app.searchfield.IconLabel;
import app.searchfield.IconText;
import app.searchfield.Label;
import app.searchfield.PencilIcon;
import components.RowColors;
import app.searchfield.SearchFieldLayout;

import i1.x2_2;

import j2.m3_2;
import j2.n3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import l2.g2_2;
import l2.k_2$a_2$a;
import l2.l4_2;
import l2.p2_2;

import q1.b2_2;
import q1.z1_2;

import theme.AppColors;
import theme.Spacing;

import y3.g_2$a_2$a;
import y3.g_2$a_2$d;
import y3.g_2$a_2$e;
import y3.g_2$a_2$f;

public final class EditInfoRows {
    /**
     * Bits 4, 8 and 16 of defaults mark modifier, enabled and onClick as defaulted; on the drawing
     * path they become Modifier.Companion, true and null.
     */
    public static final void EditInfoRow(int iconRes, String text, Modifier modifier, boolean enabled, Function0<Unit> onClick,
            l2.k_2 composer, int changed, int defaults) {
        l2.n_2 rowComposer = composer.h(1917790528);
        // The icon and text slots are compared on every call, whatever changed holds: for example
        // d returning false and L returning true add 2 | 32 = 34.
        int dirty = (rowComposer.d(iconRes) ? 4 : 2) | changed | (rowComposer.L(text) ? 32 : 16);
        int modifierDefault = defaults & 4;
        Modifier rowModifier;
        // A defaulted modifier sets both slot bits, 0x180, so no comparison is made; a slot the
        // caller already filled in changed is also left uncompared.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            rowModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            rowModifier = modifier;
            dirty |= rowComposer.L(modifier) ? 256 : 128;
        } else {
            rowModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= rowComposer.a(enabled) ? 2048 : 1024;
        }
        int onClickDefault = defaults & 0x10;
        int finalDirty;
        Function0<Unit> clickAction;
        if (onClickDefault != 0) {
            finalDirty = dirty | 0x6000;
            clickAction = onClick;
        } else {
            clickAction = onClick;
            finalDirty = dirty | (rowComposer.z(onClick) ? 16384 : 8192);
        }
        // 0x2493 keeps bit 0 and the low bit of each of the five slots. Matching 9362 (0x2492)
        // needs bit 0 clear and every slot at its low value of 2, 16, 128, 1024 or 8192. A
        // defaulted slot (0x180, 0xc00 or 0x6000) includes that low bit, so it never blocks the
        // skip. Only then, and if rowComposer.i() returns true, is the drawing skipped.
        if ((finalDirty & 0x2493) == 9362 && rowComposer.i()) {
            rowComposer.F();
        } else {
            // Defaults are filled only on the drawing path; on the skip path the original
            // arguments go to the restart scope.
            if (modifierDefault != 0) {
                rowModifier = Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (onClickDefault != 0) {
                clickAction = null;
            }
            // Remembered interaction source for the row's ripple
            rowComposer.M(1326032478);
            Object interactionValue = rowComposer.x();
            k_2$a_2$a empty = l2.k_2.a_2.a;
            // The stored object is reused unless it equals l2.k_2.a_2.a, in which case l.s_2.d
            // supplies a new one.
            o1.i_2 interactionSource = (o1.i_2) (interactionValue == empty ? l.s_2.d(rowComposer) : interactionValue);
            rowComposer.V(false);
            Modifier sizedModifier = androidx.compose.foundation.layout.f_2.b(rowModifier.then(androidx.compose.foundation.layout.f_2.a),
                    0.0F, Spacing.spacingMedium, 1);
            // A null click action, including a defaulted one, makes the row non-clickable and
            // later hides the pencil icon.
            boolean clickable = clickAction != null;
            n3_2 ripple = m3_2.a(0.0F, 3, AppColors.rippleColor, false);
            g4.j_2 role = new g4.j_2(0);
            rowComposer.M(1326041362);
            // True only when the onClick slot holds 16384, the value set when
            // rowComposer.z(onClick) returns true. A defaulted slot holds 0x6000 (24576), so its
            // stored wrapper is kept unless none exists yet.
            boolean clickChanged = (finalDirty & 0xe000) == 16384;
            Object clickValue = rowComposer.x();
            if (clickChanged || clickValue == empty) {
                clickValue = new EditInfoRowClick(clickAction);
                rowComposer.r(clickValue);
            }
            Function0 rowClick = (Function0) clickValue;
            rowComposer.V(false);
            Modifier clickableModifier = androidx.compose.foundation.b_2.b(sizedModifier, interactionSource, ripple, clickable, null, role,
                    rowClick, 8);
            int rowColorsStable = RowColors.$stable;
            long containerColor = enabled ? RowColors.enabledContainer : RowColors.disabledContainer;
            long borderColor = enabled ? RowColors.enabledBorder : RowColors.disabledBorder;
            // enabled and clickAction are reassigned above, and the anonymous class below can only
            // capture effectively final locals, so it reads these copies instead.
            Function0 rowOnClick = clickAction;
            boolean rowEnabled = enabled;
            SearchFieldLayout.drawSearchFieldLayout(clickableModifier, containerColor, borderColor, t2.f_2.b(-1670265206, new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    l2.k_2 content = (l2.k_2) composerArg;
                    // The frame content skips its work when the low two bits of its own flags
                    // equal 2 and content.i() returns true.
                    if ((((Number) changedArg).intValue() & 3) == 2 && content.i()) {
                        content.F();
                    } else {
                        b2_2 rowPolicy = z1_2.a(q1.b_2.a, y2.c.a_2.k, content, 48);
                        int hashCode = Long.hashCode(content.k());
                        g2_2 locals = content.o();
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier materialized = androidx.compose.ui.c.c(companion, content);
                        y3.g_2.o0.getClass();
                        y3.d0_2$a nodeFactory = y3.g_2.a_2.b_5;
                        if (content.j() == null) {
                            e3.d_2.e();
                            throw null;
                        }
                        content.D();
                        if (content.f()) {
                            content.A(nodeFactory);
                        } else {
                            content.p();
                        }
                        g_2$a_2$d setMeasurePolicy = y3.g_2.a_2.g_4;
                        l4_2.a(rowPolicy, content, setMeasurePolicy);
                        g_2$a_2$f setLocals = y3.g_2.a_2.f_4;
                        l4_2.a(locals, content, setLocals);
                        g_2$a_2$a setHash = y3.g_2.a_2.j;
                        if (content.f() || !Intrinsics.areEqual(content.x(), hashCode)) {
                            x2_2.c(hashCode, content, hashCode, setHash);
                        }
                        g_2$a_2$e setModifier = y3.g_2.a_2.d_4;
                        l4_2.a(materialized, content, setModifier);
                        String label = text;
                        int icon = iconRes;
                        // A non-null label that gk0.v_2.C rejects is drawn with IconText and then
                        // Label inside a column given LayoutWeightElement weight 1.0 with fill. A
                        // null label, or one that C accepts, draws only IconLabel with the icon
                        // and shows no text.
                        if (label != null && !gk0.v_2.C(label)) {
                            // Icon and label stacked in a weighted column
                            content.M(-1352285163);
                            if (!(1.0F > 0.0)) {
                                r1.a_2.a("invalid weight; must be greater than zero");
                            }
                            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                            q1.u_2 columnPolicy = q1.s_2.a(q1.b_2.c, y2.c.a_2.m, content, 0);
                            int columnHashCode = Long.hashCode(content.k());
                            g2_2 columnLocals = content.o();
                            Modifier columnModifier = androidx.compose.ui.c.c(element, content);
                            if (content.j() == null) {
                                e3.d_2.e();
                                throw null;
                            }
                            content.D();
                            if (content.f()) {
                                content.A(nodeFactory);
                            } else {
                                content.p();
                            }
                            l4_2.a(columnPolicy, content, setMeasurePolicy);
                            l4_2.a(columnLocals, content, setLocals);
                            if (content.f() || !Intrinsics.areEqual(content.x(), columnHashCode)) {
                                x2_2.c(columnHashCode, content, columnHashCode, setHash);
                            }
                            l4_2.a(columnModifier, content, setModifier);
                            int contentColorsStable = RowColors.$stable;
                            boolean isEnabled = rowEnabled;
                            // The icon text and the label take the enabled or disabled content
                            // color from the same flag that chose the frame colors.
                            IconText.drawIconText(icon, 0, isEnabled ? RowColors.enabledContent : RowColors.disabledContent, null, content);
                            Label.drawLabel(label, null, isEnabled ? RowColors.enabledContent : RowColors.disabledContent, content, 0);
                            content.s();
                            // The pencil appears only for rows built with a click action, read
                            // from the copy taken before the frame.
                            if (rowOnClick != null) {
                                PencilIcon.drawPencilIcon(0, 0, 0L,
                                        androidx.compose.foundation.layout.e_2.g(companion, Spacing.spacingSmall, 0.0F, 0.0F, 0.0F, 14),
                                        content);
                                Unit unit = Unit.INSTANCE;
                            }
                            content.G();
                        } else {
                            content.M(-1351639185);
                            IconLabel.drawIconLabel(icon, 0, null, content);
                            content.G();
                        }
                        content.s();
                    }
                    return Unit.INSTANCE;
                }
            }, rowComposer), rowComposer, 3072);
        }
        p2_2 restartScope = rowComposer.X();
        if (restartScope != null) {
            // The restart lambda gets the filled-in modifier, enabled and click values together
            // with the original changed and defaults, so a rerun applies the same default bits
            // again.
            restartScope.d = new EditInfoRowContent(iconRes, text, rowModifier, enabled, clickAction, changed, defaults);
        }
    }
}
