/*
 * Composable lambda body that connects an EditInfoUiState and an EditInfoViewModel to the
 * edit-info sheet. It copies the needed fields out of the state. It then builds seven
 * zero-argument callbacks as function references on the view model: go back, edit phone, edit
 * email, verify phone, verify email, account removal and Dalme Ria. Finally it passes the data and
 * callbacks to EditInfoScreens.showEditInfoSheet.
 */
package editinfo;

import ah0.Unit;
import fi.velriria.mobile.data.user.PersonalDataUpdateMethod;
import java.util.List;
import l2.Composer;
import oh0.Function0;
import oh0.Function2;

public final class UserEditInfoContent implements Function2 {
    public final EditInfoUiState $state;
    /**
     * Receiver given to every callback below, and also passed twice to showEditInfoSheet.
     */
    public final EditInfoViewModel $viewModel;

    public UserEditInfoContent(EditInfoUiState editInfoUiState, EditInfoViewModel editInfoViewModel) {
        this.$state = editInfoUiState;
        this.$viewModel = editInfoViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if (((((Number) obj2).intValue() & 3) ^ 2) == 0 && composer.i()) {
            composer.F();
        } else {
            // The state fields are copied into locals at the start of the body, and only these
            // copies are passed on.
            String firstName = this.$state.firstName;
            String lastName = this.$state.lastName;
            String phoneNumber = this.$state.phoneNumber;
            boolean isPhoneUnverified = this.$state.isPhoneUnverified;
            List<PersonalDataUpdateMethod> updateMethods = this.$state.updateMethods;
            String email = this.$state.email;
            boolean isEmailUnverified = this.$state.isEmailUnverified;
            // Each of the seven blocks follows one pattern. M runs with its own key. A new
            // reference is built and stored with composer.r only if composer.z(viewModel) reports
            // a change or composer.x returns the Composer.a_2.a sentinel. Otherwise the stored
            // object is reused. G then closes the block.
            composer.M(-1361839262);
            final EditInfoViewModel viewModel = this.$viewModel;
            boolean changed = composer.z(viewModel);
            Object remembered = composer.x();
            if (changed || remembered == Composer.a_2.a) {
                // This reference becomes onBack; its name and signature arguments name goBack, and
                // every reference in this body uses arity 0 and flags 0.
                remembered = new ViewModelRetryAction(0, viewModel, EditInfoViewModel.class, "goBack", "goBack()V", 0);
                composer.r(remembered);
            }
            Function0 onBack = (Function0) remembered;
            composer.G();
            composer.M(-1361837259);
            boolean changedEditPhone = composer.z(viewModel);
            Object rememberedEditPhone = composer.x();
            if (changedEditPhone || rememberedEditPhone == Composer.a_2.a) {
                rememberedEditPhone = new NavigateToEditPhoneNumberAction(0, viewModel, EditInfoViewModel.class, "navigateToEditPhoneNumber", "navigateToEditPhoneNumber()V", 0);
                composer.r(rememberedEditPhone);
            }
            Function0 onEditPhoneNumber = (Function0) rememberedEditPhone;
            composer.G();
            composer.M(-1361834865);
            boolean changedEditEmail = composer.z(viewModel);
            Object rememberedEditEmail = composer.x();
            if (changedEditEmail || rememberedEditEmail == Composer.a_2.a) {
                rememberedEditEmail = new NavigateToEditEmailAction(0, viewModel, EditInfoViewModel.class, "navigateToEditEmail", "navigateToEditEmail()V", 0);
                composer.r(rememberedEditEmail);
            }
            Function0 onEditEmail = (Function0) rememberedEditEmail;
            composer.G();
            composer.M(-1361832403);
            boolean changedVerifyPhone = composer.z(viewModel);
            Object rememberedVerifyPhone = composer.x();
            if (changedVerifyPhone || rememberedVerifyPhone == Composer.a_2.a) {
                // VerifyPhoneNumberAction and VerifyEmailAction read the current user from the
                // view model at click time, not from the state fields copied above.
                rememberedVerifyPhone = new VerifyPhoneNumberAction(0, viewModel, EditInfoViewModel.class, "verifyPhoneNumber", "verifyPhoneNumber()V", 0);
                composer.r(rememberedVerifyPhone);
            }
            Function0 onVerifyPhoneNumber = (Function0) rememberedVerifyPhone;
            composer.G();
            composer.M(-1361830201);
            boolean changedVerifyEmail = composer.z(viewModel);
            Object rememberedVerifyEmail = composer.x();
            if (changedVerifyEmail || rememberedVerifyEmail == Composer.a_2.a) {
                rememberedVerifyEmail = new VerifyEmailAction(0, viewModel, EditInfoViewModel.class, "verifyEmail", "verifyEmail()V", 0);
                composer.r(rememberedVerifyEmail);
            }
            Function0 onVerifyEmail = (Function0) rememberedVerifyEmail;
            composer.G();
            composer.M(-1361828108);
            boolean changedAccountRemoval = composer.z(viewModel);
            Object rememberedAccountRemoval = composer.x();
            if (changedAccountRemoval || rememberedAccountRemoval == Composer.a_2.a) {
                rememberedAccountRemoval = new NavigateToAccountRemovalAction(0, viewModel, EditInfoViewModel.class, "navigateToAccountRemoval", "navigateToAccountRemoval()V", 0);
                composer.r(rememberedAccountRemoval);
            }
            Function0 onAccountRemoval = (Function0) rememberedAccountRemoval;
            composer.G();
            composer.M(-1361825712);
            boolean changedDalmeRia = composer.z(viewModel);
            Object rememberedDalmeRia = composer.x();
            if (changedDalmeRia || rememberedDalmeRia == Composer.a_2.a) {
                rememberedDalmeRia = new NavigateToDalmeRiaAction(0, viewModel, EditInfoViewModel.class, "navigateToDalmeRia", "navigateToDalmeRia()V", 0);
                composer.r(rememberedDalmeRia);
            }
            Function0 onDalmeRia = (Function0) rememberedDalmeRia;
            composer.G();
            // The view model goes in as both of the first two arguments, and the callbacks follow
            // the data in this order: back, edit phone, edit email, verify phone, verify email,
            // account removal, Dalme Ria.
            EditInfoScreens.showEditInfoSheet(viewModel, viewModel, firstName, lastName, updateMethods, phoneNumber, isPhoneUnverified, email, isEmailUnverified, onBack, onEditPhoneNumber, onEditEmail, onVerifyPhoneNumber, onVerifyEmail, onAccountRemoval, onDalmeRia, composer, 0);
        }
        return Unit.a;
    }
}
