/*
 * View model for changing the user's email. The constructor seeds one InputData state with the
 * current email, using an empty string when there is no user or no email, and with Finland as the
 * country. getUiState and setUiState read and replace that state. onSend validates the typed
 * address and then either navigates to the one-time code step or puts the failed validation into a
 * copied state.
 */
package editinfo;

import country.CountryCode;

import app.editinfo.EditInfoState;
import app.editinfo.EditType;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.menu.Direction;
import app.menu.NavigationCommand;
import app.payment6.LoginData;
import domain.user.User;
import fi.eventbrokers.sporttipassimobile.R;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import login.OtpAction;
import validation.ValidationResult;
import user.UserRepository;

public final class EmailEditViewModel extends EditInfoViewModelBase {

    /**
     * Set only by onSend after a valid address; empty until then.
     */
    public String email;
    /**
     * Held with structuralEqualityPolicy, so setting an InputData equal to the current one is not
     * treated as a change.
     */
    public final MutableState state;

    public EmailEditViewModel(UserRepository userSource) {
        String currentEmail = "";
        this.email = "";
        EditType type = EditType.EMAIL;

        User user = userSource.currentUser();
        if (user != null) {
            String str = user.getEmail();
            if (str != null) {
                currentEmail = str;
            }
        }

        CountryCode countryCode = CountryCode.FINLAND;
        this.state = SnapshotStateKt.mutableStateOf(new EditInfoState.InputData(type, currentEmail, countryCode), SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final EditInfoState getUiState() {
        return (EditInfoState) this.state.getValue();
    }

    @Override
    public final void setUiState(EditInfoState.InputData value) {
        this.state.setValue(value);
    }

    /**
     * Sends a valid address on to the one-time code step (the code goes to the new address);
     * an invalid one is shown with its message.
     */
    public final void onSend() {
        // The state is read at click time, so the latest typed input is validated.
        EditInfoState currentState = getUiState();
        if (!(currentState instanceof EditInfoState.InputData)) {
            throw new NoWhenBranchMatchedException();
        }
        EditInfoState.InputData currentData = (EditInfoState.InputData) currentState;
        String input = currentData.userInput;
        ValidationResult validation = validateInput(input);
        if (validation.isValid()) {
            // The field is written before the login data is built, and the login data reads it
            // back.
            this.email = input;
            LoginData.EmailLoginData emailLoginData = new LoginData.EmailLoginData(this.email, null);
            EditInfoOtpData editInfoOtpData = new EditInfoOtpData(emailLoginData, OtpAction.EDIT_EMAIL);
            // Two navigation arguments travel as pairs: the delegate name EditInfoOtpDelegate, and
            // the EditInfoOtpData with action EDIT_EMAIL.
            navigate(new NavigationCommand.ToDirectionsCommand(Direction.DirectionsBuilder.create(R.id.user_edit_email_to_otp,
                    new Pair<>("ARGUMENT_OTP_DELEGATE", "EditInfoOtpDelegate"), new Pair<>("ARGUMENT_OTP_DATA", editInfoOtpData)), false, 14));
        } else {
            setUiState(EditInfoState.InputData.copy(currentData, null, validation, true, null, 19));
        }
    }
}
