/*
 * View model for changing the user's phone number. The constructor reads the current user three
 * times, to seed the stored prefix, the starting number and the country, falling back to null, an
 * empty string and Finland. onSend validates the typed number, replaces both countryCode and
 * phoneNumber, and navigates to the one-time code step with a PhoneLoginData. An invalid number is
 * stored back into the state together with its ValidationResult.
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
import fi.eventbrokers.sporttipassimobile.R;
import kotlin.Pair;
import login.OtpAction;

import app.payment6.BenefitUiMappersKt;

import domain.resource.StringResolver;

import domain.user.Country;
import domain.user.User;
import kotlin.NoWhenBranchMatchedException;
import user.UserRepository;
import validation.ValidationResult;

public final class PhoneEditViewModel extends EditInfoViewModelBase {

    /**
     * Despite its name this is a StringResolver; onSend uses it to turn the chosen country's
     * prefix resource into text.
     */
    public final StringResolver userRepository;
    /**
     * Starts as the user's stored prefix, or null when there is no user, and is overwritten in
     * onSend from the selected country.
     */
    public String countryCode;
    public String phoneNumber;
    public final MutableState state;

    public PhoneEditViewModel(StringResolver userRepository, UserRepository userSource) {
        this.userRepository = userRepository;

        User user = userSource.currentUser();
        this.countryCode = user != null ? user.getPhoneNumberPrefix() : null;

        String str = "";
        this.phoneNumber = "";

        EditType type = EditType.PHONE;

        // currentUser is read again here. With no user or no number, the input starts as an empty
        // string.
        user = userSource.currentUser();
        if (user != null) {
            String number = user.getPhoneNumber();
            if (number != null) {
                str = number;
            }
        }

        user = userSource.currentUser();
        Country userCountry;
        final CountryCode country;
        if (user != null && (userCountry = user.getCountry()) != null) {
            // A user with a country is mapped through BenefitUiMappersKt.toCountryCode; a missing
            // user or country falls to FINLAND below.
            country = BenefitUiMappersKt.toCountryCode(userCountry);
        } else {
            country = CountryCode.FINLAND;
        }

        this.state = SnapshotStateKt.mutableStateOf(new EditInfoState.InputData(type, str, country), SnapshotStateKt.structuralEqualityPolicy());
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
     * Sends a valid number, with the chosen country's prefix, on to the edit details' one-time code
     * step (the code goes to the new number); a malformed one is shown with its message.
     */
    public final void onSend() {
        EditInfoState currentState = getUiState();
        if (!(currentState instanceof EditInfoState.InputData)) {
            throw new NoWhenBranchMatchedException();
        }
        EditInfoState.InputData currentData = (EditInfoState.InputData) currentState;
        ValidationResult validation = validateInput(currentData.userInput);
        if (validation.isValid()) {
            this.phoneNumber = currentData.userInput;
            // The prefix sent comes from the country in the current state, not from the stored
            // prefix read in the constructor. For example, after another country is picked, that
            // country's prefix resource is used.
            this.countryCode = userRepository.getString(currentData.country.getPrefixRes());
            EditInfoOtpData editInfoOtpData = new EditInfoOtpData(new LoginData.PhoneLoginData(countryCode, phoneNumber, null), OtpAction.EDIT_PHONE);
            navigate(new NavigationCommand.ToDirectionsCommand(Direction.DirectionsBuilder.create(R.id.user_edit_info_to_otp,
                    new Pair<>("ARGUMENT_OTP_DELEGATE", "EditInfoOtpDelegate"), new Pair<>("ARGUMENT_OTP_DATA", editInfoOtpData)), false, 14));
        } else {
            setUiState(EditInfoState.InputData.copy(currentData, null, validation, true, null, 19));
        }
    }
}
