package payment.external.ui;

import ah0.Pair;

import android.os.Bundle;

import app.balance2.BalancesRepository;
import app.menu.Direction;
import app.menu.NavigationCommand;
import app.payment.model2.Payment;
import app.payment6.ConfirmationData;
import app.payment6.ExternalPaymentData;
import app.payment6.PaymentPricing;
import app.payment6.Price;
import app.payment6.PriceConstants;

import appevents.AppEvent;

import benefits.Benefit;

import app.collections.k0_2;

import common.base.BaseViewModel;

import confirmation.ConfirmationMapper;

import db.amount.Amount2;
import db.amount.PaymentLocation;

import eventlog.EventLogger;

import fi.eventbrokers.sporttipassimobile.R;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.LinkedHashMap;
import java.util.Map;

import l7.l0_2;

import logging.AppLogger;

import paymentdetails.FundingSource;

import payments.PaymentRepository;

import ph0.Intrinsics;

import domain.refresh.Refreshable;

import tracking.Analytics;
import tracking.AnalyticsEvent;
import tracking.AnalyticsParam;

import webview.WebViewCallback;
import webview.client.HttpAuthHandlerHolder;

/**
 * Holds the ExternalPaymentData taken from the arguments. handleArguments must run first: the deep
 * link handler and buildAnalyticsParams throw if data is still unset.
 */
public final class ExternalPaymentViewModel extends BaseViewModel {
    public final EventLogger analytics;
    public ExternalPaymentData data;
    public final WebViewCallback listener;
    public final PaymentRepository paymentRepository;
    public final Analytics paymentTracker;
    public final l0_2 pendingResult = new l0_2<>();
    public final Refreshable sessionManager;
    public final BalancesRepository viewState;

    public ExternalPaymentViewModel(PaymentRepository paymentRepository, BalancesRepository balancesRepository, EventLogger eventLogger, Refreshable refreshable, Analytics analytics) {
        this.paymentRepository = paymentRepository;
        this.viewState = balancesRepository;
        this.analytics = eventLogger;
        this.sessionManager = refreshable;
        this.paymentTracker = analytics;
        // Only onDeepLink has behaviour. Every other WebView callback is deliberately empty.
        this.listener = new WebViewCallback() {
            @Override // webview.WebViewCallback
            public final void onReceivedError(int i, String str) {
            }

            @Override // webview.WebViewCallback
            public final void onTitleReceived(String str) {
            }

            @Override // webview.WebViewCallback
            public final void onUserAgentReceived(String str) {
            }

            @Override // webview.WebViewCallback
            public final void onHttpAuthRequest(HttpAuthHandlerHolder httpAuthHandlerHolder, String str, String str2) {
            }

            @Override // webview.WebViewCallback
            public final void onProgressChanged(int i) {
            }

            @Override // webview.WebViewCallback
            public final void onHttpError(int i, String str) {
            }

            @Override // webview.WebViewCallback
            public final void onPageUpdate(a1.h_2 update) {
            }

            @Override // webview.WebViewCallback
            public final void onPageLoaded(String str) {
            }

            // Handles the payment provider's return link and navigates to the confirmation or back to the merchant screen
            @Override // webview.WebViewCallback
            public final boolean onDeepLink(String str, String str2, LinkedHashMap linkedHashMap) {
                Analytics analytics = ExternalPaymentViewModel.this.paymentTracker;
                // Any link whose first two parts are not "fi.velriria" and "psp" returns false and
                // is left unhandled here.
                if (!Intrinsics.c(str, "fi.velriria")) {
                    return false;
                }
                if (!Intrinsics.c(str2, "psp")) {
                    return false;
                }
                String str3 = (String) linkedHashMap.get("status");
                ExternalPaymentData externalPaymentData = ExternalPaymentViewModel.this.data;
                if (externalPaymentData == null) {
                    Intrinsics.n("data");
                    throw null;
                }
                // The REMOTE location selects the remote variants of the analytics events on both
                // the success and the failure path.
                boolean z = externalPaymentData.paymentLocation == PaymentLocation.Type.REMOTE;
                // Success needs three things: status SUCCESS, a non-null "result" value, and a
                // non-null Payment from the repository. Missing any one falls through to the
                // failure path below.
                if (Intrinsics.c(str3, "SUCCESS")) {
                    String uuid = (String) linkedHashMap.get("result");
                    if (uuid != null) {
                        AppLogger.INSTANCE.log(uuid);
                        Payment cancelPayment = ExternalPaymentViewModel.this.paymentRepository.cancelPayment(uuid);
                        if (cancelPayment != null) {
                            // Logging, refresh, tracking and hiding KYC all happen before
                            // navigation, and only once a Payment was returned.
                            ExternalPaymentViewModel.this.analytics.logEvent(AppEvent.PAYMENT_COMPLETED);
                            Refreshable refreshable = ExternalPaymentViewModel.this.sessionManager;
                            refreshable.refresh();
                            analytics.track(z ? AnalyticsEvent.PURCHASE_REMOTE_SUCCESS : AnalyticsEvent.PURCHASE_SUCCESS, ExternalPaymentViewModel.this.buildAnalyticsParams());
                            ExternalPaymentViewModel.this.viewState.setKycVisible(false);
                            // The confirmation screen returns to screenMerchantInfo. It is handed
                            // to the success destination under the CONFIRMATION_DATA_ID key.
                            ConfirmationData confirmationData = ConfirmationMapper.toConfirmationData(cancelPayment, R.id.screenMerchantInfo, false);
                            ExternalPaymentData externalPaymentData2 = ExternalPaymentViewModel.this.data;
                            if (externalPaymentData2 != null) {
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("CONFIRMATION_DATA_ID", confirmationData);
                                Direction navAction = new Direction(externalPaymentData2.onSuccessNavActionId, bundle);
                                ExternalPaymentViewModel.this.navigate2(new NavigationCommand.ToDirectionsCommand(navAction, false, 14));
                                return true;
                            }
                            Intrinsics.n("data");
                            throw null;
                        }
                    }
                }
                AnalyticsEvent analyticsEvent = z ? AnalyticsEvent.PURCHASE_REMOTE_FAIL : AnalyticsEvent.PURCHASE_FAIL;
                Map map2 = ExternalPaymentViewModel.this.buildAnalyticsParams();
                // Failure tracking adds an ERROR parameter whose value is always null.
                analytics.track(analyticsEvent, k0_2.n(map2, new Pair<>(AnalyticsParam.ERROR, null)));
                // Every failure still returns true, so the link is consumed even though the
                // payment did not complete.
                ExternalPaymentViewModel.this.navigate2(new NavigationCommand.BackToCommand(R.id.screenMerchantInfo));
                return true;
            }
        };
    }

    @Override // common.base.BaseViewModel
    public final void handleArguments(Bundle bundle) {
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
     * Builds the purchase analytics parameters from data. Each absent source field yields a null
     * value or a default name.
     */
    public final Map<AnalyticsParam, Object> buildAnalyticsParams() {
        ExternalPaymentData externalPaymentData = this.data;
        if (externalPaymentData == null) {
            Intrinsics.n("data");
            throw null;
        }
        Amount2 amount = externalPaymentData.amount;
        String amountValue;
        Long amountInMinorUnits;
        if (amount != null && (amountValue = amount.value) != null) {
            // The amount is scaled to minor units and truncated toward zero. With a factor of 100,
            // "12.345" gives 1234.5, which becomes 1234. A non-numeric string throws
            // NumberFormatException.
            BigDecimal scaled = new BigDecimal(amountValue).multiply(new BigDecimal(PriceConstants.MINOR_UNIT_FACTOR));
            BigInteger minorUnits = scaled.toBigInteger();
            amountInMinorUnits = new Price.MinorUnits(minorUnits).amount.longValue();
        } else {
            amountInMinorUnits = null;
        }
        Benefit.Type benefitType = externalPaymentData.benefitType;
        String benefitTypeName = benefitType != null ? benefitType.name() : null;
        PaymentPricing.Type paymentType = externalPaymentData.paymentType;
        // A null type maps to -1. Case 1 becomes open_amount and case 2 becomes fixed_amount.
        // Everything else, including null and unmapped ordinals, becomes item_code.
        int paymentTypeCase = paymentType == null ? -1 : SwitchMaps.PAYMENT_TYPE[paymentType.ordinal()];
        String paymentTypeName = paymentTypeCase != 1 ? paymentTypeCase != 2 ? "item_code" : "fixed_amount" : "open_amount";
        FundingSource.Type fundingSourceType = externalPaymentData.fundingSourceType;
        int fundingSourceCase = fundingSourceType != null ? SwitchMaps.FUNDING_SOURCE_TYPE[fundingSourceType.ordinal()] : -1;
        // Only case 1 is reported as "benefit". Null and every other funding source are reported
        // as "partner".
        String fundingSourceName = fundingSourceCase == 1 ? "benefit" : "partner";
        return k0_2.k(new Pair[]{
                new Pair<>(AnalyticsParam.AMOUNT, amountInMinorUnits),
                new Pair<>(AnalyticsParam.MERCHANT_ID, externalPaymentData.merchantId),
                new Pair<>(AnalyticsParam.MERCHANT_NAME, externalPaymentData.merchantName),
                new Pair<>(AnalyticsParam.BENEFIT_TYPE, benefitTypeName),
                new Pair<>(AnalyticsParam.PAYMENT_TYPE, paymentTypeName),
                new Pair<>(AnalyticsParam.PAYMENT_MODE, "payer"),
                new Pair<>(AnalyticsParam.IS_CONTRACT_PRICE, externalPaymentData.contractPrice),
                new Pair<>(AnalyticsParam.IS_AGREEMENT_PRICE, externalPaymentData.agreementPrice),
                new Pair<>(AnalyticsParam.FUNDING_SOURCE_TYPE, fundingSourceName),
                new Pair<>(AnalyticsParam.PAYMENT_LOCATION, externalPaymentData.paymentLocation)
        });
    }

    // Maps enum ordinals to the cases used by buildAnalyticsParams
    public static final class SwitchMaps {
        public static final int[] PAYMENT_TYPE;
        public static final int[] FUNDING_SOURCE_TYPE;

        static {
            // Ordinals that are never assigned stay 0, so they fall through to the default names.
            // Catching NoSuchFieldError keeps class initialization working if an enum constant is
            // missing at run time.
            int[] paymentTypes = new int[PaymentPricing.Type.values().length];
            try {
                PaymentPricing.Type type = PaymentPricing.Type.FIXED_AMOUNT;
                paymentTypes[1] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                PaymentPricing.Type type = PaymentPricing.Type.FIXED_AMOUNT;
                paymentTypes[0] = 2;
            } catch (NoSuchFieldError e) {
            }
            PAYMENT_TYPE = paymentTypes;
            int[] fundingSourceTypes = new int[FundingSource.Type.values().length];
            try {
                FundingSource.Type type = FundingSource.Type.BENEFIT;
                fundingSourceTypes[0] = 1;
            } catch (NoSuchFieldError e) {
            }
            FUNDING_SOURCE_TYPE = fundingSourceTypes;
        }
    }
}
