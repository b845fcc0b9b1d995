/*
 * Maps an authentication error code from the server, together with its list of strings, to the
 * matching AuthError.ApiError2 subtype. Matching runs in two stages. A switch on the string's hash
 * picks a candidate and confirms it with equals, storing a small index in c. A second switch on
 * that index then builds the error object. Fifteen codes are recognised, with indices 0 to 14.
 */
package app.error2;

import domain.resource.AuthError;

import java.util.Collections;

import java.util.List;

/**
 * Holds only a static method, so callers use it without an instance.
 */
public final class ErrorMapper {
    /**
     * Turns a server error code into a Resource.Error and passes list through. str must not be
     * null, because its hashCode is taken first. Unknown codes become StatusCodeErrorList.
     */
    public static final AuthError create(String str, List<String> list) {
        // c holds the index, 0 to 14, of the matched code, or 65535 when nothing matched; since c
        // is a char, 65535 serves as the no-match marker.
        char c;
        // Equal strings always share a hashCode but different strings can collide, so each case
        // re-checks with equals instead of trusting the hash alone.
        switch (str.hashCode()) {
            case -2129294852:
                if (str.equals("ILLEGAL_OTP_TOKEN")) {
                    c = 11;
                    break;
                } else {
                    // A hash hit whose text differs is treated exactly like an unknown code.
                    c = 65535;
                    break;
                }
            case -1421414571:
                if (str.equals("INVALID_CODE")) {
                    // '\f' is char 12; the escapes '\b', '\t', '\n', '\f' and '\r' in this method
                    // stand for 8, 9, 10, 12 and 13, and match the cases of the second switch.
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
            // Any hash not listed marks the code as unknown.
            default:
                c = 65535;
                break;
        }
        // Example: "INVALID_CODE" matches case -1421414571 and sets c to 12, so this switch
        // returns InvalidCodeError(list); an unlisted code keeps 65535 and reaches default.
        switch (c) {
            case 0:
                // Apart from cases 8 and 13, each case hands the caller's list straight to the
                // constructor, so whatever list came in is passed on as is.
                return new AuthError.ApiError2.PrefillTokenError(list);
            case 1:
                return new AuthError.ApiError2.UnsupportedCountryError(list);
            case 2:
                return new AuthError.ApiError2.LegalAgreementInvalidError(list);
            // Codes 3, 4, 8, 9, 11, 12 and 13 build OtpError subtypes; the others build direct
            // ApiError2 subtypes.
            case 3:
                return new AuthError.ApiError2.OtpError.InvalidCredentialsError(list);
            case 4:
                return new AuthError.ApiError2.OtpError.LoginNotAllowedError(list);
            case 5:
                return new AuthError.ApiError2.SiteNotFoundError(list);
            case 6:
                return new AuthError.ApiError2.LegalAgreementMissingError(list);
            case 7:
                return new AuthError.ApiError2.NotFoundError(list);
            case '\b':
                // This and REGISTRATION_NOT_ALLOWED ignore list and pass an empty list with their own code
                // string instead.
                return new AuthError.ApiError2.OtpError.OtpErrorWithReasons(Collections.emptyList(), "PHONE_NUMBER_NOT_FOUND");
            case '\t':
                return new AuthError.ApiError2.OtpError.OtpLoginNotSupportedError(list);
            case '\n':
                return new AuthError.ApiError2.InvalidEmailError(list);
            case 11:
                return new AuthError.ApiError2.OtpError.IllegalOtpTokenError(list);
            case '\f':
                return new AuthError.ApiError2.OtpError.InvalidCodeError(list);
            case '\r':
                // PHONE_NUMBER_NOT_FOUND builds OtpErrorWithReasons, while this code builds
                // OtpErrorWithCauses.
                return new AuthError.ApiError2.OtpError.OtpErrorWithCauses(Collections.emptyList(), "REGISTRATION_NOT_ALLOWED");
            case 14:
                return new AuthError.ApiError2.InvalidPhoneNumberError(list);
            default:
                // StatusCodeErrorList carries the unrecognised code and the list unchanged.
                return new AuthError.ApiError2.StatusCodeErrorList(str, list);
        }
    }
}
