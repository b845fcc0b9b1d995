/*
 * Implements the AuthRemote contract over four collaborators supplied once at construction. Most
 * calls do no work themselves: they build a new resource object, passing a leading null, this
 * client and any call arguments, and wrap it in a y0_2. Two calls differ. getSession returns the
 * AuthApi's getCallback value at once, and observeStatus converts AuthApi.getResult through
 * CoroutineFlowKt.toFlow and wraps it in an n0_2. String arguments are null-checked before the
 * resource is built, except sessionId.
 */
package app.auth.remote;

import app.analytics.CoroutineFlowKt;

import auth.data.AuthApi;

import domain.user.AuthRemote;
import domain.user.User;

import fi.velriria.mobile.data.core.api.ApiResultStore;

import mk0.n0_2;
import mk0.y0_2;

import ph0.Intrinsics;

public final class AuthRemoteClient implements AuthRemote {

    /**
     * Public, final and set only in the constructor; each resource receives the client itself
     * rather than these fields one by one.
     */
    public final AuthApi authService;
    public final UserDao dataSource;
    public final TokenDao tokenStore;
    public final ApiResultStore storage;

    public AuthRemoteClient(AuthApi authService, UserDao dataSource, TokenDao tokenStore, ApiResultStore storage) {
        this.authService = authService;
        this.dataSource = dataSource;
        this.tokenStore = tokenStore;
        this.storage = storage;
    }

    @Override // domain.user.AuthRemote
    public y0_2 observeSettings() {
        return new y0_2<>(new RefreshUserRemoteResource(null, this));
    }

    @Override // domain.user.AuthRemote
    public y0_2 observeAccounts() {
        return new y0_2<>(new VerifyEmployeeEmailResource(null, this));
    }

    @Override // domain.user.AuthRemote
    public y0_2 requestPhoneCode(String countryPrefix, String phoneNumber, String sessionId) {
        Intrinsics.checkNotNullParameter(countryPrefix, "countryPrefix");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        // countryPrefix and phoneNumber are each passed twice in the same order, followed by
        // sessionId, which has no null check.
        return new y0_2<>(new ChangePhoneRemoteResource(null, this, countryPrefix, phoneNumber, countryPrefix, phoneNumber, sessionId));
    }

    @Override // domain.user.AuthRemote
    public y0_2 observeItem(int phone) {
        // The int argument is forwarded as it is, with no range check.
        return new y0_2<>(new VerifyPaymentCallbackResource(null, this, phone));
    }

    @Override // domain.user.AuthRemote
    public y0_2 observeList() {
        return new y0_2<>(new ChangeDefaultBenefitResource(null, this));
    }

    @Override // domain.user.AuthRemote
    public User getSession() {
        // Synchronous: returns the AuthApi value directly, with no resource or y0_2 wrapper.
        return this.authService.getCallback();
    }

    @Override // domain.user.AuthRemote
    public y0_2 requestEmailCode(String email, String sessionId) {
        Intrinsics.checkNotNullParameter(email, "email");
        // email is passed twice before sessionId, which is not checked for null.
        return new y0_2<>(new PostBenefitRemoteResource(null, this, email, email, sessionId));
    }

    @Override // domain.user.AuthRemote
    public n0_2 observeStatus() {
        // The only call returning an n0_2. Its source is AuthApi.getResult, adapted by
        // CoroutineFlowKt.toFlow.
        return new n0_2(CoroutineFlowKt.toFlow(this.authService.getResult()));
    }

    @Override // domain.user.AuthRemote
    public y0_2 checkEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        return new y0_2<>(new PhoneUpdateRemoteResource(null, this, email));
    }

    @Override // domain.user.AuthRemote
    public y0_2 requestPhoneLogin(String countryPrefix, String phoneNumber) {
        Intrinsics.checkNotNullParameter(countryPrefix, "countryPrefix");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        return new y0_2<>(new EmailUpdateRemoteResource(null, this, countryPrefix, phoneNumber));
    }

    @Override // domain.user.AuthRemote
    public y0_2 observeProfile() {
        return new y0_2<>(new UserPaymentPrefillRemoteResource(null, this));
    }
}
