package app.compose;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the security setup flow as a series of steps and reports the outcome through onResult.
 */
public final class SecurityFlowViewModel extends coordinator.BaseCoordinator implements nm0.a_2 {
    public final SecurityData state;
    public final oh0.l_2<text.format.TextSource, ah0.i0_2> onOpenUrl;
    public final oh0.a_2<ah0.i0_2> onAccountBlocked;
    public final oh0.l_2<SecurityResult, ah0.i0_2> onResult;
    public final Object analytics;
    public final lk0.c stepChannel;

    public SecurityFlowViewModel(SecurityData state, oh0.l_2<? super text.format.TextSource, ah0.i0_2> onOpenUrl, oh0.a_2<ah0.i0_2> onAccountBlocked, oh0.l_2<? super SecurityResult, ah0.i0_2> onResult) {
        // onOpenUrl and onAccountBlocked must not be null; onResult may be null and is checked
        // before every call.
        ph0.k_2.h(onOpenUrl, "onOpenUrl");
        ph0.k_2.h(onAccountBlocked, "onAccountBlocked");
        super();
        this.state = state;
        this.onOpenUrl = (oh0.l_2<text.format.TextSource, ah0.i0_2>) onOpenUrl;
        this.onAccountBlocked = onAccountBlocked;
        this.onResult = (oh0.l_2<SecurityResult, ah0.i0_2>) onResult;
        // Analytics is resolved lazily from the component's own scope, or else from the root scope
        this.analytics = ah0.m.a(ah0.n_2.SYNCHRONIZED, new oh0.a_2() {
            @Override
            public final Object invoke() {
                SecurityFlowViewModel this_inject = SecurityFlowViewModel.this;
                return ((Object) this_inject instanceof nm0.b_2 ? ((nm0.b_2) (Object) this_inject).a() : nm0.a_2.a_3.a().c.d)
                        .a(ph0.d0_2.a.b(metrics.Analytics.class), null, null);
            }
        });
        this.stepChannel = lk0.k_2.a(0, 7, null);
    }

    @Override
    public final ga.n_2 createEntryProvider() {
        // Registers the screen content for each entry key type. SuccessEntry keys are mapped with
        // toString().
        ga.o_2 entryProviderBuilder = new ga.o_2<>();
        ProtectionIntroScreen content = new ProtectionIntroScreen(this);
        t2.e_2 value = new t2.e_2(-1777776132, true, content);
        ph0.e0_2 typeBuilder = ph0.d0_2.a;
        entryProviderBuilder.a(typeBuilder.b(SecurityCoordinatorEntryKey.InformationEntry.class), InformationEntryKeyMapper.INSTANCE, value);

        SecurityScreenContent content2 = new SecurityScreenContent(this);
        t2.e_2 value2 = new t2.e_2(-601674930, true, content2);
        entryProviderBuilder.a(typeBuilder.b(SecurityCoordinatorEntryKey.PinEntry.class), PinEntryKeyMapper.INSTANCE, value2);

        SecurityContentScreen content3 = new SecurityContentScreen(this);
        t2.e_2 value3 = new t2.e_2(-1254420022, true, content3);
        entryProviderBuilder.a(typeBuilder.b(SecurityCoordinatorEntryKey.ForgotPinEntry.class), ForgotPinEntryKeyMapper.INSTANCE, value3);

        SecurityViewModelScreen content4 = new SecurityViewModelScreen(this);
        t2.e_2 value4 = new t2.e_2(1957686508, true, content4);
        entryProviderBuilder.a(typeBuilder.b(SecurityCoordinatorEntryKey.DalmeRiaEntry.class), DalmeRiaEntryKeyMapper.INSTANCE, value4);

        ViewModelContent content5 = new ViewModelContent(this);
        t2.e_2 value5 = new t2.e_2(1109758553, true, content5);
        entryProviderBuilder.a(typeBuilder.b(SecurityCoordinatorEntryKey.SuccessEntry.class), ToStringFunction.INSTANCE, value5);
        return new ga.n_2(0, entryProviderBuilder);
    }

    @Override
    public final ga.c0_2 peekPrevious() {
        ga.c0_2 route = super.peekPrevious();
        if (route == null) {
            oh0.l_2<SecurityResult, ah0.i0_2> callback = this.onResult;
            if (callback != null) {
                callback.invoke(SecurityResult.GoBack.INSTANCE);
            }
        }
        return route;
    }

    @Override
    public final void onBackStackChanged() {
        SecurityData securityData = this.state;
        List list;
        // Flows 0 and 1 both build their steps from the current PIN and strong authentication
        // state. Every other flow has one fixed step.
        switch (securityData.securityFlow.ordinal()) {
            case 0:
                list = buildSteps();
                break;
            case 1:
                list = buildSteps();
                break;
            case 2:
                list = bh0.s_2.h(new SecurityCoordinatorEntryKey.PinEntry(pinentry.PinEntryMode.SET_BIOMETRY, false, 5));
                break;
            case 3:
                list = bh0.s_2.h(new SecurityCoordinatorEntryKey.PinEntry(pinentry.PinEntryMode.CHANGE_PIN, false, 5));
                break;
            case 4:
                list = bh0.s_2.h(new SecurityCoordinatorEntryKey.PinEntry(pinentry.PinEntryMode.DELETE_PIN, false, 1));
                break;
            case 5:
                list = bh0.s_2.h(new SecurityCoordinatorEntryKey.PinEntry(pinentry.PinEntryMode.DELETE_BIOMETRY, false, 1));
                break;
            case 6:
                list = bh0.s_2.h(new SecurityCoordinatorEntryKey.ForgotPinEntry(0));
                break;
            case 7:
                list = bh0.s_2.h(new SecurityCoordinatorEntryKey.PinEntry(pinentry.PinEntryMode.UNLOCK_APP, false, 5));
                break;
            default:
                throw new ah0.o_2();
        }
        // Only buildSteps can return an empty list. This happens when neither status maps to a
        // setup step.
        if (list.isEmpty()) {
            throw new IllegalStateException("No steps received, closing the flow: " + securityData);
        }
        // The first step is not pushed as root.
        showNextStep(list, false);
    }

    // Shows the first remaining step and hands the rest over in its context
    public final void showNextStep(List<? extends SecurityCoordinatorEntryKey> list, boolean asRoot) {
        // Running out of steps ends the flow with Success. If onResult is null, the flow ends
        // without any report.
        if (list.isEmpty()) {
            rn0.a_2.a.a("All steps done, closing the flow: " + this.state);
            oh0.l_2<SecurityResult, ah0.i0_2> callback = this.onResult;
            if (callback != null) {
                callback.invoke(SecurityResult.Success.INSTANCE);
                return;
            }
            return;
        }
        SecurityCoordinatorEntryKey firstStep = (SecurityCoordinatorEntryKey) bh0.z_2.K(list);
        SecurityCoordinatorEntryKey successEntry = firstStep.withContext(new SecurityCoordinatorEntryKey.EntryContext(bh0.z_2.G((Iterable) list)));
        // Success entries always replace the root, so back navigation cannot return to the earlier
        // steps.
        pushEntry(successEntry, (asRoot || (successEntry instanceof SecurityCoordinatorEntryKey.SuccessEntry)) ? successEntry : null);
    }

    // Builds the steps needed to set up the missing PIN and strong authentication; absent steps are left out
    public final ArrayList buildSteps() {
        SecurityData securityData = this.state;
        pinsettings.PinSettings.Status pinStatus = securityData.pinStatus;

        Boolean pinSetup = null;
        if (pinStatus != null) {
            // Only mapped cases 1 and 2 set a value; any other status leaves the PIN step absent.
            switch (SecuritySwitchMappings.$SwitchMap$pinsettings$PinSettings$Status[pinStatus.ordinal()]) {
                case 1:
                    pinSetup = Boolean.TRUE;
                    break;
                case 2:
                    pinSetup = Boolean.FALSE;
                    break;
            }
        }
        domain.user.DalmeRiaState dalmeRiaState = securityData.dalmeRiaStatus;
        Boolean dalmeRiaSetup = null;
        if (dalmeRiaState != null) {
            switch (SecuritySwitchMappings.$SwitchMap$dalmeria$DalmeRiaState[dalmeRiaState.ordinal()]) {
                case 1:
                    dalmeRiaSetup = Boolean.TRUE;
                    break;
                case 2:
                    dalmeRiaSetup = Boolean.FALSE;
                    break;
            }
        }
        // Both values set gives the combined variant. One value set gives the variant for that
        // one. Neither set gives null, so neither the information nor the success step is added.
        SecurityCoordinatorEntryKey.InformationEntry.InformationVariant informationVariant = (dalmeRiaSetup == null || pinSetup == null) ? dalmeRiaSetup != null ? new SecurityCoordinatorEntryKey.InformationEntry.InformationVariant.SetupDalmeRia(dalmeRiaSetup.booleanValue()) : pinSetup != null ? new SecurityCoordinatorEntryKey.InformationEntry.InformationVariant.SetupPin(pinSetup.booleanValue()) : null : new SecurityCoordinatorEntryKey.InformationEntry.InformationVariant.SetupDalmeRiaAndPin(dalmeRiaSetup.booleanValue(), pinSetup.booleanValue());
        SecurityCoordinatorEntryKey.SuccessEntry.SuccessVariant successVariant = (dalmeRiaSetup == null || pinSetup == null) ? dalmeRiaSetup != null ? SecurityCoordinatorEntryKey.SuccessEntry.SuccessVariant.DalmeRiaEnabled.INSTANCE : pinSetup != null ? SecurityCoordinatorEntryKey.SuccessEntry.SuccessVariant.PinEnabled.INSTANCE : null : SecurityCoordinatorEntryKey.SuccessEntry.SuccessVariant.DalmeRiaAndPinEnabled.INSTANCE;
        // Example: pinSetup TRUE and dalmeRiaSetup null give InformationEntry(SetupPin(true)),
        // PinEntry(SET_PIN, true, 1) and SuccessEntry(PinEnabled).
        SecurityCoordinatorEntryKey[] steps = new SecurityCoordinatorEntryKey[4];
        steps[0] = informationVariant != null ? new SecurityCoordinatorEntryKey.InformationEntry(new SecurityCoordinatorEntryKey.EntryContext(0), informationVariant) : null;
        steps[1] = dalmeRiaSetup != null ? new SecurityCoordinatorEntryKey.DalmeRiaEntry(new SecurityCoordinatorEntryKey.EntryContext(0), dalmeRiaSetup.booleanValue()) : null;
        steps[2] = pinSetup != null ? new SecurityCoordinatorEntryKey.PinEntry(pinentry.PinEntryMode.SET_PIN, pinSetup.booleanValue(), 1) : null;
        steps[3] = successVariant != null ? new SecurityCoordinatorEntryKey.SuccessEntry(new SecurityCoordinatorEntryKey.EntryContext(0), successVariant) : null;
        return bh0.q_2.B(steps);
    }

    @Override
    public final mm0.a_2 l() {
        return nm0.a_2.a_3.a();
    }
}
