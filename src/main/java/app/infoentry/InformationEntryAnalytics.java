/*
 * Sends one analytics event for an information-entry screen. It turns the four fields of an
 * InformationEntryAnalyticsContext into parameter pairs for variant, source, pin status and
 * strong-auth status. Each value is mapped to a fixed string or to null. All four pairs are then
 * passed to Analytics.track together with the caller's event. A variant outside the six handled
 * kinds throws instead of being reported.
 */
package app.infoentry;

import ah0.o_2;
import ah0.q_2;

import analytics.mapping.ErrorCodeSwitchMap;
import analytics.mapping.PaymentStatusSwitchMap;
import analytics.mapping.ScreenNameMapper;

import app.biometric.PinStatus;
import app.compose.SecurityCoordinatorEntryKey;

import app.collections.k0_2;

import domain.user.DalmeRiaState;

import ph0.k_2;

import tracking.Analytics;
import tracking.AnalyticsEvent;
import tracking.AnalyticsParam;

public final class InformationEntryAnalytics {
    public static final void trackInformationEntry(InformationEntryAnalyticsContext informationEntryAnalyticsContext, Analytics analytics, AnalyticsEvent analyticsEvent) {
        AnalyticsParam variantParam = AnalyticsParam.VARIANT;
        SecurityCoordinatorEntryKey.InformationEntry.InformationVariant informationVariant = informationEntryAnalyticsContext.variant;
        String dalmeRiaStatus = null;
        String variant;
        if (informationVariant instanceof SecurityCoordinatorEntryKey.InformationEntry.InformationVariant.SetupPin) {
            variant = "add_pin";
        } else if (informationVariant instanceof SecurityCoordinatorEntryKey.InformationEntry.InformationVariant.SetupDalmeRia) {
            variant = "add_strong_auth";
        } else if (informationVariant instanceof SecurityCoordinatorEntryKey.InformationEntry.InformationVariant.SetupDalmeRiaAndPin) {
            variant = "add_strong_auth_and_pin";
        } else {
            // RecoverPinWithDalmeRia, ForgotPin and AccountBlocked report no variant string. Any
            // other variant throws o_2, so a new variant needs its own branch here.
            if (!k_2.c(informationVariant, SecurityCoordinatorEntryKey.InformationEntry.InformationVariant.RecoverPinWithDalmeRia.INSTANCE)
                    && !(informationVariant instanceof SecurityCoordinatorEntryKey.InformationEntry.InformationVariant.ForgotPin)
                    && !(informationVariant instanceof SecurityCoordinatorEntryKey.InformationEntry.InformationVariant.AccountBlocked)) {
                throw new o_2();
            }
            variant = null;
        }
        q_2 variantPair = new q_2<>(variantParam, variant);
        AnalyticsParam sourceParam = AnalyticsParam.SOURCE;
        String screenName = ScreenNameMapper.toScreenName(informationEntryAnalyticsContext.source);
        q_2 sourcePair = new q_2<>(sourceParam, screenName);
        AnalyticsParam pinStatusParam = AnalyticsParam.PIN_STATUS;
        PinStatus.Status status = informationEntryAnalyticsContext.pinStatus;
        // -1 stands for a null status and fails every comparison below, which leaves the value
        // null.
        int dalmeRiaIndex = -1;
        int pinIndex;
        if (status == null) {
            pinIndex = -1;
        } else {
            // The switch map turns the enum ordinal into the case index tested below. The strings
            // therefore follow the map's numbering, not the enum's declaration order.
            pinIndex = ErrorCodeSwitchMap.$SwitchMap$app$biometric$PinStatus$Status[status.ordinal()];
        }
        // Indexes 1 and 2 both give "set", 3 gives "required", 4 "optional" and 5 "disabled".
        // Anything else, including -1, gives null; for example, index 4 yields "optional".
        String pinStatus = pinIndex != 1 && pinIndex != 2 ? pinIndex != 3 ? pinIndex != 4 ? pinIndex != 5 ? null : "disabled" : "optional" : "required"
                : "set";
        q_2 pinStatusPair = new q_2<>(pinStatusParam, pinStatus);
        AnalyticsParam dalmeRiaParam = AnalyticsParam.STRONG_AUTH_STATUS;
        DalmeRiaState dalmeRiaState = informationEntryAnalyticsContext.dalmeRiaStatus;
        if (dalmeRiaState != null) {
            dalmeRiaIndex = PaymentStatusSwitchMap.$SwitchMap$domain$user$DalmeRiaState[dalmeRiaState.ordinal()];
        }
        // Indexes 1, 2 and 3 give "completed", "optional" and "required"; -1 or any other index
        // leaves dalmeRiaStatus null.
        if (dalmeRiaIndex != 1) {
            if (dalmeRiaIndex != 2) {
                if (dalmeRiaIndex == 3) {
                    dalmeRiaStatus = "required";
                }
            } else {
                dalmeRiaStatus = "optional";
            }
        } else {
            dalmeRiaStatus = "completed";
        }
        // All four pairs are passed even when their value is null.
        analytics.track(analyticsEvent, k0_2.k(variantPair, sourcePair, pinStatusPair, new q_2<>(dalmeRiaParam, dalmeRiaStatus)));
    }
}
