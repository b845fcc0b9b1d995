package app.compose;

import app.infoentry.InformationEntryAnalyticsContext;
import app.infoentry.InformationEntryScreenKt;
import app.infoentry.PlainInformationEntryViewModel;

import l7.j1_2;
import l7.o1_2;

public final class ProtectionIntroScreen implements oh0.q_2 {
    public final SecurityFlowViewModel $viewModel;

    public ProtectionIntroScreen(SecurityFlowViewModel securityFlowViewModel) {
        this.$viewModel = securityFlowViewModel;
    }

    @Override
    public final Object t(Object entry, Object composerArg, Object changed) {
        SecurityCoordinatorEntryKey.InformationEntry informationEntry = (SecurityCoordinatorEntryKey.InformationEntry) entry;
        l2.k_2 composer = (l2.k_2) composerArg;
        ((Number) changed).intValue();
        ph0.k_2.h(informationEntry, "key");
        // Presenter is remembered per entry key.
        composer.M(-336027933);
        boolean keyChanged = composer.L(informationEntry);
        Object presenterSlot = composer.x();
        Object empty = l2.k_2.a_2.a;
        SecurityFlowViewModel viewModel = this.$viewModel;
        if (keyChanged || presenterSlot == empty) {
            SecurityCoordinatorEntryKey.Context entryPoint = informationEntry.context;
            SecurityData data = viewModel.state;
            SecurityCoordinatorEntryKey.InformationEntry.Variant variant = informationEntry.variant;
            ph0.k_2.h(data, "data");
            ph0.k_2.h(variant, "variant");
            // The analytics context copies the flow state at build time. Later state changes
            // aren't reflected until the key changes.
            InformationEntryAnalyticsContext eventData = new InformationEntryAnalyticsContext(variant, data.securityFlowSource, data.pinStatus, data.dalmeRiaStatus);
            presenterSlot = new ProtectionIntroPresenter(eventData, viewModel, entryPoint);
            composer.r(presenterSlot);
        }
        ProtectionIntroPresenter protectionIntroPresenter = (ProtectionIntroPresenter) presenterSlot;
        composer.G();
        composer.M(-336017290);
        // Non-short-circuit | makes every check run on each pass.
        boolean argumentsChanged = composer.z(informationEntry) | composer.L(protectionIntroPresenter) | composer.z(viewModel);
        Object argumentsSlot = composer.x();
        if (argumentsChanged || argumentsSlot == empty) {
            argumentsSlot = new IntroArgumentsFactory(informationEntry, protectionIntroPresenter, viewModel);
            composer.r(argumentsSlot);
        }
        oh0.a_2 parameters = (oh0.a_2) argumentsSlot;
        composer.G();
        composer.M(-1614864554);
        o1_2 owner = p7.b_2.a(composer);
        // Fails fast when no ViewModelStoreOwner is in scope.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        o7.a_2 extras = en0.a_2.a(owner);
        zm0.a_2 scope = km0.c.a(composer);
        // The entry view model comes from the owner's store with the remembered parameters.
        j1_2 entryViewModel = en0.b_2.a(ph0.d0_2.a.b(PlainInformationEntryViewModel.class), owner.getViewModelStore(), null, extras, scope, parameters);
        composer.G();
        InformationEntryScreenKt.InformationEntryScreen((PlainInformationEntryViewModel) entryViewModel, composer, 0);
        return ah0.i0_2.a;
    }
}
