/*
 * Composable body for the PinEntryKey destination: it picks the interactor for the current PIN
 * flow step, resolves a PinEntryViewModel with it and draws PinEntryContent. For each step it
 * remembers a PinEntryParamsList of step keys, wraps a provider class in a synchronized Lazy,
 * remembers a PinEntryParamsProvider over that Lazy, and asks Koin for the view model from the
 * current ViewModelStoreOwner. Steps 3 and 4 hand the same chain to
 * PinEntryNavigation.createViewModel with a secret kind. Every startReplaceGroup is paired with an
 * endReplaceGroup in nested order, which Compose needs to keep its slots aligned between passes.
 */
package app.backbutton;

import app.compose.SecurityFlow;
import app.pin.setpin.PinCreateVariant;
import app.pinentry.PinEntryContentKt;
import app.pinentry.PinEntryViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;

import app.biometric.SecretKind;

/**
 * Holds the navigation that owns the flow. The same instance supplies the step, the source and the
 * lock flag, and it is also the Koin component handed to each provider.
 */
public final class PinEntryContent implements Function3 {

    public final PinEntryNavigation pinEntry;

    public PinEntryContent(PinEntryNavigation pinEntryNavigation) {
        this.pinEntry = pinEntryNavigation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PinEntryKey pinEntryKey = (PinEntryKey) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        // Only bits 0 and 4 of these flags are read, in the skip check below.
        int changedFlags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(pinEntryKey, "it");
        // The body is skipped when bit 0 is clear, bit 4 is set and the composer allows skipping:
        // flags of 16 skip, while flags of 17 or 0 run the body.
        if ((changedFlags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final PinEntryNavigation pinEntryNavigation = this.pinEntry;
            // Read once per pass; steps 0, 1 and 5 use it as a remember key and pass it on as a
            // Koin parameter.
            final SecurityFlow.Source securityFlowSource = pinEntryNavigation.securityFlowSource;
            composer.startReplaceGroup(-328897696);
            // Every non-throwing branch below assigns this, and the default branch throws, so it
            // is definitely set after the switch.
            PinEntryViewModel pinEntryViewModel;
            // Each PIN flow step resolves its own interactor for the shared PIN entry screen
            switch (pinEntryNavigation.ixsaLor.ordinal()) {
                // The step cases mirror each other and differ only in their keys, provider class
                // and style. A change to this chain must therefore be made in every case and in
                // createViewModel.
                case 0 -> {
                    composer.startReplaceGroup(1867241081);
                    composer.startReplaceGroup(-2037689578);
                    // Step 0 resolves SetPinInteractor through PinSecurityProvider and is drawn in
                    // the LIGHT style.
                    PinEntryState style = PinEntryState.LIGHT;
                    // This is always false, because the PinEntryNavigation constructor sets it
                    // once and the field is final.
                    boolean isLocked = pinEntryNavigation.isLocked;
                    Intrinsics.checkNotNullParameter(securityFlowSource, "source");
                    // Source ordinal 3 selects the onboarding variant, and ordinals 0, 1, 2 and 4
                    // select the app variant; for example, ordinal 3 with isLocked false gives
                    // OnboardingVariant(false). Any other ordinal throws
                    // NoWhenBranchMatchedException.
                    Object appVariant = switch (securityFlowSource.ordinal()) {
                        case 0, 1, 2, 4 -> new PinCreateVariant.AppVariant(isLocked);
                        case 3 -> new PinCreateVariant.OnboardingVariant(isLocked);
                        default -> throw new NoWhenBranchMatchedException();
                    };
                    // These keys, in this order, become the first Koin parameters and are followed
                    // by the coroutine scope, giving (variant, source, scope).
                    Object[] objArr = {appVariant, securityFlowSource};
                    // These are the same group keys that createViewModel uses; the per-step group
                    // opened above keeps each step's slots apart.
                    composer.startReplaceGroup(1901965123);
                    composer.startReplaceGroup(152745940);
                    // The factory is rebuilt when a key or the navigation changes, or when
                    // composer.rememberedValue() returns the androidx.compose.runtime.Composer.Companion.getEmpty() marker.
                    boolean changed = composer.changedInstance(objArr) | composer.changedInstance(pinEntryNavigation);
                    // Slots are read in call order, so this remember must stay ahead of the next
                    // one for each stored value to match its slot.
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        PinEntryParamsList PinEntryParamsList = new PinEntryParamsList(objArr, pinEntryNavigation);
                        composer.updateRememberedValue(PinEntryParamsList);
                        remembered = PinEntryParamsList;
                    }
                    // The factory is only handed on here; it runs when the provider passes it to
                    // Koin.
                    Function0 parametersFactory = (Function0) remembered;
                    composer.endReplaceGroup();
                    // A new Lazy is made on every pass. SYNCHRONIZED mode means the interactor is
                    // resolved at most once per Lazy, on the first getValue from
                    // PinEntryParamsProvider.
                    Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PinSecurityProvider(pinEntryNavigation, parametersFactory));
                    composer.startReplaceGroup(152749506);
                    // This is keyed on the Lazy and the navigation. The provider holds the Lazy,
                    // so the interactor is resolved only when the provider runs.
                    boolean changed2 = composer.changedInstance(lazy) | composer.changedInstance(pinEntryNavigation);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Bundles the Lazy interactor, the callbacks, the style and the error flow
                        // as view model parameters, built when Koin asks for them.
                        PinEntryParamsProvider recentSecretExpiredParamsProvider = new PinEntryParamsProvider(pinEntryNavigation, style, lazy);
                        composer.updateRememberedValue(recentSecretExpiredParamsProvider);
                        remembered2 = recentSecretExpiredParamsProvider;
                    }
                    Function0 viewModelParameters = (Function0) remembered2;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1614864554);
                    // The nearest ViewModelStoreOwner in composition; without one the step cannot
                    // store its view model and fails with IllegalStateException.
                    androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                    if (viewModelStoreOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    androidx.lifecycle.viewmodel.CreationExtras extras = org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(viewModelStoreOwner);
                    // The view model is built in the Koin scope current in composition, while the
                    // interactor comes from the scope the provider picks from the navigation.
                    org.koin.core.scope.Scope scope = org.koin.compose.KoinApplicationKt.currentKoinScope(composer, 0);
                    // No key or qualifier is passed; the view model comes from the owner's store,
                    // and viewModelParameters supply its arguments.
                    androidx.lifecycle.ViewModel viewModel = org.koin.viewmodel.GetViewModelKt.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PinEntryViewModel.class), viewModelStoreOwner.getViewModelStore(), null, extras, null, scope, viewModelParameters);
                    composer.endReplaceGroup();
                    pinEntryViewModel = (PinEntryViewModel) viewModel;
                    // Closes the three groups still open from the start of this step.
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                }
                // Step 1 resolves PinRetryInteractor through PinRetryProvider with only the source
                // as a key, giving the Koin parameters (source, scope).
                case 1 -> {
                    composer.startReplaceGroup(1867242814);
                    composer.startReplaceGroup(-546218108);
                    PinEntryState style2 = PinEntryState.LIGHT;
                    Object[] objArr2 = {securityFlowSource};
                    composer.startReplaceGroup(1901965123);
                    composer.startReplaceGroup(152745940);
                    boolean changed3 = composer.changedInstance(objArr2) | composer.changedInstance(pinEntryNavigation);
                    Object remembered3 = composer.rememberedValue();
                    if (changed3 || remembered3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        PinEntryParamsList PinEntryParamsList2 = new PinEntryParamsList(objArr2, pinEntryNavigation);
                        composer.updateRememberedValue(PinEntryParamsList2);
                        remembered3 = PinEntryParamsList2;
                    }
                    Function0 parametersFactory3 = (Function0) remembered3;
                    composer.endReplaceGroup();
                    // PinRetryProvider resolves its interactor with this step's factory when the
                    // Lazy is first read.
                    Lazy lazy2 = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PinRetryProvider(pinEntryNavigation, parametersFactory3));
                    composer.startReplaceGroup(152749506);
                    boolean changed4 = composer.changedInstance(lazy2) | composer.changedInstance(pinEntryNavigation);
                    Object remembered4 = composer.rememberedValue();
                    if (changed4 || remembered4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        PinEntryParamsProvider recentSecretExpiredParamsProvider2 = new PinEntryParamsProvider(pinEntryNavigation, style2, lazy2);
                        composer.updateRememberedValue(recentSecretExpiredParamsProvider2);
                        remembered4 = recentSecretExpiredParamsProvider2;
                    }
                    Function0 viewModelParameters4 = (Function0) remembered4;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1614864554);
                    androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner2 = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                    if (viewModelStoreOwner2 == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    androidx.lifecycle.viewmodel.CreationExtras extras2 = org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(viewModelStoreOwner2);
                    org.koin.core.scope.Scope scope2 = org.koin.compose.KoinApplicationKt.currentKoinScope(composer, 0);
                    androidx.lifecycle.ViewModel viewModel2 = org.koin.viewmodel.GetViewModelKt.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PinEntryViewModel.class), viewModelStoreOwner2.getViewModelStore(), null, extras2, null, scope2, viewModelParameters4);
                    composer.endReplaceGroup();
                    pinEntryViewModel = (PinEntryViewModel) viewModel2;
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                }
                // Step 2 passes no keys, so its Koin parameters hold only the coroutine scope.
                case 2 -> {
                    composer.startReplaceGroup(1867244636);
                    composer.startReplaceGroup(-51482580);
                    PinEntryState style3 = PinEntryState.LIGHT;
                    Object[] objArr3 = new Object[0];
                    composer.startReplaceGroup(1901965123);
                    composer.startReplaceGroup(152745940);
                    boolean changed5 = composer.changedInstance(objArr3) | composer.changedInstance(pinEntryNavigation);
                    Object remembered5 = composer.rememberedValue();
                    if (changed5 || remembered5 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        PinEntryParamsList PinEntryParamsList3 = new PinEntryParamsList(objArr3, pinEntryNavigation);
                        composer.updateRememberedValue(PinEntryParamsList3);
                        remembered5 = PinEntryParamsList3;
                    }
                    Function0 parametersFactory5 = (Function0) remembered5;
                    composer.endReplaceGroup();
                    // The interactor here is ChangePinInteractor, resolved by
                    // BiometricFlowProvider on the first read of this Lazy.
                    Lazy lazy3 = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new BiometricFlowProvider(pinEntryNavigation, parametersFactory5));
                    composer.startReplaceGroup(152749506);
                    boolean changed6 = composer.changedInstance(lazy3) | composer.changedInstance(pinEntryNavigation);
                    Object remembered6 = composer.rememberedValue();
                    if (changed6 || remembered6 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        PinEntryParamsProvider recentSecretExpiredParamsProvider3 = new PinEntryParamsProvider(pinEntryNavigation, style3, lazy3);
                        composer.updateRememberedValue(recentSecretExpiredParamsProvider3);
                        remembered6 = recentSecretExpiredParamsProvider3;
                    }
                    Function0 viewModelParameters6 = (Function0) remembered6;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1614864554);
                    androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner3 = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                    if (viewModelStoreOwner3 == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    androidx.lifecycle.viewmodel.CreationExtras extras3 = org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(viewModelStoreOwner3);
                    org.koin.core.scope.Scope scope3 = org.koin.compose.KoinApplicationKt.currentKoinScope(composer, 0);
                    androidx.lifecycle.ViewModel viewModel3 = org.koin.viewmodel.GetViewModelKt.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PinEntryViewModel.class), viewModelStoreOwner3.getViewModelStore(), null, extras3, null, scope3, viewModelParameters6);
                    composer.endReplaceGroup();
                    pinEntryViewModel = (PinEntryViewModel) viewModel3;
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                }
                // Steps 3 and 4 share createViewModel, which keys the parameters by secret kind
                // and resolves DeleteSecretInteractor; step 3 passes PIN.
                case 3 -> {
                    composer.startReplaceGroup(1867246413);
                    pinEntryViewModel = pinEntryNavigation.createViewModel(SecretKind.PIN, composer);
                    composer.endReplaceGroup();
                }
                // Step 4 runs the same chain with ECP256 as the secret kind.
                case 4 -> {
                    composer.startReplaceGroup(1867248880);
                    pinEntryViewModel = pinEntryNavigation.createViewModel(SecretKind.ECP256, composer);
                    composer.endReplaceGroup();
                }
                // Step 5 resolves UnlockSecretInteractor and is the only step drawn in the VELRIRIA
                // style instead of LIGHT.
                case 5 -> {
                    composer.startReplaceGroup(1867251260);
                    composer.startReplaceGroup(1906916516);
                    PinEntryState style4 = PinEntryState.VELRIRIA;
                    // Only the source is a key, so Koin receives (source, scope) for this step's
                    // interactor.
                    Object[] objArr4 = {securityFlowSource};
                    composer.startReplaceGroup(1901965123);
                    composer.startReplaceGroup(152745940);
                    boolean changed7 = composer.changedInstance(objArr4) | composer.changedInstance(pinEntryNavigation);
                    Object remembered7 = composer.rememberedValue();
                    if (changed7 || remembered7 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        PinEntryParamsList PinEntryParamsList4 = new PinEntryParamsList(objArr4, pinEntryNavigation);
                        composer.updateRememberedValue(PinEntryParamsList4);
                        remembered7 = PinEntryParamsList4;
                    }
                    Function0 parametersFactory7 = (Function0) remembered7;
                    composer.endReplaceGroup();
                    Lazy lazy4 = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PinValidatorProvider(pinEntryNavigation, parametersFactory7));
                    composer.startReplaceGroup(152749506);
                    boolean changed8 = composer.changedInstance(lazy4) | composer.changedInstance(pinEntryNavigation);
                    Object remembered8 = composer.rememberedValue();
                    if (changed8 || remembered8 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        PinEntryParamsProvider recentSecretExpiredParamsProvider4 = new PinEntryParamsProvider(pinEntryNavigation, style4, lazy4);
                        composer.updateRememberedValue(recentSecretExpiredParamsProvider4);
                        remembered8 = recentSecretExpiredParamsProvider4;
                    }
                    Function0 viewModelParameters8 = (Function0) remembered8;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1614864554);
                    androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner4 = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                    if (viewModelStoreOwner4 == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    androidx.lifecycle.viewmodel.CreationExtras extras4 = org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(viewModelStoreOwner4);
                    org.koin.core.scope.Scope scope4 = org.koin.compose.KoinApplicationKt.currentKoinScope(composer, 0);
                    androidx.lifecycle.ViewModel viewModel4 = org.koin.viewmodel.GetViewModelKt.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PinEntryViewModel.class), viewModelStoreOwner4.getViewModelStore(), null, extras4, null, scope4, viewModelParameters8);
                    composer.endReplaceGroup();
                    pinEntryViewModel = (PinEntryViewModel) viewModel4;
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                }
                // Ordinals outside 0 to 5 open and close an empty group and then throw
                // NoWhenBranchMatchedException.
                default -> {
                    composer.startReplaceGroup(1867239924);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
            }
            // Closes the group opened before the switch.
            composer.endReplaceGroup();
            // Draws the PIN entry screen from the resolved view model and passes no changed flags
            // on.
            PinEntryContentKt.PinEntryContent(pinEntryViewModel, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
