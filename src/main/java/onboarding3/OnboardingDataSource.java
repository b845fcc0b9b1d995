/*
 * Implements the onboarding service calls by building Flows. Each method checks its required
 * arguments with Intrinsics.checkNotNullParameter, then passes this source and the arguments,
 * sometimes wrapped in a request DTO, to a lambda or continuation object inside FlowKt.flow.
 * Because the flow is cold, no work starts until it is collected. The four constructor
 * dependencies are kept in fields for those objects to use.
 */
package onboarding3;

import onboarding.LoginMethod;
import onboarding.OnboardingService;
import onboarding.OnboardingVerifyRequest;

import fi.velriria.mobile.data.core.api.ApiCall;
import fi.velriria.mobile.data.onboarding.dto.EmailChallengeRequestDto;
import fi.velriria.mobile.data.onboarding.dto.PhoneChallengeRequestDto;

import app.calmetia.state.PaymentStateMachine;
import app.secrets.DeviceIdProvider;

import domain.user.Country;

import java.util.List;
import app.agreements.repository.LegalAgreement;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingDataSource implements OnboardingService {
    public final ApiCall apiCall;
    public final OnboardingApi onboardingStatus;
    public final PaymentStateMachine scheduler;
    public final DeviceIdProvider deviceIdProvider;

    public OnboardingDataSource(ApiCall apiCall, OnboardingApi onboardingApi, PaymentStateMachine scheduler, DeviceIdProvider deviceIdProvider) {
        this.apiCall = apiCall;
        this.onboardingStatus = onboardingApi;
        this.scheduler = scheduler;
        this.deviceIdProvider = deviceIdProvider;
    }

    /**
     * Passes the token to BankIdCheckStatusLambda, not to an email object.
     */
    @Override
    public Flow requestEmailOtp(String bankIdToken) {
        Intrinsics.checkNotNullParameter(bankIdToken, "bankIdToken");
        return FlowKt.flow(new BankIdCheckStatusLambda(this, bankIdToken));
    }

    @Override
    public Flow requestPhoneOtp(String onboardingToken) {
        Intrinsics.checkNotNullParameter(onboardingToken, "onboardingToken");
        return FlowKt.flow(new BankIdInitLambda(this, onboardingToken));
    }

    /**
     * Takes no input, so OnboardingConfigLambda receives only this source.
     */
    @Override
    public Flow cancelOnboarding() {
        return FlowKt.flow(new OnboardingConfigLambda(this));
    }

    /**
     * Only prefix and token are checked, so both phone fields may be null. The DTO takes the token
     * first, then prefix, phoneNumber and formattedPhoneNumber.
     */
    @Override
    public Flow registerCompany(String prefix, String phoneNumber, String formattedPhoneNumber, String token) {
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        Intrinsics.checkNotNullParameter(token, "token");
        return FlowKt.flow(new PhoneChallengeContinuation(this, new PhoneChallengeRequestDto.WithPhoneNumber(token, prefix, phoneNumber, formattedPhoneNumber)));
    }

    /**
     * Only the token is checked. The DTO gets token, email and confirmation in that order.
     */
    @Override
    public Flow verifyProofToken(String email, String confirmation, String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        return FlowKt.flow(new EmailChallengeContinuation(this, new EmailChallengeRequestDto.WithEmail(token, email, confirmation)));
    }

    /**
     * Shares PhoneChallengeContinuation with registerCompany and differs only in using the DTO
     * variant without a phone number.
     */
    @Override
    public Flow loadOnboarding(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        return FlowKt.flow(new PhoneChallengeContinuation(this, new PhoneChallengeRequestDto.WithoutPhoneNumber(token)));
    }

    /**
     * The token is passed before the code, which is the reverse of the parameter order, and the
     * code is not checked.
     */
    @Override
    public Flow updateSecret(String code, String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        return FlowKt.flow(new VerifyOtpRemoteResource(this, token, code));
    }

    /**
     * The request is passed unchecked.
     */
    @Override
    public Flow submitRequest(OnboardingVerifyRequest onboardingVerifyRequest) {
        return FlowKt.flow(new VerifyContinuation(this, onboardingVerifyRequest));
    }

    /**
     * loginMethod is checked under the name "option", so a null value is reported with that name;
     * the agreement list is not checked.
     */
    @Override
    public Flow startOnboarding(Country country, LoginMethod loginMethod, List<LegalAgreement> phoneNumber) {
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(loginMethod, "option");
        return FlowKt.flow(new InitContinuation(this, country, loginMethod, phoneNumber));
    }

    /**
     * Pairs with verifyProofToken through the variant without an email.
     */
    @Override
    public Flow confirmOnboarding(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        return FlowKt.flow(new EmailChallengeContinuation(this, new EmailChallengeRequestDto.WithoutEmail(token)));
    }
}
