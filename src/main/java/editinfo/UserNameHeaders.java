/*
 * Draws the top of the edit-info screen as a column. It holds a row with the full name in the
 * headlineMedium style, the edit-info toast for the given account state, and a master switch row
 * for strong authentication whose click goes to onDalmeRiaClick. The method builds change flags
 * for all five arguments and skips drawing when every slot holds its low value. It hands shifted
 * flag slots to the two child calls and registers a UserNameHeaderContent for reruns.
 */
package editinfo;

import account.AccountState;

import androidx.compose.ui.Modifier;

import f3.r1_2;

import fi.eventbrokers.sporttipassimobile.R;

import j2.c6_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import l2.g2_2;
import l2.l4_2;
import l2.p2_2;

import q1.b2_2;
import q1.z1_2;

import settings.SettingRowData;
import settings.SettingRows;

import theme.AppColors;
import app.theme.AppTypography;
import theme.Spacing;
import theme.TypographyLocals;

import y3.g_2$a_2$a;
import y3.g_2$a_2$d;
import y3.g_2$a_2$e;
import y3.g_2$a_2$f;

public final class UserNameHeaders {
    public static final void UserNameHeader(Modifier modifier, String firstName, String lastName, AccountState accountState,
            Function0 onDalmeRiaClick, l2.k_2 composer, int changed) {
        // firstName and lastName must be non-null; accountState and onDalmeRiaClick are not
        // checked here, though EditInfoToast calls authResultFlow on accountState when it draws.
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        l2.n_2 headerComposer = composer.h(-569647062);
        // All five slots are always compared.
        int dirty = changed | (headerComposer.L(modifier) ? 4 : 2) | (headerComposer.L(firstName) ? 32 : 16) | (headerComposer.L(lastName) ? 256 : 128)
                | (headerComposer.z(accountState) ? 2048 : 1024) | (headerComposer.z(onDalmeRiaClick) ? 16384 : 8192);
        Modifier usedModifier;
        // Skips drawing only when bit 0 of dirty is clear, each slot holds its low value (2, 16,
        // 128, 1024 and 8192, together 9362) and headerComposer.i() returns true.
        if ((dirty & 0x2493) == 9362 && headerComposer.i()) {
            headerComposer.F();
            usedModifier = modifier;
        } else {
            q1.u_2 columnPolicy = q1.s_2.a(q1.b_2.c, y2.c.a_2.m, headerComposer, 0);
            int columnHashCode = Long.hashCode(headerComposer.T);
            g2_2 columnLocals = headerComposer.P();
            Modifier.Companion companion = Modifier.Companion;
            // A null modifier is replaced by Modifier.Companion for the column, while the restart
            // scope receives the original, possibly null, value.
            Modifier columnModifier = androidx.compose.ui.c.c(modifier != null ? modifier : companion, headerComposer);
            y3.g_2.o0.getClass();
            y3.d0_2$a nodeFactory = y3.g_2.a_2.b_5;
            headerComposer.D();
            if (headerComposer.S) {
                headerComposer.A(nodeFactory);
            } else {
                headerComposer.p();
            }
            g_2$a_2$d setMeasurePolicy = y3.g_2.a_2.g_4;
            l4_2.a(columnPolicy, headerComposer, setMeasurePolicy);
            g_2$a_2$f setLocals = y3.g_2.a_2.f_4;
            l4_2.a(columnLocals, headerComposer, setLocals);
            g_2$a_2$a setHash = y3.g_2.a_2.j;
            if (headerComposer.S || !Intrinsics.areEqual(headerComposer.x(), columnHashCode)) {
                i1.b_2.d(columnHashCode, headerComposer, columnHashCode, setHash);
            }
            g_2$a_2$e setModifier = y3.g_2.a_2.d_4;
            l4_2.a(columnModifier, headerComposer, setModifier);
            Modifier rowPadding = androidx.compose.foundation.layout.e_2.g(companion, 0.0F, 0.0F, 0.0F, Spacing.spacingLarge, 7);
            b2_2 rowPolicy = z1_2.a(q1.b_2.a, y2.c.a_2.j, headerComposer, 0);
            int rowHashCode = Long.hashCode(headerComposer.T);
            g2_2 rowLocals = headerComposer.P();
            Modifier rowModifier = androidx.compose.ui.c.c(rowPadding, headerComposer);
            headerComposer.D();
            if (headerComposer.S) {
                headerComposer.A(nodeFactory);
            } else {
                headerComposer.p();
            }
            l4_2.a(rowPolicy, headerComposer, setMeasurePolicy);
            l4_2.a(rowLocals, headerComposer, setLocals);
            if (headerComposer.S || !Intrinsics.areEqual(headerComposer.x(), rowHashCode)) {
                i1.b_2.d(rowHashCode, headerComposer, rowHashCode, setHash);
            }
            l4_2.a(rowModifier, headerComposer, setModifier);
            // The name is joined with one space: "x" and "y" give "x y", and an empty lastName
            // leaves a trailing space.
            c6_2.b(firstName + " " + lastName, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((AppTypography) headerComposer.m(TypographyLocals.typographyCache)).headlineMedium, headerComposer, 0, 0, 65534);
            headerComposer.V(true);
            // dirty >> 6 moves the accountState slot (bits 10 to 12) to bits 4 to 6,
            // EditInfoToast's second slot. It moves the onDalmeRiaClick slot (bits 13 to 15) to
            // bits 7 to 9, MasterSwitch's third slot. The | 6 fills EditInfoToast's first slot.
            int shiftedDirty = dirty >> 6;
            // An accountState slot of 2048 shifts to 32 and reaches EditInfoToast as 38. That
            // value fills both of its slots, so it compares nothing, and since 38 & 19 is 2 it
            // draws. A slot of 1024 gives 22, and 22 & 19 is 18, so it may skip.
            EditInfoToasts.EditInfoToast(accountState, headerComposer, shiftedDirty & 0x70 | 6);
            // spacingSmall is used twice below, as a padding value and as the argument to
            // w1.f_2.b. On the flags side, an onDalmeRiaClick slot of 16384 reaches MasterSwitch
            // as 256 after >> 6 and & 0x380.
            float spacing = Spacing.spacingSmall;
            // The switch row uses fixed strings and the shield icon, so only onDalmeRiaClick
            // varies by caller.
            SettingRows.MasterSwitch(androidx.compose.foundation.a_2.b(ar.l_2.f(androidx.compose.foundation.layout.e_2.g(companion, 0.0F,
                    spacing, 0.0F, 0.0F, 13), w1.f_2.b(spacing)), AppColors.cardBackground, r1_2.a),
                    new SettingRowData(true, true, R.string.user_edit_strong_auth_title, false,
                    R.string.user_edit_strong_auth_desc, R.drawable.ic_shield_check_black), onDalmeRiaClick, headerComposer,
                    shiftedDirty & 0x380);
            headerComposer.V(true);
            usedModifier = modifier;
        }
        p2_2 restartScope = headerComposer.X();
        if (restartScope != null) {
            // usedModifier is the caller's modifier on both paths, and changed is passed
            // unshifted, so a rerun starts from the caller's own flags.
            restartScope.d = new UserNameHeaderContent(usedModifier, firstName, lastName, accountState, onDalmeRiaClick, changed);
        }
    }
}
