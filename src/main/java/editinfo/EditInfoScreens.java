/*
 * Compose functions for the profile edit UI. showEditInfoSheet wraps a titled bottom sheet around
 * UserEditInfoBody. editInfoScreen finds its EditInfoViewModel, observes inputState and hands the
 * snapshot to UserEditInfoContent. loginDetailsSection shows the phone and email rows in a titled
 * section. Each function follows the same order: it opens with composer.h and a fixed key, folds
 * every argument into bit-pair flags, takes the F() path when the flags and composer2.i() allow,
 * and otherwise draws. Finally it stores, in the d field of composer2.X()'s result, an object that
 * holds the same arguments.
 */
package editinfo;

import f3.r1_2;
import f3.r1_2$a;

import fi.eventbrokers.sporttipassimobile.R;

import java.util.List;

import l2.g4_2;
import l2.p2_2;

import l7.o1_2;

import components.BottomSheets;
import components.Sections;
import app.profile.OtpVerifyDelegate;
import app.auth.strong.DalmeRiaHandler;
import app.theme.ColorPalette;
import work.WorkChainUtils;

public final class EditInfoScreens {

    /**
     * Sixteen arguments need more flag bits than one int holds, so the first ten go into dirty and
     * the last six into dirty1.
     */
    public static final void showEditInfoSheet(
            final OtpVerifyDelegate otpVerifyDelegate,
            final DalmeRiaHandler dalmeRiaHandler,
            final String phoneNumber,
            final String email,
            final List userMethods,
            final String phoneLabel,
            final boolean phoneVerified,
            final String emailLabel,
            final boolean emailVerified,
            final oh0.a_2 onDismiss,
            final oh0.a_2 onEditPhone,
            final oh0.a_2 onVerifyPhone,
            final oh0.a_2 onEditEmail,
            final oh0.a_2 onVerifyEmail,
            final oh0.a_2 onAccountRemoval,
            final oh0.a_2 onDalmeRiaClick,
            final l2.k_2 composer,
            final int i) {

        l2.n_2 composer2 = composer.h(-1573713810);
        // Each argument takes a bit pair that moves up three bits per argument, e.g. 4/2 for
        // otpVerifyDelegate, 32/16 for dalmeRiaHandler, 256/128 for phoneNumber.
        int dirtyHead = i
                | (composer2.L(otpVerifyDelegate) ? 4 : 2)
                | (composer2.z(dalmeRiaHandler) ? 32 : 16)
                | (composer2.L(phoneNumber) ? 256 : 128)
                | (composer2.L(email) ? 2048 : 1024);
        // userMethods is the fifth argument, so its pair sits at 16384/8192.
        int dirtyList = dirtyHead | (composer2.z(userMethods) ? 16384 : 8192);
        int dirty = dirtyList
                | (composer2.L(phoneLabel) ? 131072 : 65536)
                | (composer2.a(phoneVerified) ? 1048576 : 524288)
                | (composer2.L(emailLabel) ? 8388608 : 4194304)
                | (composer2.a(emailVerified) ? 67108864 : 33554432)
                | (composer2.z(onDismiss) ? 536870912 : 268435456);
        // dirty1 restarts at 4/2 for onEditPhone and does not include i.
        int dirty1 = (composer2.z(onEditPhone) ? 4 : 2)
                | (composer2.z(onVerifyPhone) ? 32 : 16)
                | (composer2.z(onEditEmail) ? 256 : 128)
                | (composer2.z(onVerifyEmail) ? 2048 : 1024)
                | (composer2.z(onAccountRemoval) ? 16384 : 8192)
                | (composer2.z(onDalmeRiaClick) ? 131072 : 65536);

        // Skip when no argument changed and the composer allows skipping
        if ((dirty & 0x12492493) == 306783378 && (0x12493 & dirty1) == 74898 && composer2.i()) {
            // Reached only when dirty masked with 0x12492493 equals 0x12492492. That means each of
            // the ten pairs holds only its lower value (2, 16, 128, up to 268435456) and bit 0 is
            // clear, while dirty1 holds only 2, 16, 128, 1024, 8192 and 65536.
            composer2.F();
        } else {
            long background = ColorPalette.colorSlot07;
            r1_2$a shape = r1_2.a;
            // In the last argument, dirty >> 24 moves onDismiss's pair from 536870912/268435456
            // down to 32/16, which is the second slot, where onDismiss sits here too. & 0x70 keeps
            // bits 4 to 6, which drops emailVerified's pair after it lands at 4/2. | 0xc00 sets
            // both 2048 and 1024, the fourth slot, where the body lambda sits.
            BottomSheets.TitledBottomSheet(
                    androidx.compose.foundation.a_2.b(androidx.compose.ui.e_2.a_2.a, background, shape),
                    onDismiss,
                    R.string.user_edit_profile,
                    t2.f_2.b(499185130,
                            new UserEditInfoBody(
                                    otpVerifyDelegate,
                                    userMethods,
                                    phoneNumber,
                                    email,
                                    dalmeRiaHandler,
                                    onDalmeRiaClick,
                                    phoneLabel,
                                    emailLabel,
                                    phoneVerified,
                                    emailVerified,
                                    onEditPhone,
                                    onVerifyPhone,
                                    onEditEmail,
                                    onVerifyEmail,
                                    onAccountRemoval),
                            composer2),
                    composer2,
                    dirty >> 24 & 0x70 | 0xc00);
        }

        p2_2 scope = composer2.X();
        if (scope != null) {
            // Set on both paths. The object takes the sixteen arguments in this function's order,
            // not UserEditInfoBody's, plus the original i.
            scope.d = new EditInfoScreenContent(
                    otpVerifyDelegate,
                    dalmeRiaHandler,
                    phoneNumber,
                    email,
                    userMethods,
                    phoneLabel,
                    phoneVerified,
                    emailLabel,
                    emailVerified,
                    onDismiss,
                    onEditPhone,
                    onVerifyPhone,
                    onEditEmail,
                    onVerifyEmail,
                    onAccountRemoval,
                    onDalmeRiaClick,
                    i);
        }
    }

    /**
     * The test ((i | 2) & 3) == 2 holds whenever bit 0 of i is clear. So with i = 0, as the
     * preview passes, skipping depends only on composer2.i(). Otherwise (i & 1) is 0, so the
     * lookup branch always runs and replaces the passed view model, even when it is null.
     */
    public static final void editInfoScreen(EditInfoViewModel editInfoViewModel, l2.k_2 composer, final int i) {
        l2.n_2 composer2 = composer.h(-404947943);
        if (((i | 2) & 3) == 2 && composer2.i()) {
            composer2.F();
        } else {
            composer2.w0();
            if ((i & 1) != 0 && !composer2.d0()) {
                composer2.F();
            } else {
                o1_2 owner = p7.b_2.a(composer2);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }

                o7.a_2 extras;
                // Owners that are l7.t_2 supply their own creation extras through
                // getDefaultViewModelCreationExtras; any other owner gets o7.a_2.a_3.b.
                if (owner instanceof l7.t_2) {
                    extras = ((l7.t_2) owner).getDefaultViewModelCreationExtras();
                } else {
                    extras = o7.a_2.a_3.b;
                }

                // The lookup key is the EditInfoViewModel class passed through ph0.d0_2.a.b, given
                // together with the owner and the extras.
                editInfoViewModel = (EditInfoViewModel) p7.c.a(
                        ph0.d0_2.a.b(EditInfoViewModel.class),
                        owner,
                        null,
                        null,
                        extras,
                        composer2);
            }

            composer2.W();
            g4_2 state = et.r1_2.b(editInfoViewModel.inputState, composer2);
            // The log text uses EditInfoUiState.toString, e.g. "uiState =
            // EditInfoUiState(firstName=, lastName=, ...)" for an empty state.
            rn0.a_2.a.a("uiState = " + (EditInfoUiState) state.getValue());
            EditInfoUiState widgetUiState = (EditInfoUiState) state.getValue();
            // 48 is 32|16, both bits of the second slot, where the content lambda sits.
            WorkChainUtils.ComposeSelector(
                    null,
                    t2.f_2.b(158012910,
                            new UserEditInfoContent(widgetUiState, editInfoViewModel),
                            composer2),
                    composer2,
                    48);
        }

        p2_2 scope = composer2.X();
        if (scope != null) {
            // The stored object holds the view model as it stands after the lookup, not
            // necessarily the argument first passed.
            scope.d = new EditInfoContent(editInfoViewModel, i);
        }
    }

    public static final void loginDetailsSection(
            final androidx.compose.ui.e_2 modifier,
            final String phoneNumber,
            final String email,
            final boolean isPhoneUnverified,
            final boolean isEmailUnverified,
            final oh0.a_2 onPhoneChange,
            final oh0.a_2 onEmailChange,
            final oh0.a_2 onVerifyPhone,
            final oh0.a_2 onVerifyEmail,
            final l2.k_2 composer,
            final int i) {

        l2.n_2 composer2 = composer.h(871252806);
        // modifier takes 4/2, and each following argument moves three bits up, ending with
        // onVerifyEmail at 67108864/33554432.
        int dirty = i
                | (composer2.L(modifier) ? 4 : 2)
                | (composer2.L(phoneNumber) ? 32 : 16)
                | (composer2.L(email) ? 256 : 128)
                | (composer2.a(isPhoneUnverified) ? 2048 : 1024)
                | (composer2.a(isEmailUnverified) ? 16384 : 8192)
                | (composer2.z(onPhoneChange) ? 131072 : 65536)
                | (composer2.z(onEmailChange) ? 1048576 : 524288)
                | (composer2.z(onVerifyPhone) ? 8388608 : 4194304)
                | (composer2.z(onVerifyEmail) ? 67108864 : 33554432);

        // Skip when no argument changed and the composer allows skipping
        if ((0x2492493 & dirty) == 38347922 && composer2.i()) {
            // Reached only when dirty masked with 0x2492493 equals 0x2492492: each of the nine
            // pairs on its lower value, and bit 0 clear.
            composer2.F();
        } else {
            // dirty & 0xe keeps bits 1 to 3, modifier's pair, since modifier is also
            // TitledSection's first argument. 0x180 is 256|128, both bits of the third slot, where
            // the content lambda sits.
            Sections.TitledSection(modifier,
                    R.string.user_login_details,
                    t2.f_2.b(-639616962,
                            new UserEditFieldsContent(phoneNumber,
                                    onPhoneChange,
                                    isPhoneUnverified,
                                    onVerifyPhone,
                                    email,
                                    onEmailChange,
                                    isEmailUnverified,
                                    onVerifyEmail),
                            composer2),
                    composer2,
                    dirty & 0xe | 0x180,
                    0);
        }

        p2_2 scope = composer2.X();
        if (scope != null) {
            // Stores the nine arguments with the original i, as showEditInfoSheet does.
            scope.d = new EditInfoFieldContent(
                    modifier,
                    phoneNumber,
                    email,
                    isPhoneUnverified,
                    isEmailUnverified,
                    onPhoneChange,
                    onEmailChange,
                    onVerifyPhone,
                    onVerifyEmail,
                    i);
        }
    }
}
