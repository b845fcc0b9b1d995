/*
 * Drives a multi-step security flow on a navigation back stack and reports how it ends through
 * onResult. When the back stack changes, onBackStackChanged turns the flow type in state into a
 * list of entry keys, from buildSteps for the first two flow constants or as one PIN or forgot-PIN
 * entry otherwise, and hands it to showNextStep. showNextStep pushes the first key with the
 * remaining keys stored in its context and reports Success once it gets an empty list; close, a
 * missing previous route and an empty initial list report GoBack instead. createEntryProvider
 * supplies the composable content for each of the five entry key classes.
 */
package app.compose;

import java.util.ArrayList;
import java.util.List;

public final class SecurityFlowViewModel extends app.navigation3.NavCoordinator implements org.koin.core.component.KoinComponent {
    /**
     * Must not be null: onBackStackChanged reads its flow type and buildSteps its PIN and DalmeRia
     * statuses, and both dereference it.
     */
    public final SecurityData state;
    public final kotlin.jvm.functions.Function1<text.format.TextSource, kotlin.Unit> onOpenUrl;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onAccountBlocked;
    /**
     * May be null; every report, GoBack from close and peekPrevious or Success from showNextStep,
     * is then skipped.
     */
    public final kotlin.jvm.functions.Function1<SecurityResult, kotlin.Unit> onResult;
    /**
     * Holds the Lazy itself, typed as Object; the lookup runs on the first value access, and
     * SYNCHRONIZED makes concurrent first accesses share one lookup.
     */
    public final Object analytics;
    /**
     * Rendezvous channel: capacity 0 with SUSPEND means a send suspends until a receiver takes the
     * value, so nothing is buffered.
     */
    public final kotlinx.coroutines.channels.Channel stepChannel;

    public SecurityFlowViewModel(SecurityData state, kotlin.jvm.functions.Function1<? super text.format.TextSource, kotlin.Unit> onOpenUrl, kotlin.jvm.functions.Function0<kotlin.Unit> onAccountBlocked, kotlin.jvm.functions.Function1<? super SecurityResult, kotlin.Unit> onResult) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onOpenUrl, "onOpenUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onAccountBlocked, "onAccountBlocked");
        this.state = state;
        this.onOpenUrl = (kotlin.jvm.functions.Function1<text.format.TextSource, kotlin.Unit>) onOpenUrl;
        this.onAccountBlocked = onAccountBlocked;
        this.onResult = (kotlin.jvm.functions.Function1<SecurityResult, kotlin.Unit>) onResult;
        // Analytics is resolved lazily from the component's own scope, or else from the root scope
        this.analytics = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                SecurityFlowViewModel this_inject = SecurityFlowViewModel.this;
                // The scope is chosen at first access by a runtime instanceof check on this
                // instance, so a missing Analytics definition surfaces then rather than at
                // construction.
                return ((Object) this_inject instanceof org.koin.core.component.KoinScopeComponent ? ((org.koin.core.component.KoinScopeComponent) (Object) this_inject).getScope() : this_inject.getKoin().getScopeRegistry().getRootScope())
                        .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(analytics.Analytics.class), null, null);
            }
        });
        this.stepChannel = kotlinx.coroutines.channels.ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    }

    /**
     * Registers one composable per entry key class, each built around this view model so the
     * screens can call back into it. SecurityStepContent serves two key classes, told apart by its
     * first argument: 0 for information and 3 for success entries.
     */
    @Override
    public final app.navigation.EntryProvider createEntryProvider() {
        app.navigation.EntryRegistry entryProviderBuilder = new app.navigation.EntryRegistry<>();
        SecurityStepContent content = new SecurityStepContent(0, this);
        // Each ComposableLambdaImpl gets its own fixed key, tracking enabled, and the content
        // block.
        androidx.compose.runtime.internal.ComposableLambdaImpl value = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1777776132, true, content);
        entryProviderBuilder.add(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SecurityCoordinatorEntryKey.InformationEntry.class), ToStringMapperW.INSTANCE, value);

        SecurityScreenContent content2 = new SecurityScreenContent(this);
        androidx.compose.runtime.internal.ComposableLambdaImpl value2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-601674930, true, content2);
        entryProviderBuilder.add(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SecurityCoordinatorEntryKey.PinEntry.class), ToStringMapperX.INSTANCE, value2);

        SecurityContentScreen content3 = new SecurityContentScreen(this);
        androidx.compose.runtime.internal.ComposableLambdaImpl value3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1254420022, true, content3);
        entryProviderBuilder.add(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SecurityCoordinatorEntryKey.ForgotPinEntry.class), ToStringMapperY.INSTANCE, value3);

        SecurityViewModelScreen content4 = new SecurityViewModelScreen(this);
        androidx.compose.runtime.internal.ComposableLambdaImpl value4 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1957686508, true, content4);
        entryProviderBuilder.add(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SecurityCoordinatorEntryKey.DalmeRiaEntry.class), ToStringMapperZ.INSTANCE, value4);

        SecurityStepContent content5 = new SecurityStepContent(3, this);
        androidx.compose.runtime.internal.ComposableLambdaImpl value5 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1109758553, true, content5);
        entryProviderBuilder.add(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SecurityCoordinatorEntryKey.SuccessEntry.class), ToStringFunction.INSTANCE, value5);
        return new app.navigation.EntryProvider(0, entryProviderBuilder);
    }

    @Override
    public final app.navigation.SecurityRoute peekPrevious() {
        // A null route means nothing lies before the current entry; GoBack is then reported, and
        // the null is still returned.
        app.navigation.SecurityRoute route = super.peekPrevious();
        if (route == null) {
            kotlin.jvm.functions.Function1<SecurityResult, kotlin.Unit> callback = this.onResult;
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
        // Only ordinals 0 and 1 derive their steps from the statuses; 2 to 5 and 7 start a
        // one-step flow whose PinEntry has its flag false, 6 opens the forgot-PIN entry, and any
        // other ordinal throws NoWhenBranchMatchedException.
        switch (securityData.securityFlow.ordinal()) {
            case 0:
                list = buildSteps();
                break;
            case 1:
                list = buildSteps();
                break;
            case 2:
                list = kotlin.collections.CollectionsKt.listOf(new SecurityCoordinatorEntryKey.PinEntry(new SecurityCoordinatorEntryKey.Context(), app.backbutton.IxsaLor.SET_BIOMETRY, false));
                break;
            case 3:
                list = kotlin.collections.CollectionsKt.listOf(new SecurityCoordinatorEntryKey.PinEntry(new SecurityCoordinatorEntryKey.Context(), app.backbutton.IxsaLor.CHANGE_PIN, false));
                break;
            case 4:
                list = kotlin.collections.CollectionsKt.listOf(new SecurityCoordinatorEntryKey.PinEntry(new SecurityCoordinatorEntryKey.Context(), app.backbutton.IxsaLor.DELETE_PIN, false));
                break;
            case 5:
                list = kotlin.collections.CollectionsKt.listOf(new SecurityCoordinatorEntryKey.PinEntry(new SecurityCoordinatorEntryKey.Context(), app.backbutton.IxsaLor.DELETE_BIOMETRY, false));
                break;
            case 6:
                list = kotlin.collections.CollectionsKt.listOf(new SecurityCoordinatorEntryKey.ForgotPinEntry());
                break;
            case 7:
                list = kotlin.collections.CollectionsKt.listOf(new SecurityCoordinatorEntryKey.PinEntry(new SecurityCoordinatorEntryKey.Context(), app.backbutton.IxsaLor.UNLOCK_APP, false));
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // Only the buildSteps branches can give an empty list, when neither status maps to a
        // value; the flow then ends with GoBack, not Success.
        if (list.isEmpty()) {
            timber.log.Timber.Forest.w("No steps received, closing the flow: " + securityData, new Object[0]);
            close();
            return;
        }
        // With asRoot false, the first step goes in without itself as the second argument, unless
        // it is a SuccessEntry.
        showNextStep(list, false);
    }

    /** Closes the flow without finishing it. */
    public final void close() {
        kotlin.jvm.functions.Function1<SecurityResult, kotlin.Unit> callback = this.onResult;
        if (callback != null) {
            callback.invoke(SecurityResult.GoBack.INSTANCE);
        }
    }

    /** The PIN step's close action: the flow ends without finishing. */
    public final void proceed() {
        close();
    }

    // Shows the first remaining step and hands the rest over in its context
    public final void showNextStep(List<? extends SecurityCoordinatorEntryKey> list, boolean asRoot) {
        // An empty list means every step has been shown; this is the only place that reports
        // Success.
        if (list.isEmpty()) {
            timber.log.Timber.Forest.d("All steps done, closing the flow: " + this.state, new Object[0]);
            kotlin.jvm.functions.Function1<SecurityResult, kotlin.Unit> callback = this.onResult;
            if (callback != null) {
                callback.invoke(SecurityResult.Success.INSTANCE);
                return;
            }
            return;
        }
        SecurityCoordinatorEntryKey firstStep = (SecurityCoordinatorEntryKey) kotlin.collections.CollectionsKt.first(list);
        // The entry returned by withContext carries a context holding the rest of the list, so the
        // remaining steps travel with it. Example: [InformationEntry, PinEntry, SuccessEntry]
        // pushes the InformationEntry carrying [PinEntry, SuccessEntry].
        SecurityCoordinatorEntryKey successEntry = firstStep.withContext(new SecurityCoordinatorEntryKey.Context(kotlin.collections.CollectionsKt.drop((Iterable) list, 1)));
        // The second argument is the entry itself when asRoot is true or the entry is a
        // SuccessEntry, and null otherwise; with [SuccessEntry] alone it is passed whatever asRoot
        // is.
        pushEntry(successEntry, (asRoot || (successEntry instanceof SecurityCoordinatorEntryKey.SuccessEntry)) ? successEntry : null);
    }

    // Builds the steps needed to set up the missing PIN and strong authentication; absent steps are left out
    public final List buildSteps() {
        SecurityData securityData = this.state;
        app.biometric.SecretsStatus.PinStatus pinStatus = securityData.pinStatus;

        Boolean pinSetup = null;
        if (pinStatus != null) {
            // Only the mapping table's cases 1 and 2 give a value; any other status, like a null
            // one, leaves that step out.
            switch (SecuritySwitchMappings.$SwitchMap$biometric$PinStatusHolder$PinStatus[pinStatus.ordinal()]) {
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
            switch (SecuritySwitchMappings.$SwitchMap$user$DalmeRiaState[dalmeRiaState.ordinal()]) {
                case 1:
                    dalmeRiaSetup = Boolean.TRUE;
                    break;
                case 2:
                    dalmeRiaSetup = Boolean.FALSE;
                    break;
            }
        }
        // Both flags present give the combined variant, DalmeRia flag first; one flag gives the
        // variant for that one alone; none gives null.
        SecurityCoordinatorEntryKey.InformationEntry.InformationVariant informationVariant = (dalmeRiaSetup == null || pinSetup == null) ? dalmeRiaSetup != null ? new SecurityCoordinatorEntryKey.InformationEntry.InformationVariant.SetupDalmeRia(dalmeRiaSetup.booleanValue()) : pinSetup != null ? new SecurityCoordinatorEntryKey.InformationEntry.InformationVariant.SetupPin(pinSetup.booleanValue()) : null : new SecurityCoordinatorEntryKey.InformationEntry.InformationVariant.SetupDalmeRiaAndPin(dalmeRiaSetup.booleanValue(), pinSetup.booleanValue());
        // Chosen by the same presence test as the information variant, so the two are null
        // together.
        SecurityCoordinatorEntryKey.SuccessEntry.SuccessVariant successVariant = (dalmeRiaSetup == null || pinSetup == null) ? dalmeRiaSetup != null ? SecurityCoordinatorEntryKey.SuccessEntry.SuccessVariant.DalmeRiaEnabled.INSTANCE : pinSetup != null ? SecurityCoordinatorEntryKey.SuccessEntry.SuccessVariant.PinEnabled.INSTANCE : null : SecurityCoordinatorEntryKey.SuccessEntry.SuccessVariant.DalmeRiaAndPinEnabled.INSTANCE;
        // Example: pinSetup TRUE and dalmeRiaSetup null give InformationEntry(SetupPin(true)),
        // PinEntry(SET_PIN, true, 1) and SuccessEntry(PinEnabled).
        SecurityCoordinatorEntryKey[] steps = new SecurityCoordinatorEntryKey[4];
        steps[0] = informationVariant != null ? new SecurityCoordinatorEntryKey.InformationEntry(new SecurityCoordinatorEntryKey.Context(), informationVariant) : null;
        steps[1] = dalmeRiaSetup != null ? new SecurityCoordinatorEntryKey.DalmeRiaEntry(new SecurityCoordinatorEntryKey.Context(), dalmeRiaSetup.booleanValue()) : null;
        steps[2] = pinSetup != null ? new SecurityCoordinatorEntryKey.PinEntry(new SecurityCoordinatorEntryKey.Context(), app.backbutton.IxsaLor.SET_PIN, pinSetup.booleanValue()) : null;
        steps[3] = successVariant != null ? new SecurityCoordinatorEntryKey.SuccessEntry(new SecurityCoordinatorEntryKey.Context(), successVariant) : null;
        // The result has 0, 3 or 4 entries in the fixed order information, DalmeRia, PIN, success.
        // Example: DalmeRia FALSE and PIN TRUE give InformationEntry(SetupDalmeRiaAndPin(false,
        // true)), DalmeRiaEntry(false), PinEntry(SET_PIN, true) and
        // SuccessEntry(DalmeRiaAndPinEnabled).
        return kotlin.collections.ArraysKt.filterNotNull(steps);
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        // KoinComponent's default returns the Koin of the global context, whose root scope the
        // analytics lookup falls back to.
        return org.koin.core.component.KoinComponent.DefaultImpls.getKoin(this);
    }
}
