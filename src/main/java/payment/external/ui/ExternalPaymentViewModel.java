/*
 * Drives the screen that completes a payment in an external web flow. onArgumentsReceived must
 * supply ExternalPaymentData first, because the deep-link handler and buildAnalyticsParams both
 * throw while data is unset. The WebViewCallback in listener ignores every page event and acts
 * only on deep links: a successful return passes the result value to
 * paymentRepository.cancelPayment and, when a Payment comes back, refreshes session and balances,
 * tracks the purchase and navigates on with confirmation data, while any other outcome tracks a
 * failure and returns to the merchant info screen. buildAnalyticsParams turns data into the
 * analytics properties both paths send.
 */
package payment.external.ui;

import kotlin.Pair;

import android.os.Bundle;

import app.balance2.BalancesRepository;
import app.menu.Direction;
import app.menu.NavigationCommand;
import app.payment.model2.Payment;
import app.payment6.ConfirmationData;
import app.payment6.ExternalPaymentData;
import app.payment6.Price;
import app.payment6.PriceConstants;

import capability.Capability;

import kotlin.collections.MapsKt;

import common.base.BaseViewModel;

import app.confirmation.ConfirmationMapper;

import db.amount.Amount2;
import funding.ItemCode.PaymentLocationType;

import analytics.Analytics;

import fi.eventbrokers.sporttipassimobile.R;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.lifecycle.MutableLiveData;

import logging.AppLogger;

import paymentdetails.FundingSource;

import payment.PaymentApi;

import kotlin.jvm.internal.Intrinsics;

import domain.resource.Refreshable;

import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;

import payment.PaymentData;

import callbacks.WebViewCallback;

import android.webkit.WebResourceRequest;
import webview.client.HttpAuthHandlerHolder;

public final class ExternalPaymentViewModel extends BaseViewModel {
    /**
     * Holds the constructor's eventLogger argument and receives the logEvent call; the analytics
     * argument goes to paymentTracker instead.
     */
    public final Analytics analytics;
    /**
     * Set by onArgumentsReceived; while it is unset, the deep-link handler and
     * buildAnalyticsParams throw UninitializedPropertyAccessException.
     */
    public ExternalPaymentData data;
    public final WebViewCallback listener;
    public final PaymentApi paymentRepository;
    /**
     * Holds the constructor's analytics argument and receives the purchase success and failure
     * track calls.
     */
    public final Analytics paymentTracker;
    public final MutableLiveData pendingResult = new MutableLiveData<>();
    /**
     * Refreshed once per successful payment, before the purchase is tracked.
     */
    public final Refreshable sessionManager;
    /**
     * Holds the BalancesRepository whose balance details are refreshed after a successful payment.
     */
    public final BalancesRepository viewState;

    public ExternalPaymentViewModel(PaymentApi paymentRepository, BalancesRepository balancesRepository, Analytics eventLogger, Refreshable refreshable, Analytics analytics) {
        this.paymentRepository = paymentRepository;
        this.viewState = balancesRepository;
        this.analytics = eventLogger;
        this.sessionManager = refreshable;
        this.paymentTracker = analytics;
        // Every WebView event except onDeepLink is ignored, so page loads, errors and auth
        // requests have no effect on this view model.
        this.listener = new WebViewCallback() {
            @Override // callbacks.WebViewCallback
            public final void onReceivedError(int i, String str) {
            }

            @Override // callbacks.WebViewCallback
            public final void onPageStarted(String str) {
            }

            @Override // callbacks.WebViewCallback
            public final void onUrlChanged(String str) {
            }

            @Override // callbacks.WebViewCallback
            public final void onReceivedHttpAuthRequest(HttpAuthHandlerHolder httpAuthHandlerHolder, String str, String str2) {
            }

            @Override // callbacks.WebViewCallback
            public final void onProgressChanged(int i) {
            }

            @Override // callbacks.WebViewCallback
            public final void onReceivedHttpError(int i, String str) {
            }

            @Override // callbacks.WebViewCallback
            public final void onResourceRequest(WebResourceRequest update) {
            }

            @Override // callbacks.WebViewCallback
            public final void onPageFinished(String str) {
            }

            // Handles the payment provider's return link and navigates to the confirmation or back to the merchant screen
            @Override // callbacks.WebViewCallback
            public final boolean onDeepLink(String str, String str2, LinkedHashMap<String, String> linkedHashMap) {
                // paymentTracker is read once here and used for both the success and the failure
                // track call.
                Analytics analytics = ExternalPaymentViewModel.this.paymentTracker;
                // Any link whose first two parts are not "fi.velriria" and "psp" returns false and
                // is left unhandled here.
                if (!Intrinsics.areEqual(str, "fi.velriria")) {
                    return false;
                }
                if (!Intrinsics.areEqual(str2, "psp")) {
                    return false;
                }
                // status may be absent; a missing or non-SUCCESS value goes straight to the
                // failure path.
                String str3 = (String) linkedHashMap.get("status");
                ExternalPaymentData externalPaymentData = ExternalPaymentViewModel.this.data;
                if (externalPaymentData == null) {
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
                // The ONLINE location (a remote payment) selects the remote variants of the analytics
                // events on both the success and the failure path.
                boolean z = externalPaymentData.paymentLocation == PaymentLocationType.ONLINE;
                // The failure path below is reached in three cases: status is not SUCCESS, result
                // is missing, or cancelPayment returns null.
                if (Intrinsics.areEqual(str3, "SUCCESS")) {
                    String uuid = (String) linkedHashMap.get("result");
                    if (uuid != null) {
                        // The raw result value is written to the app log before the payment call.
                        AppLogger.logger.log(uuid);
                        // The returned Payment is what the confirmation data is built from.
                        Payment cancelPayment = ExternalPaymentViewModel.this.paymentRepository.cancelPayment(uuid);
                        if (cancelPayment != null) {
                            // Logging, refresh, tracking and the balances refresh all happen before
                            // navigation, and only once a Payment was returned.
                            ExternalPaymentViewModel.this.analytics.logEvent(AnalyticsEvent.PAYMENT_COMPLETED);
                            Refreshable refreshable = ExternalPaymentViewModel.this.sessionManager;
                            refreshable.refresh();
                            analytics.track(z ? AnalyticsEvent.PURCHASE_REMOTE_SUCCESS : AnalyticsEvent.PURCHASE_SUCCESS, ExternalPaymentViewModel.this.buildAnalyticsParams());
                            ExternalPaymentViewModel.this.viewState.refreshBalancesDetails(false);
                            // The confirmation data is stored in the bundle under
                            // CONFIRMATION_DATA_ID for the destination screen to read.
                            ConfirmationData confirmationData = ConfirmationMapper.toConfirmationData(cancelPayment, R.id.screenMerchantInfo, false);
                            ExternalPaymentData externalPaymentData2 = ExternalPaymentViewModel.this.data;
                            if (externalPaymentData2 != null) {
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("CONFIRMATION_DATA_ID", confirmationData);
                                // The destination comes from data.onSuccessNavActionId, so whoever
                                // supplied the arguments decides where a successful payment leads.
                                Direction navAction = new Direction(externalPaymentData2.onSuccessNavActionId, bundle);
                                ExternalPaymentViewModel.this.navigate(new NavigationCommand.ToDirectionsCommand(navAction, false, 14));
                                // Returning true marks the link as handled.
                                return true;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("data");
                            throw null;
                        }
                    }
                }
                AnalyticsEvent analyticsEvent = z ? AnalyticsEvent.PURCHASE_REMOTE_FAIL : AnalyticsEvent.PURCHASE_FAIL;
                Map map2 = ExternalPaymentViewModel.this.buildAnalyticsParams();
                // plus returns a new map with ERROR mapped to null, leaving the map from
                // buildAnalyticsParams unchanged.
                analytics.track(analyticsEvent, MapsKt.plus(map2, new Pair<>(AnalyticsParam.ERROR, null)));
                // Every failure case ends on the merchant info screen, with no confirmation data.
                ExternalPaymentViewModel.this.navigate(new NavigationCommand.BackToCommand(R.id.screenMerchantInfo));
                return true;
            }
        };
    }

    @Override // common.base.BaseViewModel
    public final void onArgumentsReceived(Bundle bundle) {
        // A null bundle and a bundle without ARGUMENT_EXTERNAL_PAYMENT both end in the
        // IllegalArgumentException below; a later call with valid arguments replaces data.
        if (bundle != null) {
            ExternalPaymentData externalPaymentData = (ExternalPaymentData) bundle.getParcelable("ARGUMENT_EXTERNAL_PAYMENT");
            if (externalPaymentData != null) {
                this.data = externalPaymentData;
                return;
            }
        }
        throw new IllegalArgumentException("No external payment data supplied ARGUMENT_EXTERNAL_PAYMENT.");
    }

    /**
     * Builds the ten analytics properties from data; several values may be null, and the map is
     * rebuilt from scratch on every call.
     */
    public final Map<AnalyticsParam, Object> buildAnalyticsParams() {
        ExternalPaymentData externalPaymentData = this.data;
        if (externalPaymentData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        Amount2 amount = externalPaymentData.totalAmount;
        String amountValue;
        Long amountInMinorUnits;
        // A null Amount2 or a null amount string leaves AMOUNT null; a string BigDecimal cannot
        // parse throws NumberFormatException.
        if (amount != null && (amountValue = amount.amount) != null) {
            BigDecimal scaled = new BigDecimal(amountValue).multiply(new BigDecimal(PriceConstants.HUNDRED));
            // toBigInteger drops any fraction left after scaling, so a scaled value of 1234.5
            // becomes 1234.
            BigInteger minorUnits = scaled.toBigInteger();
            // longValue keeps only the low 64 bits, so an amount too large for a long would wrap
            // instead of failing.
            amountInMinorUnits = new Price.DonePrice(minorUnits).amount.longValue();
        } else {
            amountInMinorUnits = null;
        }
        Capability.BenefitCategory benefitType = externalPaymentData.merchantBenefitType;
        String benefitTypeName = benefitType != null ? benefitType.name() : null;
        PaymentData.Type paymentType = externalPaymentData.paymentType;
        // A null payment type maps to -1 and a constant not set in the table maps to 0; both end
        // up as item_code.
        int paymentTypeCase = paymentType == null ? -1 : SwitchMaps.PAYMENT_TYPE[paymentType.ordinal()];
        // For example, OPEN_AMOUNT gives case 1 and so open_amount, FIXED_AMOUNT gives case 2 and
        // so fixed_amount, and any other case gives item_code.
        String paymentTypeName = paymentTypeCase != 1 ? paymentTypeCase != 2 ? "item_code" : "fixed_amount" : "open_amount";
        FundingSource.AccountType fundingSourceType = externalPaymentData.fundingSourceType;
        int fundingSourceCase = fundingSourceType != null ? SwitchMaps.FUNDING_SOURCE_TYPE[fundingSourceType.ordinal()] : -1;
        // Only BENEFIT yields benefit; a null source or any other account type is reported as
        // partner.
        String fundingSourceName = fundingSourceCase == 1 ? "benefit" : "partner";
        // PAYMENT_MODE is always payer, and PAYMENT_LOCATION carries the enum value itself rather
        // than a string.
        return MapsKt.mapOf(new Pair[]{
                new Pair<>(AnalyticsParam.AMOUNT, amountInMinorUnits),
                new Pair<>(AnalyticsParam.MERCHANT_ID, externalPaymentData.merchantId),
                new Pair<>(AnalyticsParam.MERCHANT_NAME, externalPaymentData.merchantName),
                new Pair<>(AnalyticsParam.BENEFIT_TYPE, benefitTypeName),
                new Pair<>(AnalyticsParam.PAYMENT_TYPE, paymentTypeName),
                new Pair<>(AnalyticsParam.PAYMENT_MODE, "payer"),
                new Pair<>(AnalyticsParam.IS_CONTRACT_PRICE, externalPaymentData.isContractPrice),
                new Pair<>(AnalyticsParam.IS_AGREEMENT_PRICE, externalPaymentData.isAgreementPrice),
                new Pair<>(AnalyticsParam.FUNDING_SOURCE_TYPE, fundingSourceName),
                new Pair<>(AnalyticsParam.PAYMENT_LOCATION, externalPaymentData.paymentLocation)
        });
    }

    // Maps enum ordinals to the cases used by buildAnalyticsParams
    public static final class SwitchMaps {
        public static final int[] PAYMENT_TYPE;
        public static final int[] FUNDING_SOURCE_TYPE;

        static {
            // Slots for ordinals not assigned below stay 0, which buildAnalyticsParams treats as
            // its fallback case.
            int[] paymentTypes = new int[PaymentData.Type.values().length];
            try {
                // Catching NoSuchFieldError lets the table build even if a listed constant is
                // absent at runtime; that slot then stays 0.
                paymentTypes[PaymentData.Type.OPEN_AMOUNT.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                paymentTypes[PaymentData.Type.FIXED_AMOUNT.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            PAYMENT_TYPE = paymentTypes;
            // Only BENEFIT is marked; every other account type keeps 0 and so is reported as
            // partner.
            int[] fundingSourceTypes = new int[FundingSource.AccountType.values().length];
            try {
                fundingSourceTypes[FundingSource.AccountType.BENEFIT.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            FUNDING_SOURCE_TYPE = fundingSourceTypes;
        }
    }
}
