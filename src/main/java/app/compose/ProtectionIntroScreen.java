/*
 * Composable content for an information entry of the security flow. It builds one
 * ProtectionIntroPresenter per entry key and wraps it with the key and the flow view model in an
 * argument factory. It then resolves a PlainInformationEntryViewModel through Koin from the
 * nearest ViewModelStoreOwner and renders InformationEntryScreen with it. The remembered slots are
 * read in a fixed order inside replace groups, so adding or reordering remember steps changes
 * which slot each read gets.
 */
package app.compose;

import app.infoentry.InformationEntryAnalyticsContext;
import app.infoentry.InformationEntryScreenKt;
import app.infoentry.PlainInformationEntryViewModel;


public final class ProtectionIntroScreen implements kotlin.jvm.functions.Function3 {
    public final SecurityFlowViewModel $viewModel;

    public ProtectionIntroScreen(SecurityFlowViewModel securityFlowViewModel) {
        this.$viewModel = securityFlowViewModel;
    }

    @Override
    public final Object invoke(Object entry, Object composerArg, Object changed) {
        SecurityCoordinatorEntryKey.InformationEntry informationEntry = (SecurityCoordinatorEntryKey.InformationEntry) entry;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changed).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(informationEntry, "key");
        // Presenter is remembered per entry key.
        composer.startReplaceGroup(-336027933);
        boolean keyChanged = composer.changed(informationEntry);
        Object presenterSlot = composer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        SecurityFlowViewModel viewModel = this.$viewModel;
        // The presenter is rebuilt only when the key differs from the last composition or the slot
        // is still empty; since its constructor logs the opened event, a recomposition with the
        // same key sends no new event.
        if (keyChanged || presenterSlot == empty) {
            SecurityCoordinatorEntryKey.Context entryPoint = informationEntry.context;
            SecurityData data = viewModel.state;
            SecurityCoordinatorEntryKey.InformationEntry.Variant variant = informationEntry.variant;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(variant, "variant");
            // The analytics context snapshots the variant and the state's flow source, PIN status
            // and DalmeRia status at creation; later state changes reach the presenter only when
            // it is rebuilt.
            InformationEntryAnalyticsContext eventData = new InformationEntryAnalyticsContext(variant, data.securityFlowSource, data.pinStatus, data.dalmeRiaStatus);
            presenterSlot = new ProtectionIntroPresenter(eventData, viewModel, entryPoint);
            composer.updateRememberedValue(presenterSlot);
        }
        ProtectionIntroPresenter protectionIntroPresenter = (ProtectionIntroPresenter) presenterSlot;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-336017290);
        // The non-short-circuit | evaluates all three change checks, so each records its current
        // value in the composer even when an earlier one is already true.
        boolean argumentsChanged = composer.changedInstance(informationEntry) | composer.changed(protectionIntroPresenter) | composer.changedInstance(viewModel);
        Object argumentsSlot = composer.rememberedValue();
        if (argumentsChanged || argumentsSlot == empty) {
            argumentsSlot = new IntroArgumentsFactory(informationEntry, protectionIntroPresenter, viewModel);
            composer.updateRememberedValue(argumentsSlot);
        }
        kotlin.jvm.functions.Function0 parameters = (kotlin.jvm.functions.Function0) argumentsSlot;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1614864554);
        androidx.lifecycle.ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
        // Without an owner in the composition there is no store to hold the view model, so this
        // fails fast with IllegalStateException.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        androidx.lifecycle.viewmodel.CreationExtras extras = org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(owner);
        org.koin.core.scope.Scope scope = org.koin.compose.KoinApplicationKt.currentKoinScope(composer, 0);
        androidx.lifecycle.ViewModel entryViewModel = org.koin.viewmodel.GetViewModelKt.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlainInformationEntryViewModel.class), owner.getViewModelStore(), null, extras, null, scope, parameters);
        composer.endReplaceGroup();
        InformationEntryScreenKt.InformationEntryScreen((PlainInformationEntryViewModel) entryViewModel, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
