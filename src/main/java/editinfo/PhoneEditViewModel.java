package editinfo;

import country.CountryCode;

import app.editinfo.EditInfoState;
import editinput.EditType;

import app.analytics.r1_2;

import l2.a2_2;

import app.payment6.BenefitUiMappersKt;

import domain.resource.StringResolver;

import domain.user.Country;
import domain.user.User;
import user.UserSource;

public final class PhoneEditViewModel extends EditInfoViewModelBase {

    public final StringResolver userRepository;
    public String countryCode;
    public String phoneNumber;
    public final a2_2 state;

    public PhoneEditViewModel(StringResolver userRepository, UserSource userSource) {
        this.userRepository = userRepository;

        User user = userSource.getUser();
        // The user's raw country code, or null without a user. The input state uses a separate
        // CountryCode below.
        this.countryCode = user != null ? user.countryCode : null;

        String str = "";
        // This field starts empty. The current number goes only into the initial input state.
        this.phoneNumber = "";

        EditType type = EditType.PHONE;

        // getUser is read again here. With no user or no number, the input starts as an empty
        // string.
        user = userSource.getUser();
        if (user != null) {
            String number = user.phoneNumber;
            if (number != null) {
                str = number;
            }
        }

        user = userSource.getUser();
        Country userCountry;
        final CountryCode country;
        // Without a user, or a user with no country, the input defaults to FINLAND.
        if (user != null && (userCountry = user.country) != null) {
            country = BenefitUiMappersKt.toCountryCode(userCountry);
        } else {
            country = CountryCode.FINLAND;
        }

        this.state = r1_2.h(new EditInfoState.InputData(type, str, country));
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
