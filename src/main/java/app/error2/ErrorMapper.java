package app.error2;

import app.collections.b0_2;

import domain.resource.Resource;

import java.util.List;

public final class ErrorMapper {
    /**
     * Turns a server error code into a Resource.Error and passes list through. str must not be
     * null, because its hashCode is taken first. Unknown codes become Other.
     */
    public static final Resource.Error fromCode(String str, List list) {
        // 65535, the largest char value, marks "no match" and leads to the default case below.
        char c;
        // Step one turns the code into an index from 0 to 14. The hash picks the case and equals
        // confirms it, so another string with the same hash still gets 65535.
        switch (str.hashCode()) {
            case -2129294852:
                if (str.equals("ILLEGAL_OTP_TOKEN")) {
                    c = 11;
                    break;
                } else {
                    c = 65535;
                    break;
                }
            case -1421414571:
                if (str.equals("INVALID_CODE")) {
                    // '\f' is 12; likewise '\b', '\t', '\n' and '\r' are 8, 9, 10 and 13, so the
                    // indices stay dense from 0 to 14.
                    c = '\f';
                    break;
                } else {
                    c = 65535;
                    break;
                }
            case -1133171624:
                if (str.equals("OTP_LOGIN_NOT_SUPPORTED")) {
                    c = '\t';
                    break;
                } else {
                    c = 65535;
                    break;
                }
            case -1112393964:
                if (str.equals("INVALID_EMAIL")) {
                    c = '\n';
                    break;
                } else {
                    c = 65535;
                    break;
                }
            case -976517004:
                if (str.equals("INVALID_CREDENTIALS")) {
                    c = 3;
                    break;
                } else {
                    c = 65535;
                    break;
                }
            case -898448418:
                if (str.equals("SITE_NOT_FOUND")) {
                    c = 5;
                    break;
                } else {
                    c = 65535;
                    break;
                }
            case -80520372:
                if (str.equals("UNSUPPORTED_COUNTRY")) {
                    c = 1;
                    break;
                } else {
                    c = 65535;
                    break;
                }
            case 1023286998:
                if (str.equals("NOT_FOUND")) {
                    c = 7;
                    break;
                } else {
                    c = 65535;
                    break;
                }
            case 1208564828:
                if (str.equals("LEGAL_AGREEMENT_INVALID")) {
                    c = 2;
                    break;
                } else {
                    c = 65535;
                    break;
                }
            case 1244709937:
                if (str.equals("PHONE_NUMBER_NOT_FOUND")) {
                    c = '\b';
                    break;
                } else {
                    c = 65535;
                    break;
                }
            case 1362669574:
                if (str.equals("LOGIN_NOT_ALLOWED")) {
                    c = 4;
                    break;
                } else {
                    c = 65535;
                    break;
                }
            case 1442968770:
                if (str.equals("INVALID_PHONE_NUMBER")) {
                    c = 14;
                    break;
                } else {
                    c = 65535;
                    break;
                }
            case 1651873171:
                if (str.equals("LEGAL_AGREEMENT_MISSING_REQUIRED")) {
                    c = 6;
                    break;
                } else {
                    c = 65535;
                    break;
                }
            case 1801249142:
                if (str.equals("REGISTRATION_NOT_ALLOWED")) {
                    c = '\r';
                    break;
                } else {
                    c = 65535;
                    break;
                }
            case 1887922121:
                if (str.equals("PREFILL_TOKEN_ERROR")) {
                    c = 0;
                    break;
                } else {
                    c = 65535;
                    break;
                }
            default:
                c = 65535;
                break;
        }
        // Step two builds the error from that index. A new code needs a case labelled with
        // String.hashCode of its exact text, an unused index, and a matching case here.
        switch (c) {
            case 0:
                return new Resource.Error.PrefillTokenError(list);
            case 1:
                return new Resource.Error.UnsupportedCountry(list);
            case 2:
                return new Resource.Error.LegalAgreementInvalid(list);
            case 3:
                return new Resource.Error.Auth.InvalidCredentials(list);
            case 4:
                return new Resource.Error.Auth.LoginNotAllowed(list);
            case 5:
                return new Resource.Error.SiteNotFound(list);
            case 6:
                return new Resource.Error.LegalAgreementMissingRequired(list);
            case 7:
                return new Resource.Error.NotFound(list);
            case '\b':
                // This and RegistrationNotAllowed ignore list and pass b0_2.a with their own code
                // string instead.
                return new Resource.Error.Auth.PhoneNumberNotFound(b0_2.a, "PHONE_NUMBER_NOT_FOUND");
            case '\t':
                return new Resource.Error.Auth.OtpLoginNotSupported(list);
            case '\n':
                return new Resource.Error.InvalidEmail(list);
            case 11:
                return new Resource.Error.Auth.IllegalOtpToken(list);
            case '\f':
                return new Resource.Error.Auth.InvalidCode(list);
            case '\r':
                return new Resource.Error.Auth.RegistrationNotAllowed(b0_2.a, "REGISTRATION_NOT_ALLOWED");
            case 14:
                return new Resource.Error.InvalidPhoneNumber(list);
            default:
                // Other carries the unrecognised code and the list unchanged.
                return new Resource.Error.Other(str, list);
        }
    }
}
