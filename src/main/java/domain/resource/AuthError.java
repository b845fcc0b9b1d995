/*
 * Defines a tree of error value types, each built with a string code that getCode returns. Types
 * under ApiError2 also carry a list of error strings. Some types carry a payload such as a
 * timestamp, a challenge or a details object. Most fixed-code types expose a shared INSTANCE, but
 * only the types that override equals and hashCode compare equal by type or by field. The rest
 * compare by identity. Nesting does not imply inheritance: several groups nested inside ApiError2
 * extend AuthError directly, so instanceof on the outer class does not match them.
 */
package domain.resource;

import app.biometric.ChallengeResponse;

import bankid.BankIdError;


import fi.velriria.mobile.data.user.benefits.ConnectEmployeeBenefit;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.Objects;

import onboarding.OnboardingVerifyStepsResponse;

import payment.PaymentFailureSource;



/**
 * Root of every error type here; the constructor stores one code string, and subclasses either
 * keep it or override getCode to return another field. No equals or hashCode is defined here, so
 * any subclass that does not override them compares by identity.
 */
public abstract class AuthError {
    /**
     * Set once by the constructor. For subclasses that override getCode this field can differ from
     * getCode; for example, an OtherAdyenError holds the group code here while getCode returns its
     * status.
     */
    public final String code;

    public AuthError(String code) {
        this.code = code;
    }

    /**
     * Base result is the stored code; ApiError2, AppError and several leaf types override this to
     * return their own copy of the code or a status string.
     */
    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        // Uses the runtime class's simple name, so a nested type prints only its own name, for
        // example "UnauthorizedError" without its enclosing classes; the type-equal singletons
        // override this with shorter fixed text.
        return getClass().getSimpleName();
    }

    /**
     * Equality is by identity here, so new AppUnknownError("APP_UNKNOWN") is not equal to
     * INSTANCE; compare with instanceof or getCode instead.
     */
    public static final class AppUnknownError extends AuthError {
        /**
         * Shared value to reuse instead of constructing new instances, since equals cannot match
         * copies.
         */
        public static final AppUnknownError INSTANCE = new AppUnknownError("APP_UNKNOWN");

        public AppUnknownError(String code) {
            super(code);
        }
    }

    /**
     * Fixed-code error with identity equality; the public constructor accepts any code, so only
     * INSTANCE is sure to carry "APP_INCORRECT_QR_HOST".
     */
    public static final class AppIncorrectQrHostError extends AuthError {
        public static final AppIncorrectQrHostError INSTANCE =
                new AppIncorrectQrHostError("APP_INCORRECT_QR_HOST");

        public AppIncorrectQrHostError(String code) {
            super(code);
        }
    }

    /**
     * Extends ApiError2, which is declared further down; Java resolves nested types anywhere in
     * the enclosing class. The errors and message fields refer to the same objects that ApiError2
     * stores as errors2 and code3.
     */
    public static abstract class PersonalDataError extends ApiError2 {
        public final List<String> errors;
        public final String message;

        public PersonalDataError(List<String> errors, String message) {
            super(errors, message);
            this.errors = errors;
            this.message = message;
        }

        @Override
        public String getCode() {
            // Returns message, which is the same string passed to ApiError2 as the code, so the
            // result matches code3 and the base code field.
            return message;
        }

        public static final class PersonalDataMismatchError extends PersonalDataError {
            /**
             * Always produces code "PERSONAL_DATA_MISMATCH" with an empty error list.
             */
            public PersonalDataMismatchError(int mask) {
                super(java.util.Collections.<String>emptyList(), "PERSONAL_DATA_MISMATCH");
            }
        }

        public static final class PersonalIdentificationNumberMismatchError extends PersonalDataError {
            public PersonalIdentificationNumberMismatchError() {
                // Delegates with null; both constructors produce code
                // "PERSONAL_IDENTIFICATION_NUMBER_MISMATCH" and an empty list.
                this(null);
            }

            public PersonalIdentificationNumberMismatchError(Object $constructor_marker) {
                super(java.util.Collections.<String>emptyList(), "PERSONAL_IDENTIFICATION_NUMBER_MISMATCH");
            }
        }

        /**
         * Takes both the list and the code from the caller, so getCode returns whatever message
         * was given rather than a fixed string.
         */
        public static final class PersonalDataErrorWithDetails extends PersonalDataError {
            public PersonalDataErrorWithDetails(List<String> errors, String message) {
                super(errors, message);
            }
        }
    }

    /**
     * Base for errors that pair a code with a list of error strings. The code is held both in
     * AuthError.code and in code3, and the list is held in errors2. Many subclasses keep a second
     * reference to the same list under their own field name.
     */
    public static abstract class ApiError2 extends AuthError {
        public final List<String> errors2;
        public final String code3;

        /**
         * super(code) must come first in Java, so the base code is set before errors2 and code3;
         * all three end up referring to the caller's objects.
         */
        public ApiError2(List<String> errors, String code) {
            super(code);
            this.errors2 = errors;
            this.code3 = code;
        }

        @Override
        public String getCode() {
            // Returns code3, which is the same string as the base code, so the override does not
            // change the value.
            return code3;
        }

        /**
         * Carries code "UNAUTHORIZED" and an empty list whichever constructor is used.
         */
        public static final class UnauthorizedError extends ApiError2 {
            public UnauthorizedError() {
                this(null);
            }

            public UnauthorizedError(Object $constructor_marker) {
                super(java.util.Collections.<String>emptyList(), "UNAUTHORIZED");
            }
        }

        /**
         * Carries code "EMPLOYEE_IS_DEACTIVATED" and the benefit object; equality is by identity,
         * so two errors with the same benefit are not equal.
         */
        public static final class EmployeeDeactivatedError extends ApiError2 {
            public final ConnectEmployeeBenefit benefit;

            public EmployeeDeactivatedError(ConnectEmployeeBenefit benefit) {
                super(java.util.Collections.<String>emptyList(), "EMPLOYEE_IS_DEACTIVATED");
                this.benefit = benefit;
            }
        }

        /**
         * Same shape as EmployeeDeactivatedError, but its code is "EMPLOYEE_IS_INACTIVE".
         */
        public static final class EmployeeInactiveError extends ApiError2 {
            public final ConnectEmployeeBenefit benefit;

            public EmployeeInactiveError(ConnectEmployeeBenefit benefit) {
                super(java.util.Collections.<String>emptyList(), "EMPLOYEE_IS_INACTIVE");
                this.benefit = benefit;
            }
        }

        /**
         * Fixed code "UNSUPPORTED_COUNTRY"; errors and the inherited errors2 refer to the same
         * list.
         */
        public static final class UnsupportedCountryError extends ApiError2 {
            public final List<String> errors;

            public UnsupportedCountryError(List<String> errors) {
                super(errors, "UNSUPPORTED_COUNTRY");
                this.errors = errors;
            }
        }

        /**
         * Nested inside ApiError2 but extends AuthError directly, so it has no errors2 or code3
         * and instanceof ApiError2 is false for it.
         */
        public static final class AppUnauthorizedError extends AuthError {
            public static final AppUnauthorizedError INSTANCE =
                    new AppUnauthorizedError("APP_UNAUTHORIZED");

            public AppUnauthorizedError(String code) {
                super(code);
            }
        }

        /**
         * Holds the moment the cooldown ends alongside the fixed code "COOLDOWN_PERIOD_ACTIVE".
         */
        public static final class CooldownPeriodActiveError extends ApiError2 {
            public final ZonedDateTime cooldownEnd;

            public CooldownPeriodActiveError(ZonedDateTime cooldownEnd) {
                super(java.util.Collections.<String>emptyList(), "COOLDOWN_PERIOD_ACTIVE");
                this.cooldownEnd = cooldownEnd;
            }
        }

        /**
         * Carries a nullable details object under the fixed code "BANK_ID_FAILED"; the mask
         * argument decides whether the given details are kept.
         */
        public static final class BankIdFailedError extends ApiError2 {
            public final BankIdError details;

            public BankIdFailedError() {
                // Passes mask 7; 7 & 4 is 4, which is nonzero, so details ends up null.
                this(null, 7);
            }

            public BankIdFailedError(BankIdError details, int mask) {
                super(java.util.Collections.<String>emptyList(), "BANK_ID_FAILED");
                // bit 4 of the mask means no details were given
                details = (mask & 4) != 0 ? null : details;
                // The parameter is reassigned before storing, so the field holds the masked value.
                // Mask 3 gives 3 & 4 = 0 and keeps the argument, while mask 4 or 7 stores null.
                this.details = details;
            }
        }

        /**
         * Nested inside ApiError2 but extends AuthError directly; every subclass passes the same
         * group code to AuthError, so its subclasses tell cases apart by type or by status.
         */
        public static abstract class AdyenError extends AuthError {
            public AdyenError() {
                super("ADYEN_ERROR");
            }

            public static final class AdyenTimeoutError extends AdyenError {
                /**
                 * Any AdyenTimeoutError equals INSTANCE because equals checks only the type.
                 */
                public static final AdyenTimeoutError INSTANCE = new AdyenTimeoutError();

                public AdyenTimeoutError() {
                    super();
                }

                @Override
                public boolean equals(Object o) {
                    // Compares by type alone, since the class has no fields of its own beyond the
                    // shared group code.
                    return this == o || o instanceof AdyenTimeoutError;
                }

                @Override
                public int hashCode() {
                    // A constant keeps hashCode consistent with the type-only equals, because all
                    // instances are equal and so must hash alike.
                    return 1619303460;
                }

                @Override
                public String toString() {
                    // Replaces the simple class name that AuthError.toString would give.
                    return "AdyenTimeout";
                }
            }

            /**
             * Wraps a status string that doubles as its code. The code field hides AuthError.code,
             * so reading code through an AuthError reference gives the group code, while reading
             * it through this type gives the status. getCode returns the status either way.
             */
            public static final class OtherAdyenError extends AdyenError {
                public final String status;
                public final String code;

                public OtherAdyenError(String status) {
                    super();
                    this.status = status;
                    // Copies status into this class's own code field, which is what getCode reads.
                    this.code = status;
                }

                @Override
                public String getCode() {
                    return code;
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    }
                    if (!(o instanceof OtherAdyenError)) {
                        return false;
                    }
                    // Only status is compared; code is always a copy of status, so comparing it
                    // would add nothing.
                    return Objects.equals(status, ((OtherAdyenError) o).status);
                }

                @Override
                public int hashCode() {
                    // Dereferences status directly, so status must be non-null to hash, even
                    // though equals accepts null through Objects.equals.
                    return status.hashCode();
                }

                @Override
                public String toString() {
                    return "OtherAdyenError(status=" + status + ")";
                }
            }
        }

        /**
         * Same mask pattern as BankIdFailedError, holding an onboarding steps response under the
         * code "ACCOUNT_BLOCKED".
         */
        public static final class AccountBlockedError extends ApiError2 {
            public final OnboardingVerifyStepsResponse details;

            public AccountBlockedError() {
                // Mask 7 has bit value 4 set, so the no-argument form stores null details.
                this(null, 7);
            }

            public AccountBlockedError(OnboardingVerifyStepsResponse details, int mask) {
                super(java.util.Collections.<String>emptyList(), "ACCOUNT_BLOCKED");
                // bit 4 of the mask means no details were given
                details = (mask & 4) != 0 ? null : details;
                // Stores the masked parameter: for example, mask 0 keeps the given details, and
                // mask 4 drops them.
                this.details = details;
            }
        }

        /**
         * Holds the challenge to present with the code "CHALLENGE_REQUIRED"; equality is by
         * identity.
         */
        public static final class ChallengeRequiredError extends ApiError2 {
            public final ChallengeResponse challenge;

            public ChallengeRequiredError(ChallengeResponse challenge) {
                super(java.util.Collections.<String>emptyList(), "CHALLENGE_REQUIRED");
                this.challenge = challenge;
            }
        }

        /**
         * Code and list both come from the caller; statusCode and the inherited code3 refer to the
         * same string, so the getCode override returns the same value as ApiError2 would.
         */
        public static final class StatusCodeErrorList extends ApiError2 {
            public final String statusCode;
            public final List<String> errors;

            public StatusCodeErrorList(String statusCode, List<String> errors) {
                super(errors, statusCode);
                this.statusCode = statusCode;
                this.errors = errors;
            }

            @Override
            public String getCode() {
                return statusCode;
            }
        }

        /**
         * Behaves like StatusCodeErrorList, with its list reference kept under the name errors3;
         * the two types can only be told apart by instanceof.
         */
        public static final class StatusCodeError extends ApiError2 {
            public final String statusCode;
            public final List<String> errors3;

            public StatusCodeError(String statusCode, List<String> errors) {
                super(errors, statusCode);
                this.statusCode = statusCode;
                this.errors3 = errors;
            }

            @Override
            public String getCode() {
                return statusCode;
            }
        }

        /**
         * Caller-supplied code with an empty error list.
         */
        public static final class SingleStatusError extends ApiError2 {
            public final String statusCode;

            public SingleStatusError(String statusCode) {
                super(java.util.Collections.<String>emptyList(), statusCode);
                this.statusCode = statusCode;
            }

            @Override
            public String getCode() {
                return statusCode;
            }
        }

        /**
         * Abstract group whose five subclasses each pass the caller's message through as the code,
         * so the concrete type, not getCode, tells them apart.
         */
        public static abstract class MessageError extends ApiError2 {
            public final List<String> errors;
            public final String message;

            public MessageError(List<String> errors, String message) {
                super(errors, message);
                this.errors = errors;
                this.message = message;
            }

            @Override
            public String getCode() {
                // Returns message, which is the same string stored as code3.
                return message;
            }

            /**
             * Code comes from the message argument and is not fixed to any string; callers
             * identify this case with instanceof.
             */
            public static final class CountryNotSupportedError extends MessageError {
                public CountryNotSupportedError(List<String> errors, String message) {
                    super(errors, message);
                }
            }

            /**
             * Same construction as the other MessageError subclasses; only the type marks this
             * case.
             */
            public static final class ApiKeyNotFoundError extends MessageError {
                public ApiKeyNotFoundError(List<String> errors, String message) {
                    super(errors, message);
                }
            }

            /**
             * Only the type marks this case; the code is whatever message was passed.
             */
            public static final class NoFundingSourceError extends MessageError {
                public NoFundingSourceError(List<String> errors, String message) {
                    super(errors, message);
                }
            }

            /**
             * Only the type marks this case; the code is whatever message was passed.
             */
            public static final class WalletPaymentsNotSupportedError extends MessageError {
                public WalletPaymentsNotSupportedError(List<String> errors, String message) {
                    super(errors, message);
                }
            }

            /**
             * Only the type marks this case; the code is whatever message was passed.
             */
            public static final class SiteNotActiveError extends MessageError {
                public SiteNotActiveError(List<String> errors, String message) {
                    super(errors, message);
                }
            }
        }

        /**
         * First of five concrete ApiError2 types with identical constructors taking a list and a
         * code. They differ only by class, so switching on getCode cannot separate them.
         */
        public static final class ErrorWithMessages extends ApiError2 {
            public ErrorWithMessages(List<String> errors, String message) {
                super(errors, message);
            }
        }

        /**
         * Identical construction to ErrorWithMessages; identified by type only.
         */
        public static final class ErrorWithCauses extends ApiError2 {
            public ErrorWithCauses(List<String> errors, String message) {
                super(errors, message);
            }
        }

        /**
         * Identical construction to ErrorWithMessages; identified by type only.
         */
        public static final class ErrorWithFields extends ApiError2 {
            public ErrorWithFields(List<String> errors, String message) {
                super(errors, message);
            }
        }

        /**
         * Identical construction to ErrorWithMessages; identified by type only.
         */
        public static final class ErrorWithReasons extends ApiError2 {
            public ErrorWithReasons(List<String> errors, String message) {
                super(errors, message);
            }
        }

        /**
         * Identical construction to ErrorWithMessages; identified by type only.
         */
        public static final class ErrorWithDetails extends ApiError2 {
            public ErrorWithDetails(List<String> errors, String message) {
                super(errors, message);
            }
        }

        /**
         * Fixed code "NOT_FOUND"; the caller's list is kept both here and in errors2.
         */
        public static final class NotFoundError extends ApiError2 {
            public final List<String> errors;

            public NotFoundError(List<String> errors) {
                super(errors, "NOT_FOUND");
                this.errors = errors;
            }
        }

        /**
         * Fixed code "INVALID_PHONE_NUMBER" with the caller's list.
         */
        public static final class InvalidPhoneNumberError extends ApiError2 {

            public final List<String> errors;

            public InvalidPhoneNumberError(List<String> errors) {
                super(errors, "INVALID_PHONE_NUMBER");
                this.errors = errors;
            }
        }

        /**
         * Fixed code "INVALID_EMAIL" with the caller's list.
         */
        public static final class InvalidEmailError extends ApiError2 {
            public final List<String> errors;

            public InvalidEmailError(List<String> errors) {
                super(errors, "INVALID_EMAIL");
                this.errors = errors;
            }
        }

        /**
         * Fixed code "LEGAL_AGREEMENT_INVALID" with the caller's list.
         */
        public static final class LegalAgreementInvalidError extends ApiError2 {
            public final List<String> errors;

            public LegalAgreementInvalidError(List<String> errors) {
                super(errors, "LEGAL_AGREEMENT_INVALID");
                this.errors = errors;
            }
        }

        /**
         * Fixed code "LEGAL_AGREEMENT_MISSING_REQUIRED" with the caller's list.
         */
        public static final class LegalAgreementMissingError extends ApiError2 {

            public final List<String> errors;

            public LegalAgreementMissingError(List<String> errors) {
                super(errors, "LEGAL_AGREEMENT_MISSING_REQUIRED");
                this.errors = errors;
            }
        }

        /**
         * Fixed code "PREFILL_TOKEN_ERROR" with the caller's list.
         */
        public static final class PrefillTokenError extends ApiError2 {

            public final List<String> errors;

            public PrefillTokenError(List<String> errors) {
                super(errors, "PREFILL_TOKEN_ERROR");
                this.errors = errors;
            }
        }

        /**
         * Inside ApiError2 the simple name PaymentError refers to this class. That is why
         * FailedQrCodePaymentError below spells out paymentdetails.PaymentError in full.
         */
        public static final class PaymentError extends ApiError2 {

            /**
             * Source of the payment failure, stored next to the fixed code "PAYMENT_ERROR" and an
             * empty list.
             */
            public final PaymentFailureSource paymentError;

            public PaymentError(PaymentFailureSource paymentError) {
                super(java.util.Collections.<String>emptyList(), "PAYMENT_ERROR");
                this.paymentError = paymentError;
            }
        }

        /**
         * Nested inside ApiError2 but extends AuthError directly; every subclass inherits the
         * group code "SECRET_ERROR" unless it overrides getCode, as OtherSecretError does.
         */
        public static abstract class SecretError extends AuthError {
            public SecretError() {
                super("SECRET_ERROR");
            }

            public static final class FeatureDisabledError extends SecretError {
                /**
                 * Equality is by type, so any new FeatureDisabledError equals INSTANCE.
                 */
                public static final FeatureDisabledError INSTANCE = new FeatureDisabledError();

                public FeatureDisabledError() {
                    super();
                }

                @Override
                public boolean equals(Object o) {
                    return this == o || o instanceof FeatureDisabledError;
                }

                @Override
                public int hashCode() {
                    // Fixed hash matching the type-only equals.
                    return 35223385;
                }

                @Override
                public String toString() {
                    return "FeatureDisabled";
                }
            }

            public static final class FullAuthenticationRequiredError extends SecretError {
                /**
                 * Type-equal singleton; getCode returns the group code.
                 */
                public static final FullAuthenticationRequiredError INSTANCE =
                        new FullAuthenticationRequiredError();

                public FullAuthenticationRequiredError() {
                    super();
                }

                @Override
                public boolean equals(Object o) {
                    return this == o || o instanceof FullAuthenticationRequiredError;
                }

                @Override
                public int hashCode() {
                    // Fixed hash matching the type-only equals.
                    return 947477887;
                }

                @Override
                public String toString() {
                    return "FullAuthenticationRequired";
                }
            }

            public static final class SecretAlreadyExistsError extends SecretError {
                /**
                 * Type-equal singleton; getCode returns the group code.
                 */
                public static final SecretAlreadyExistsError INSTANCE =
                        new SecretAlreadyExistsError();

                public SecretAlreadyExistsError() {
                    super();
                }

                @Override
                public boolean equals(Object o) {
                    return this == o || o instanceof SecretAlreadyExistsError;
                }

                @Override
                public int hashCode() {
                    // Fixed hash matching the type-only equals.
                    return 684107339;
                }

                @Override
                public String toString() {
                    return "SecretAlreadyExists";
                }
            }

            public static final class ChallengeExpiredError extends SecretError {
                /**
                 * Type-equal singleton; getCode returns the group code.
                 */
                public static final ChallengeExpiredError INSTANCE = new ChallengeExpiredError();

                public ChallengeExpiredError() {
                    super();
                }

                @Override
                public boolean equals(Object o) {
                    return this == o || o instanceof ChallengeExpiredError;
                }

                @Override
                public int hashCode() {
                    // Fixed hash matching the type-only equals.
                    return 1141793371;
                }

                @Override
                public String toString() {
                    return "ChallengeExpired";
                }
            }

            public static final class SomethingWentWrongError extends SecretError {
                /**
                 * Type-equal singleton; getCode returns the group code.
                 */
                public static final SomethingWentWrongError INSTANCE =
                        new SomethingWentWrongError();

                public SomethingWentWrongError() {
                    super();
                }

                @Override
                public boolean equals(Object o) {
                    return this == o || o instanceof SomethingWentWrongError;
                }

                @Override
                public int hashCode() {
                    // Fixed hash matching the type-only equals.
                    return 587713656;
                }

                @Override
                public String toString() {
                    return "SomethingWentWrong";
                }
            }

            public static final class PinsDontMatchError extends SecretError {
                /**
                 * Type-equal singleton; getCode returns the group code.
                 */
                public static final PinsDontMatchError INSTANCE = new PinsDontMatchError();

                public PinsDontMatchError() {
                    super();
                }

                @Override
                public boolean equals(Object o) {
                    return this == o || o instanceof PinsDontMatchError;
                }

                @Override
                public int hashCode() {
                    // Fixed hash matching the type-only equals; a negative value is valid for an
                    // int hash.
                    return -1074610595;
                }

                @Override
                public String toString() {
                    return "PinsDontMatch";
                }
            }

            /**
             * Carries an attempt count. The constructor implicitly calls SecretError(), so the
             * code is the group code and only attempts varies between instances.
             */
            public static final class ChallengeFailedError extends SecretError {
                public final int attempts;

                public ChallengeFailedError(int attempts) {
                    this.attempts = attempts;
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    }
                    if (!(o instanceof ChallengeFailedError)) {
                        return false;
                    }
                    // Two errors are equal exactly when their counts match, so
                    // ChallengeFailedError(2) does not equal ChallengeFailedError(3).
                    return attempts == ((ChallengeFailedError) o).attempts;
                }

                @Override
                public int hashCode() {
                    // Integer.hashCode returns the value itself, so attempts 3 hashes to 3 and
                    // equal counts always hash alike.
                    return Integer.hashCode(attempts);
                }

                @Override
                public String toString() {
                    return "ChallengeFailed(attempts=" + this.attempts + ")";
                }
            }

            /**
             * Holds the fields of a problem-style response; status is also copied into statusCode
             * so that getCode returns it instead of the group code.
             */
            public static final class OtherSecretError extends SecretError {
                public final String status;
                public final String type;
                public final String title;
                public final String detail;
                public final String instance;
                public final String statusCode;

                public OtherSecretError(String status, String type, String title, String detail, String instance) {
                    super();
                    this.status = status;
                    this.type = type;
                    this.title = title;
                    this.detail = detail;
                    this.instance = instance;
                    this.statusCode = status;
                }

                @Override
                public String getCode() {
                    // Returns the status, for example "409", rather than the shared group code
                    // that the base field holds.
                    return statusCode;
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    }
                    if (!(o instanceof OtherSecretError)) {
                        return false;
                    }
                    OtherSecretError other = (OtherSecretError) o;
                    // statusCode is skipped because it always equals status; the other five fields
                    // are compared null-safely.
                    return Objects.equals(status, other.status)
                            && Objects.equals(type, other.type)
                            && Objects.equals(title, other.title)
                            && Objects.equals(detail, other.detail)
                            && Objects.equals(instance, other.instance);
                }

                @Override
                public int hashCode() {
                    // Uses the usual 31-multiplier fold over the five fields in the order status,
                    // type, title, detail, instance. With type, detail and instance null, status
                    // hash s and title hash t, the result is s*923521 + t*961, wrapping on int
                    // overflow. status and title are dereferenced directly, so both must be
                    // non-null to hash.
                    int result = status.hashCode() * 31;
                    result = (result + (type == null ? 0 : type.hashCode())) * 31;
                    result = (result + title.hashCode()) * 31;
                    result = (result + (detail == null ? 0 : detail.hashCode())) * 31;
                    return result + (instance == null ? 0 : instance.hashCode());
                }

                @Override
                public String toString() {
                    return "OtherSecretError(status=" + status + ", type=" + type + ", title=" + title
                            + ", detail=" + detail + ", instance=" + instance + ")";
                }
            }
        }

        /**
         * Abstract group for one-time-code failures; like MessageError it returns the message as
         * the code. Several subclasses fix that message to a constant.
         */
        public static abstract class OtpError extends ApiError2 {
            public final List<String> errors;
            public final String message;

            public OtpError(List<String> errors, String message) {
                super(errors, message);
                this.errors = errors;
                this.message = message;
            }

            @Override
            public String getCode() {
                // Returns message, the same string as code3.
                return message;
            }

            /**
             * Always stores the code "LEGACY_LOGIN_AND_REGISTRATION_SUPPORTED". Its errors field
             * refers to the same list as OtpError.errors and errors2.
             */
            public static final class LegacyLoginAndRegistrationError extends OtpError {
                public final List<String> errors;

                public LegacyLoginAndRegistrationError(List<String> errors, String message) {
                    super(errors, "LEGACY_LOGIN_AND_REGISTRATION_SUPPORTED");
                    this.errors = errors;
                }
            }

            /**
             * Always stores the code "LEGACY_LOGIN_SUPPORTED", whatever message is passed.
             */
            public static final class LegacyLoginError extends OtpError {
                public final List<String> errors;

                public LegacyLoginError(List<String> errors, String message) {
                    super(errors, "LEGACY_LOGIN_SUPPORTED");
                    this.errors = errors;
                }
            }

            /**
             * Fixed code "OTP_LOGIN_NOT_SUPPORTED" with the caller's list.
             */
            public static final class OtpLoginNotSupportedError extends OtpError {

                public final List<String> errors;

                public OtpLoginNotSupportedError(List<String> errors) {
                    super(errors, "OTP_LOGIN_NOT_SUPPORTED");
                    this.errors = errors;
                }
            }

            /**
             * Fixed code "LOGIN_NOT_ALLOWED" with the caller's list.
             */
            public static final class LoginNotAllowedError extends OtpError {

                public final List<String> errors;

                public LoginNotAllowedError(List<String> errors) {
                    super(errors, "LOGIN_NOT_ALLOWED");
                    this.errors = errors;
                }
            }

            /**
             * Fixed code "INVALID_CODE" with the caller's list.
             */
            public static final class InvalidCodeError extends OtpError {
                public final List<String> errors;

                public InvalidCodeError(List<String> errors) {
                    super(errors, "INVALID_CODE");
                    this.errors = errors;
                }
            }

            /**
             * Fixed code "ILLEGAL_OTP_TOKEN" with the caller's list.
             */
            public static final class IllegalOtpTokenError extends OtpError {
                public final List<String> errors;

                public IllegalOtpTokenError(List<String> errors) {
                    super(errors, "ILLEGAL_OTP_TOKEN");
                    this.errors = errors;
                }
            }

            /**
             * Fixed code "INVALID_CREDENTIALS" with the caller's list.
             */
            public static final class InvalidCredentialsError extends OtpError {
                public final List<String> errors;

                public InvalidCredentialsError(List<String> errors) {
                    super(errors, "INVALID_CREDENTIALS");
                    this.errors = errors;
                }
            }

            /**
             * Caller-supplied code, so this and the next two types differ only by class.
             */
            public static final class OtpErrorWithReasons extends OtpError {
                public OtpErrorWithReasons(List<String> errors, String message) {
                    super(errors, message);
                }
            }

            /**
             * Caller-supplied code; identified by type only.
             */
            public static final class OtpErrorWithCauses extends OtpError {
                public OtpErrorWithCauses(List<String> errors, String message) {
                    super(errors, message);
                }
            }

            /**
             * Caller-supplied code; identified by type only.
             */
            public static final class OtpErrorWithDetails extends OtpError {
                public OtpErrorWithDetails(List<String> errors, String message) {
                    super(errors, message);
                }
            }
        }

        /**
         * Fixed code "SITE_NOT_FOUND" with the caller's list.
         */
        public static final class SiteNotFoundError extends ApiError2 {
            public final List<String> errors;

            public SiteNotFoundError(List<String> errors) {
                super(errors, "SITE_NOT_FOUND");
                this.errors = errors;
            }
        }

        /**
         * Nested inside ApiError2 but extends AuthError directly; each subclass passes its own
         * code, and every subclass defines equals and hashCode.
         */
        public static abstract class QrCodePaymentError extends AuthError {
            public QrCodePaymentError(String code) {
                super(code);
            }

            public static final class IncorrectPaymentStatusError extends QrCodePaymentError {

                /**
                 * Type-equal singleton, so any new instance equals this one, whatever code it was
                 * built with.
                 */
                public static final IncorrectPaymentStatusError INSTANCE =
                        new IncorrectPaymentStatusError("INCORRECT_PAYMENT_STATUS");

                public IncorrectPaymentStatusError(String code) {
                    super(code);
                }

                @Override
                public boolean equals(Object o) {
                    return this == o || o instanceof IncorrectPaymentStatusError;
                }

                @Override
                public int hashCode() {
                    // Fixed hash matching the type-only equals.
                    return 1272566740;
                }

                @Override
                public String toString() {
                    // Fixed text that differs from the simple class name.
                    return "IncorrectPaymentStatusErrorType";
                }
            }

            public static final class ExpiredQrCodePaymentError extends QrCodePaymentError {

                /**
                 * Type-equal singleton for the code "EXPIRED_QR_CODE_PAYMENT".
                 */
                public static final ExpiredQrCodePaymentError INSTANCE =
                        new ExpiredQrCodePaymentError("EXPIRED_QR_CODE_PAYMENT");

                public ExpiredQrCodePaymentError(String code) {
                    super(code);
                }

                @Override
                public boolean equals(Object o) {
                    return this == o || o instanceof ExpiredQrCodePaymentError;
                }

                @Override
                public int hashCode() {
                    // Fixed hash matching the type-only equals.
                    return 540574644;
                }

                @Override
                public String toString() {
                    return "ExpiredQrCodePaymentErrorType";
                }
            }

            public static final class CancelledQrCodePaymentError extends QrCodePaymentError {

                /**
                 * Type-equal singleton for the code "CANCELLED_QR_CODE_PAYMENT".
                 */
                public static final CancelledQrCodePaymentError INSTANCE =
                        new CancelledQrCodePaymentError("CANCELLED_QR_CODE_PAYMENT");

                public CancelledQrCodePaymentError(String code) {
                    super(code);
                }

                @Override
                public boolean equals(Object o) {
                    return this == o || o instanceof CancelledQrCodePaymentError;
                }

                @Override
                public int hashCode() {
                    // Fixed hash matching the type-only equals.
                    return -114075744;
                }

                @Override
                public String toString() {
                    return "CancelledQrCodePaymentErrorType";
                }
            }

            public static final class InvalidQrCodeError extends QrCodePaymentError {

                /**
                 * Type-equal singleton for the code "INVALID_QR_CODE".
                 */
                public static final InvalidQrCodeError INSTANCE =
                        new InvalidQrCodeError("INVALID_QR_CODE");

                public InvalidQrCodeError(String code) {
                    super(code);
                }

                @Override
                public boolean equals(Object o) {
                    return this == o || o instanceof InvalidQrCodeError;
                }

                @Override
                public int hashCode() {
                    // Fixed hash matching the type-only equals.
                    return 1725852056;
                }

                @Override
                public String toString() {
                    return "InvalidQrCodeErrorType";
                }
            }

            /**
             * The detail text doubles as the code: new UnknownQrCodePaymentError("X").getCode()
             * returns "X".
             */
            public static final class UnknownQrCodePaymentError extends QrCodePaymentError {

                public final String detail;

                public UnknownQrCodePaymentError(String detail) {
                    super(detail);
                    this.detail = detail;
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    }
                    if (!(o instanceof UnknownQrCodePaymentError)) {
                        return false;
                    }
                    return Objects.equals(detail, ((UnknownQrCodePaymentError) o).detail);
                }

                @Override
                public int hashCode() {
                    // detail must be non-null to hash, although equals compares it null-safely.
                    return detail.hashCode();
                }

                @Override
                public String toString() {
                    return "UnknownQrCodePaymentErrorType(detail=" + detail + ")";
                }
            }

            public static final class FailedQrCodePaymentError extends QrCodePaymentError {

                /**
                 * Fully qualified because the simple name PaymentError resolves to
                 * ApiError2.PaymentError inside this scope.
                 */
                public final paymentdetails.PaymentError detailsErrorCode;

                public FailedQrCodePaymentError(paymentdetails.PaymentError detailsErrorCode) {
                    // The code is fixed; the detail object only affects equality and toString.
                    super("FAILED_QR_CODE_PAYMENT");
                    this.detailsErrorCode = detailsErrorCode;
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    }
                    if (!(o instanceof FailedQrCodePaymentError)) {
                        return false;
                    }
                    return Objects.equals(detailsErrorCode, ((FailedQrCodePaymentError) o).detailsErrorCode);
                }

                @Override
                public int hashCode() {
                    // Hashes only the details, matching equals; the details must be non-null.
                    return detailsErrorCode.hashCode();
                }

                @Override
                public String toString() {
                    return "FailedQrCodePaymentErrorType(detailsErrorCode=" + detailsErrorCode + ")";
                }
            }

            public static final class UnexpectedQrCodeStateError extends QrCodePaymentError {

                /**
                 * Untyped snapshot of the response that was in an unexpected state; equality
                 * delegates to that object's own equals.
                 */
                public final Object qrCodePaymentResponse;

                public UnexpectedQrCodeStateError(Object qrCodePaymentResponse) {
                    super("UNEXPECTED_QR_CODE_PAYMENT_STATE");
                    this.qrCodePaymentResponse = qrCodePaymentResponse;
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    }
                    if (!(o instanceof UnexpectedQrCodeStateError)) {
                        return false;
                    }
                    return Objects.equals(qrCodePaymentResponse,
                            ((UnexpectedQrCodeStateError) o).qrCodePaymentResponse);
                }

                @Override
                public int hashCode() {
                    // Delegates to the response's hashCode, so the response must be non-null to
                    // hash.
                    return qrCodePaymentResponse.hashCode();
                }

                @Override
                public String toString() {
                    return "UnexpectedQrCodeStateErrorType(qRCodePaymentResponse=" + qrCodePaymentResponse + ")";
                }
            }
        }
    }

    /**
     * Declared directly in AuthError and extends ApiError2, so instanceof ApiError2 matches it.
     * getCode returns the message given to each subclass.
     */
    public static abstract class OnboardingError extends ApiError2 {
        public final List<String> errors;
        public final String message;

        public OnboardingError(List<String> errors, String message) {
            super(errors, message);
            this.errors = errors;
            this.message = message;
        }

        @Override
        public String getCode() {
            return message;
        }

        public static final class EmailAlreadyUsedError extends OnboardingError {
            /**
             * Delegates with null; both constructors produce code "EMAIL_ALREADY_USED" and an
             * empty list.
             */
            public EmailAlreadyUsedError() {
                this(null);
            }

            public EmailAlreadyUsedError(Object $constructor_marker) {
                super(java.util.Collections.<String>emptyList(), "EMAIL_ALREADY_USED");
            }
        }

        public static final class OnboardingFailedError extends OnboardingError {
            /**
             * Always produces code "ONBOARDING_ERROR" with an empty list.
             */
            public OnboardingFailedError(int mask) {
                super(java.util.Collections.<String>emptyList(), "ONBOARDING_ERROR");
            }
        }

        public static final class RequirementsNotMetError extends OnboardingError {
            public final OnboardingVerifyStepsResponse requirements;

            /**
             * Holds the unmet onboarding steps with the fixed code "REQUIREMENTS_NOT_MET".
             */
            public RequirementsNotMetError(OnboardingVerifyStepsResponse requirements) {
                super(java.util.Collections.<String>emptyList(), "REQUIREMENTS_NOT_MET");
                this.requirements = requirements;
            }

            // Always fails; an instance needs the requirements
            public RequirementsNotMetError() {
                super(null, null);
                // throw null raises a NullPointerException; the super call must still come first
                // because Java requires it.
                throw null;
            }
        }

        public static final class UnsupportedAppVersionError extends OnboardingError {
            public UnsupportedAppVersionError() {
                // Delegates with null; both constructors produce code "UNSUPPORTED_APP_VERSION".
                this(null);
            }

            public UnsupportedAppVersionError(Object $constructor_marker) {
                super(java.util.Collections.<String>emptyList(), "UNSUPPORTED_APP_VERSION");
            }
        }
    }

    /**
     * Client-side failures. The code field hides AuthError.code but holds the same string, so
     * getCode and both fields agree.
     */
    public static abstract class AppError extends AuthError {
        public final String code;

        public AppError(String code) {
            super(code);
            this.code = code;
        }

        @Override
        public String getCode() {
            return code;
        }

        public static final class AppClientGenericError extends AppError {

            /**
             * Identity equality, so reuse INSTANCE rather than constructing a new one.
             */
            public static final AppClientGenericError INSTANCE =
                    new AppClientGenericError("APP_CLIENT_GENERIC");

            public AppClientGenericError(String code) {
                super(code);
            }
        }

        public static final class AppServerGenericError extends AppError {

            /**
             * Identity equality, so reuse INSTANCE rather than constructing a new one.
             */
            public static final AppServerGenericError INSTANCE =
                    new AppServerGenericError("APP_SERVER_GENERIC");

            public AppServerGenericError(String code) {
                super(code);
            }
        }

        public static final class AppServerTimeoutError extends AppError {

            /**
             * Identity equality, so reuse INSTANCE rather than constructing a new one.
             */
            public static final AppServerTimeoutError INSTANCE =
                    new AppServerTimeoutError("APP_SERVER_TIMEOUT");

            public AppServerTimeoutError(String code) {
                super(code);
            }
        }

        public static final class AppOfflineError extends AppError {

            /**
             * Identity equality, so reuse INSTANCE rather than constructing a new one.
             */
            public static final AppOfflineError INSTANCE =
                    new AppOfflineError("APP_OFFLINE");

            public AppOfflineError(String code) {
                super(code);
            }
        }
    }

    /**
     * Groups location failures, each with its own INSTANCE and identity equality.
     */
    public static abstract class AppLocationError extends AuthError {
        public AppLocationError(String code) {
            super(code);
        }

        /**
         * Marker with no methods. Three of the six subclasses implement it: Resolvable, Problem
         * and Disabled. Callers can test instanceof LocationFailure instead of listing those
         * types.
         */
        public interface LocationFailure {

        }

        public static final class AppLocationResolvableProblemError extends AppLocationError implements LocationFailure {

            /**
             * Marked as a LocationFailure.
             */
            public static final AppLocationResolvableProblemError INSTANCE =
                    new AppLocationResolvableProblemError(
                            "APP_LOCATION_RESOLVABLE_PROBLEM");

            public AppLocationResolvableProblemError(String code) {
                super(code);
            }
        }

        public static final class AppLocationProblemError extends AppLocationError implements LocationFailure {

            /**
             * Marked as a LocationFailure and shares its code with the next two types.
             */
            public static final AppLocationProblemError INSTANCE =
                    new AppLocationProblemError("APP_LOCATION_PROBLEM");

            public AppLocationProblemError(String code) {
                super(code);
            }
        }

        public static final class AppLocationProblemSimpleError extends AppLocationError {
            /**
             * Same code as AppLocationProblemError but not a LocationFailure, so only the type
             * separates them.
             */
            public static final AppLocationProblemSimpleError INSTANCE =
                    new AppLocationProblemSimpleError("APP_LOCATION_PROBLEM");

            public AppLocationProblemSimpleError(String code) {
                super(code);
            }
        }

        public static final class AppLocationProblemPlainError extends AppLocationError {
            /**
             * Same code as AppLocationProblemError and AppLocationProblemSimpleError; it is not a
             * LocationFailure, so only the type separates these three.
             */
            public static final AppLocationProblemPlainError INSTANCE =
                    new AppLocationProblemPlainError("APP_LOCATION_PROBLEM");

            public AppLocationProblemPlainError(String code) {
                super(code);
            }
        }

        public static final class AppLocationDisabledError extends AppLocationError implements LocationFailure {

            /**
             * Marked as a LocationFailure.
             */
            public static final AppLocationDisabledError INSTANCE =
                    new AppLocationDisabledError("APP_LOCATION_DISABLED");

            public AppLocationDisabledError(String code) {
                super(code);
            }
        }

        public static final class AppLocationTimeoutError extends AppLocationError {
            /**
             * Not a LocationFailure, so a check against the marker does not match it.
             */
            public static final AppLocationTimeoutError INSTANCE =
                    new AppLocationTimeoutError("APP_LOCATION_TIMEOUT");

            public AppLocationTimeoutError(String code) {
                super(code);
            }
        }
    }
}
