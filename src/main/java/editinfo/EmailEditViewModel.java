package editinfo;

import country.CountryCode;

import app.editinfo.EditInfoState;
import editinput.EditType;

import app.analytics.r1_2;

import l2.a2_2;

import domain.user.User;
import user.UserSource;

public final class EmailEditViewModel extends EditInfoViewModelBase {

    public String email;
    public final a2_2 state;

    /**
     * Starts from the user's current email, or an empty string when there is no user or no email.
     */
    public EmailEditViewModel(UserSource userSource) {
        String currentEmail = "";
        // This field starts empty. The current email goes only into the initial input state.
        this.email = "";
        EditType type = EditType.EMAIL;

        User user = userSource.getUser();
        if (user != null) {
            String str = user.email;
            if (str != null) {
                currentEmail = str;
            }
        }

        // The country is always FINLAND here, whoever the user is.
        CountryCode countryCode = CountryCode.FINLAND;
        this.state = r1_2.h(new EditInfoState.InputData(type, currentEmail, countryCode));
    }

    @Override
    public final EditInfoState getUiState() {
        return (EditInfoState) this.state.getValue();
    }

    @Override
    public final void setUiState(EditInfoState.InputData value) {
        this.state.setValue(value);
    }
}
