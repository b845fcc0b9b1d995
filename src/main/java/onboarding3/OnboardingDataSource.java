package onboarding3;

import onboarding.LoginMethod;
import onboarding.OnboardingService;
import onboarding.OnboardingVerifyRequest;

import fi.velriria.mobile.data.core.api.ApiCall;
import fi.velriria.mobile.data.onboarding.dto.EmailChallengeRequestDto;
import fi.velriria.mobile.data.onboarding.dto.PhoneChallengeRequestDto;

import app.calmetia.state.PaymentStateMachine;

import domain.user.Country;

import java.util.ArrayList;

import mk0.y0_2;

import ph0.k_2;

public final class OnboardingDataSource implements OnboardingService {
    public final ApiCall api;
    public final OnboardingApi onboardingStatus;
    public final PaymentStateMachine scheduler;

    public OnboardingDataSource(ApiCall apiCall, OnboardingApi onboardingApi, PaymentStateMachine scheduler) {
        this.api = apiCall;
        this.onboardingStatus = onboardingApi;
        this.scheduler = scheduler;
    }

    @Override
    public y0_2 requestEmailOtp(String bankIdToken) {
        // Each operation checks its required string arguments with k_2.h, then returns a new y0_2
        // around a fresh continuation that holds this source.
        k_2.h(bankIdToken, "bankIdToken");
        return new y0_2<>(new BankIdCheckStatusLambda(null, this, bankIdToken));
    }

    @Override
    public y0_2 requestPhoneOtp(String onboardingToken) {
        k_2.h(onboardingToken, "onboardingToken");
        return new y0_2<>(new BankIdInitLambda(null, this, onboardingToken));
    }

    @Override
    public y0_2 cancelOnboarding() {
        return new y0_2<>(new OnboardingConfigLambda(null, this));
    }

    @Override
    public y0_2 registerCompany(String prefix, String phoneNumber, String formattedPhoneNumber, String token) {
        k_2.h(prefix, "prefix");
        k_2.h(token, "token");
        // Shares PhoneChallengeContinuation with loadOnboarding; only this call sends the phone
        // fields, and phoneNumber and formattedPhoneNumber are not checked.
        return new y0_2<>(new PhoneChallengeContinuation(null, this, new PhoneChallengeRequestDto.WithPhoneNumber(token, prefix, phoneNumber, formattedPhoneNumber)));
    }

    @Override
    public y0_2 verifyProofToken(String email, String confirmation, String token) {
        k_2.h(token, "token");
        // Shares EmailChallengeContinuation with deleteSession; this variant also carries email
        // and confirmation, which are not checked.
        return new y0_2<>(new EmailChallengeContinuation(null, this, new EmailChallengeRequestDto.WithEmail(token, email, confirmation)));
    }

    @Override
    public y0_2 loadOnboarding(String token) {
        k_2.h(token, "token");
        // Same continuation as registerCompany, but sends only the token.
        return new y0_2<>(new PhoneChallengeContinuation(null, this, new PhoneChallengeRequestDto.WithoutPhoneNumber(token)));
    }

    @Override
    public y0_2 updateSecret(String code, String token) {
        k_2.h(token, "token");
        return new y0_2<>(new VerifyOtpRemoteResource(null, this, token, code));
    }

    @Override
    public y0_2 submitRequest(OnboardingVerifyRequest onboardingVerifyRequest) {
        // No argument check here; the request goes to the continuation as given.
        return new y0_2<>(new VerifyContinuation(null, this, onboardingVerifyRequest));
    }

    @Override
    public y0_2 startOnboarding(Country country, LoginMethod loginMethod, ArrayList phoneNumber) {
        k_2.h(country, "country");
        k_2.h(loginMethod, "option");
        return new y0_2<>(new InitContinuation(null, this, country, loginMethod, phoneNumber));
    }

    @Override
    public y0_2 deleteSession(String token) {
        k_2.h(token, "token");
        // Same continuation as verifyProofToken, with the token-only request variant.
        return new y0_2<>(new EmailChallengeContinuation(null, this, new EmailChallengeRequestDto.WithoutEmail(token)));
    }
}
