/*
 * Logs onboarding analytics events through Analytics, first filling in the COUNTRY and RESULT
 * parameters when the event lists them in its params but the caller's map has no such key. Each
 * value comes from an OnboardingContext that contextFactory builds anew for that lookup, so it
 * reflects the onboarding state at the moment of the call. trackWithDefaults is a static shortcut
 * that passes bh0.c0_2.a as the parameter map.
 */
package onboarding2;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsParam;
import app.analytics.Analytics;
import app.util.CountryConverter;
import domain.user.Country;
import onboarding.ContextFactory;
import onboarding.LoginMethod;
import onboarding.OnboardingContext;
import onboarding.OnboardingPersonalData;
import onboarding.OnboardingSteps;

import java.util.ArrayList;
import java.util.Map;

public final class AnalyticsEventTracker {
    public final ContextFactory contextFactory;
    public final Analytics analytics;

    public AnalyticsEventTracker(final ContextFactory contextFactory, final Analytics analytics) {
        this.contextFactory = contextFactory;
        this.analytics = analytics;
    }

    public static void trackWithDefaults(final AnalyticsEventTracker analyticsEventTracker, final AnalyticsEvent analyticsEvent) {
        analyticsEventTracker.track(analyticsEvent, bh0.c0_2.a);
    }

    public final void track(final AnalyticsEvent event, final Map<AnalyticsParam, ? extends Object> params) {
        ph0.k_2.h(event, "event");
        final Map mutableMap = bh0.k0_2.s(params);
        // A key the caller already supplied wins, even when its value is null. A context without a
        // country puts a null value under COUNTRY rather than leaving the key out.
        if (bh0.q_2.A(event.params, AnalyticsParam.COUNTRY) && !mutableMap.containsKey(AnalyticsParam.COUNTRY)) {
            final Country country = this.contextFactory.createContext().country;
            mutableMap.put(AnalyticsParam.COUNTRY, (country != null) ? CountryConverter.convert(country) : null);
        }
        // RESULT is chosen by checks in a fixed order where the first match wins. For example, no
        // qualifying result or OTP step, no NameStep, no personal data and an enabled
        // onboardingOption give welcome_with_name.
        if (bh0.q_2.A(event.params, AnalyticsParam.RESULT) && !mutableMap.containsKey(AnalyticsParam.RESULT)) {
            final OnboardingContext context = this.contextFactory.createContext();
            final String companyName = context.companyName;
            final OnboardingPersonalData personalData = context.personalData;
            final ArrayList iterable = context.getVisibleSteps();
            final ArrayList collection = new ArrayList<>();
            for (final Object e : iterable) {
                if (e instanceof OnboardingSteps.ResultStep) {
                    collection.add(e);
                }
            }
            final OnboardingSteps.ResultStep resultStep = (OnboardingSteps.ResultStep) bh0.z_2.i0(collection);
            boolean b = false;
            // The picked ResultStep counts only when it has data and no error; a null pick counts
            // as none.
            final boolean b2 = resultStep != null && resultStep.data != null && resultStep.error == null;
            final ArrayList iterable2 = context.getVisibleSteps();
            final ArrayList collection2 = new ArrayList<>();
            for (final Object e2 : iterable2) {
                if (e2 instanceof OnboardingSteps.OtpStep) {
                    collection2.add(e2);
                }
            }
            final OnboardingSteps.OtpStep otpStep = (OnboardingSteps.OtpStep) bh0.z_2.i0(collection2);
            final String value = (otpStep != null) ? otpStep.value : null;
            // A non-null value on the picked OtpStep is enough on its own for another_GU_found.
            if (value != null) {
                b = true;
            }
            String s;
            if (b2 || b) {
                s = "another_GU_found";
            }
            else {
                final ArrayList iterable3 = context.getVisibleSteps();
                final ArrayList nameSteps = new ArrayList<>();
                for (final Object next3 : iterable3) {
                    if (next3 instanceof OnboardingSteps.NameStep) {
                        nameSteps.add(next3);
                    }
                }
                if (bh0.z_2.i0(nameSteps) != null) {
                    s = "welcome_without_name";
                }
                else if (personalData != null && companyName != null) {
                    s = "first_time_welcome_with_name";
                }
                else {
                    b = false;
                    final LoginMethod onboardingOption = context.onboardingOption;
                    // A null onboardingOption is treated like a disabled one and yields
                    // welcome_back_with_name.
                    if (onboardingOption != null && onboardingOption.enabled) {
                        b = true;
                    }
                    String s2;
                    if (b) {
                        s2 = "welcome_with_name";
                    }
                    else {
                        s2 = "welcome_back_with_name";
                    }
                    s = s2;
                }
            }
            mutableMap.put(AnalyticsParam.RESULT, s);
        }
        // The event is logged with the map built above, so any filled-in keys reach Analytics.
        this.analytics.log(event, mutableMap);
    }
}
