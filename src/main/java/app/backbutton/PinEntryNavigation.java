/*
 * Coordinator for a single-screen PIN flow: it registers PinEntryKey with content from
 * PinEntryContent, pushes that key when the back stack changes, and holds everything the screen's
 * view model needs. The step in ixsaLor picks the interactor, and the source feeds the step keys.
 * The coroutine scope ends every Koin parameter list, and the error channel and callbacks reach
 * the view model through PinEntryParamsProvider. It also acts as the Koin component from which the
 * interactor providers take their scope.
 */
package app.backbutton;

import app.compose.SecurityFlow;
import app.navigation3.NavCoordinator;
import app.pinentry.PinEntryViewModel;
import errors.ErrorMessage;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import app.biometric.SecretKind;

public final class PinEntryNavigation extends NavCoordinator implements org.koin.core.component.KoinComponent {

    /**
     * PinEntryContent picks its branch from this value's ordinal; ordinals 0 to 5 are handled and
     * any other throws.
     */
    public final IxsaLor ixsaLor;

    /**
     * Decides the set-PIN variant in step 0 and serves as a remember key in steps 0, 1 and 5.
     */
    public final SecurityFlow.Source securityFlowSource;

    /**
     * Every PinEntryParamsList appends this as the last Koin parameter.
     */
    public final CoroutineScope coroutineScope;

    public final Function0<Unit> onAccountBlocked;

    public final Function0<Unit> onSuccess;

    public final Function0<Unit> onCancel;

    public final Function0<Unit> onClose;

    /**
     * Passed to the view model as a flow through receiveAsFlow, so each error sent here is
     * received by one collector.
     */
    public final kotlinx.coroutines.channels.Channel<ErrorMessage> multiScreenErrorFlow;

    /**
     * Only ever set to false, so step 0 always builds its variant with false.
     */
    public final boolean isLocked;

    /**
     * ixsaLor, the source, the scope, onAccountBlocked and the error flow must be non-null.
     * onSuccess, onCancel and onClose may be null and are then skipped by IxsaLorCallbacks.
     */
    public PinEntryNavigation(IxsaLor ixsaLor, SecurityFlow.Source securityFlowSource, CoroutineScope coroutineScope, Function0 onAccountBlocked, Function0<Unit> onSuccess, Function0<Unit> onCancel, Function0<Unit> onClose, kotlinx.coroutines.channels.Channel multiScreenErrorFlow) {
        Intrinsics.checkNotNullParameter(ixsaLor, "ixsaLor");
        Intrinsics.checkNotNullParameter(securityFlowSource, "securityFlowSource");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(onAccountBlocked, "onAccountBlocked");
        Intrinsics.checkNotNullParameter(multiScreenErrorFlow, "multiScreenErrorFlow");
        this.ixsaLor = ixsaLor;
        this.securityFlowSource = securityFlowSource;
        this.coroutineScope = coroutineScope;
        this.onAccountBlocked = onAccountBlocked;
        this.onSuccess = onSuccess;
        this.onCancel = onCancel;
        this.onClose = onClose;
        this.multiScreenErrorFlow = multiScreenErrorFlow;
        this.isLocked = false;
    }

    @Override
    public final app.navigation.EntryProvider createEntryProvider() {
        // Exactly one entry is registered, for PinEntryKey, and ToStringMapper turns that key into
        // its string form, PinEntry.
        app.navigation.EntryRegistry entryProviderBuilder = new app.navigation.EntryRegistry();

        PinEntryContent pinEntryContent = new PinEntryContent(this);
        ToStringMapper toStringMapper = ToStringMapper.INSTANCE;
        // Wraps PinEntryContent so Compose can call it with the key, the composer and the changed
        // flags.
        androidx.compose.runtime.internal.ComposableLambdaImpl content = new androidx.compose.runtime.internal.ComposableLambdaImpl(1915962114, true, pinEntryContent);
        entryProviderBuilder.add(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PinEntryKey.class), toStringMapper, content);
        return new app.navigation.EntryProvider(0, entryProviderBuilder);
    }

    @Override
    public final void onBackStackChanged() {
        // Hands the singleton key to pushEntry, with a null second argument, each time the back
        // stack changes.
        pushEntry(PinEntryKey.INSTANCE, null);
    }

    // Resolves the PIN entry view model for the steps that only differ by secret type
    public final PinEntryViewModel createViewModel(SecretKind type, androidx.compose.runtime.Composer composer) {
        // Balanced by the two endReplaceGroup calls before the return; the inner groups use the
        // same keys as the steps in PinEntryContent.
        composer.startReplaceGroup(651364200);
        PinEntryState style = PinEntryState.LIGHT;
        // The secret kind is the only key, so the Koin parameters are (kind, scope); for example,
        // ECP256 gives (ECP256, coroutineScope).
        Object[] objArr = {type};
        composer.startReplaceGroup(1901965123);
        composer.startReplaceGroup(152745940);
        boolean changed = composer.changedInstance(objArr) | composer.changedInstance(this);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            PinEntryParamsList PinEntryParamsList = new PinEntryParamsList(objArr, this);
            composer.updateRememberedValue(PinEntryParamsList);
            remembered = PinEntryParamsList;
        }
        Function0 parametersFactory = (Function0) remembered;
        composer.endReplaceGroup();
        // PinCoordinatorProvider resolves DeleteSecretInteractor from this navigation's scope on
        // the first read of this Lazy.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PinCoordinatorProvider(this, parametersFactory));
        composer.startReplaceGroup(152749506);
        boolean changed2 = composer.changedInstance(lazy) | composer.changedInstance(this);
        Object remembered2 = composer.rememberedValue();
        if (changed2 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            PinEntryParamsProvider recentSecretExpiredParamsProvider = new PinEntryParamsProvider(this, style, lazy);
            composer.updateRememberedValue(recentSecretExpiredParamsProvider);
            remembered2 = recentSecretExpiredParamsProvider;
        }
        Function0 viewModelParameters = (Function0) remembered2;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1614864554);
        androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
        if (viewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        androidx.lifecycle.viewmodel.CreationExtras extras = org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(viewModelStoreOwner);
        // The view model is built in the composition's Koin scope, which is separate from the
        // scope the interactor comes from.
        org.koin.core.scope.Scope scope = org.koin.compose.KoinApplicationKt.currentKoinScope(composer, 0);
        androidx.lifecycle.ViewModel viewModel = org.koin.viewmodel.GetViewModelKt.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PinEntryViewModel.class), viewModelStoreOwner.getViewModelStore(), null, extras, null, scope, viewModelParameters);
        composer.endReplaceGroup();
        PinEntryViewModel pinEntryViewModel = (PinEntryViewModel) viewModel;
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        return pinEntryViewModel;
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        // Uses the default Koin instance that KoinComponent provides; the interactor providers
        // fall back to its root scope when no scope of their own exists.
        return org.koin.core.component.KoinComponent.DefaultImpls.getKoin(this);
    }
}
