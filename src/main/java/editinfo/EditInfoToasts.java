/*
 * Shows the edit-info status toast. EditInfoToast derives a state holder from the account's
 * authResultFlow and makes the toast visible only while that holder's AuthResult is non-null.
 * AnimatedToastContent reads the same holder to choose what to show. updatingToast is the fixed
 * message used for the Updating result: it has a checkmark icon and the success color, offers no
 * actions and cannot be dismissed.
 */
package editinfo;

import account.AccountState;
import account.AuthResult;

import androidx.compose.ui.Modifier;

import app.analytics.r1_2;

import fi.eventbrokers.sporttipassimobile.R;

import l2.p2_2;
import l2.s1_2;

import theme.AppColors;
import theme.Transitions;

import toast.ToastState;

public final class EditInfoToasts {
    public static final ToastState updatingToast = new ToastState() {
        public final int icon;
        public final long colorValue;

        {
            ToastState current = EditInfoToasts.updatingToast;
            icon = R.drawable.ic_checkmark_circle;
            colorValue = AppColors.successColor;
        }

        @Override
        public final Integer getActionRes() {
            return null;
        }

        @Override
        public final long getColorValue() {
            return this.colorValue;
        }

        @Override
        public final Integer getDescription() {
            return Integer.valueOf(R.string.user_edit_name_being_updated_toast_description);
        }

        @Override
        public final int getIcon() {
            return this.icon;
        }

        @Override
        public final Integer getSecondaryActionRes() {
            return null;
        }

        @Override
        public final int getTitle() {
            return R.string.user_edit_name_being_updated_toast_title;
        }

        @Override
        public final boolean isDismissible() {
            return false;
        }
    };

    public static final void EditInfoToast(AccountState accountState, l2.k_2 composer, int changed) {
        int dirty;
        l2.n_2 toastComposer = composer.h(-1476509560);
        // The modifier slot is compared against Modifier.Companion only when the caller left bits
        // 2 and 4 of changed clear.
        if ((changed & 6) == 0) {
            dirty = (toastComposer.L(Modifier.Companion) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= toastComposer.z(accountState) ? 32 : 16;
        }
        // 19 keeps bit 0 and the low bits 2 and 16 of both slots; the body is skipped only when
        // the result is 18 and toastComposer.i() returns true.
        if ((dirty & 19) != 18 || !toastComposer.i()) {
            s1_2 toastState = r1_2.a(accountState.authResultFlow(), null, null, toastComposer, 48, 2);
            i1.d0_2.c(((AuthResult) toastState.getValue()) != null, null, null, Transitions.fadeIn, null,
                    t2.f_2.b(1610202464, new AnimatedToastContent(toastState), toastComposer), toastComposer, 196608, 22);
        } else {
            toastComposer.F();
        }
        p2_2 restartScope = toastComposer.X();
        if (restartScope != null) {
            // The restart lambda keeps the original changed value; EditInfoToastContent sets bit 0
            // on rerun.
            restartScope.d = new EditInfoToastContent(accountState, changed);
        }
    }
}
