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
import l2.k_2;
import l7.j1_2;
import l7.o1_2;
import ph0.d0_2;
import secret.SecretType;

/**
 * Compose content for PinEntryKey. It picks the interactor for the current PIN flow step, gets a
 * PinEntryViewModel from the current ViewModelStoreOwner and shows PinEntryScreen.
 */
public final class PinEntryContent implements Function3 {

    public final PinEntryNavigation pinEntry;

    public PinEntryContent(PinEntryNavigation pinEntryNavigation) {
        this.pinEntry = pinEntryNavigation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PinEntryKey pinEntryKey = (PinEntryKey) obj;
        k_2 composer = (k_2) obj2;
        int changedFlags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(pinEntryKey, "it");
        // Mask 17 keeps bits 0 and 4, and skipping needs bit 4 set with bit 0 clear. For example,
        // flags 18 mask to 16 and may skip, while flags 17 mask to 17 and always rebuild.
        if ((changedFlags & 17) == 16 && composer.i()) {
            composer.F();
        } else {
            final PinEntryNavigation pinEntryNavigation = this.pinEntry;
            final SecurityFlow.SecurityFlowSource securityFlowSource = pinEntryNavigation.securityFlowSource;
            // Each M opens a group and each G closes the latest one. Every branch must close all
            // it opens, including default, which closes its group before throwing.
            composer.M(-328897696);
            PinEntryViewModel pinEntryViewModel;
            // Each PIN flow step resolves its own interactor for the shared PIN entry screen
            switch (pinEntryNavigation.ixsaLor.ordinal()) {
                // Step 0 resolves SetPinInteractor. It is passed a create variant chosen from the
                // source, plus the source itself.
                case 0 -> {
                    composer.M(1867241081);
                    composer.M(-2037689578);
                    PinEntryState style = PinEntryState.LIGHT;
                    // isLocked is always false, because the constructor sets it that way.
                    boolean isLocked = pinEntryNavigation.isLocked;
                    Intrinsics.checkNotNullParameter(securityFlowSource, "source");
                    // Source ordinal 3 gets the onboarding variant and ordinals 0, 1, 2 and 4 get
                    // the app variant. Any other ordinal throws, so a new source constant needs a
                    // case here.
                    Object appVariant = switch (securityFlowSource.ordinal()) {
                        case 0, 1, 2, 4 -> new PinCreateVariant.AppVariant(isLocked);
                        case 3 -> new PinCreateVariant.OnboardingVariant(isLocked);
                        default -> throw new NoWhenBranchMatchedException();
                    };
                    // This array is both the remember key and the leading interactor parameters.
                    // PinEntryParamsList appends the coroutine scope after it.
                    Object[] objArr = {appVariant, securityFlowSource};
                    composer.M(1901965123);
                    composer.M(152745940);
                    // The factory is rebuilt when a key or the navigation changes, or when
                    // composer.x() returns the k_2.a_2.a marker.
                    boolean changed = composer.z(objArr) | composer.z(pinEntryNavigation);
                    Object remembered = composer.x();
                    if (changed || remembered == k_2.a_2.a) {
                        PinEntryParamsList PinEntryParamsList = new PinEntryParamsList(objArr, pinEntryNavigation);
                        composer.r(PinEntryParamsList);
                        remembered = PinEntryParamsList;
                    }
                    Function0 parametersFactory = (Function0) remembered;
                    composer.G();
                    // SYNCHRONIZED resolves the interactor at most once, on the first getValue
                    // from the parameter provider, even across threads.
                    Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PinSecurityProvider(pinEntryNavigation, parametersFactory));
                    composer.M(152749506);
                    boolean changed2 = composer.z(lazy) | composer.z(pinEntryNavigation);
                    Object remembered2 = composer.x();
                    if (changed2 || remembered2 == k_2.a_2.a) {
                        PinEntryParamsProvider recentSecretExpiredParamsProvider = new PinEntryParamsProvider(pinEntryNavigation, style, lazy);
                        composer.r(recentSecretExpiredParamsProvider);
                        remembered2 = recentSecretExpiredParamsProvider;
                    }
                    Function0 viewModelParameters = (Function0) remembered2;
                    composer.G();
                    composer.M(-1614864554);
                    o1_2 viewModelStoreOwner = p7.b_2.a(composer);
                    // With no ViewModelStoreOwner in the composition, no view model can be
                    // obtained, so this fails immediately.
                    if (viewModelStoreOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    o7.a_2 extras = en0.a_2.a(viewModelStoreOwner);
                    zm0.a_2 scope = km0.c.a(composer);
                    j1_2 viewModel = en0.b_2.a(d0_2.a.b(PinEntryViewModel.class), viewModelStoreOwner.getViewModelStore(), null, extras, scope, viewModelParameters);
                    composer.G();
                    pinEntryViewModel = (PinEntryViewModel) viewModel;
                    composer.G();
                    composer.G();
                    composer.G();
                }
                // Step 1 resolves PinRetryInteractor, with the source as its only argument before
                // the scope, in the LIGHT style.
                case 1 -> {
                    composer.M(1867242814);
                    composer.M(-546218108);
                    PinEntryState style2 = PinEntryState.LIGHT;
                    Object[] objArr2 = {securityFlowSource};
                    composer.M(1901965123);
                    composer.M(152745940);
                    boolean changed3 = composer.z(objArr2) | composer.z(pinEntryNavigation);
                    Object remembered3 = composer.x();
                    if (changed3 || remembered3 == k_2.a_2.a) {
                        PinEntryParamsList PinEntryParamsList2 = new PinEntryParamsList(objArr2, pinEntryNavigation);
                        composer.r(PinEntryParamsList2);
                        remembered3 = PinEntryParamsList2;
                    }
                    Function0 parametersFactory3 = (Function0) remembered3;
                    composer.G();
                    Lazy lazy2 = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PinRetryProvider(pinEntryNavigation, parametersFactory3));
                    composer.M(152749506);
                    boolean changed4 = composer.z(lazy2) | composer.z(pinEntryNavigation);
                    Object remembered4 = composer.x();
                    if (changed4 || remembered4 == k_2.a_2.a) {
                        PinEntryParamsProvider recentSecretExpiredParamsProvider2 = new PinEntryParamsProvider(pinEntryNavigation, style2, lazy2);
                        composer.r(recentSecretExpiredParamsProvider2);
                        remembered4 = recentSecretExpiredParamsProvider2;
                    }
                    Function0 viewModelParameters4 = (Function0) remembered4;
                    composer.G();
                    composer.M(-1614864554);
                    o1_2 viewModelStoreOwner2 = p7.b_2.a(composer);
                    if (viewModelStoreOwner2 == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    o7.a_2 extras2 = en0.a_2.a(viewModelStoreOwner2);
                    zm0.a_2 scope2 = km0.c.a(composer);
                    j1_2 viewModel2 = en0.b_2.a(d0_2.a.b(PinEntryViewModel.class), viewModelStoreOwner2.getViewModelStore(), null, extras2, scope2, viewModelParameters4);
                    composer.G();
                    pinEntryViewModel = (PinEntryViewModel) viewModel2;
                    composer.G();
                    composer.G();
                    composer.G();
                }
                // Step 2 resolves ChangePinInteractor with no arguments, so its parameters hold
                // only the coroutine scope.
                case 2 -> {
                    composer.M(1867244636);
                    composer.M(-51482580);
                    PinEntryState style3 = PinEntryState.LIGHT;
                    Object[] objArr3 = new Object[0];
                    composer.M(1901965123);
                    composer.M(152745940);
                    boolean changed5 = composer.z(objArr3) | composer.z(pinEntryNavigation);
                    Object remembered5 = composer.x();
                    if (changed5 || remembered5 == k_2.a_2.a) {
                        PinEntryParamsList PinEntryParamsList3 = new PinEntryParamsList(objArr3, pinEntryNavigation);
                        composer.r(PinEntryParamsList3);
                        remembered5 = PinEntryParamsList3;
                    }
                    Function0 parametersFactory5 = (Function0) remembered5;
                    composer.G();
                    Lazy lazy3 = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new BiometricFlowProvider(pinEntryNavigation, parametersFactory5));
                    composer.M(152749506);
                    boolean changed6 = composer.z(lazy3) | composer.z(pinEntryNavigation);
                    Object remembered6 = composer.x();
                    if (changed6 || remembered6 == k_2.a_2.a) {
                        PinEntryParamsProvider recentSecretExpiredParamsProvider3 = new PinEntryParamsProvider(pinEntryNavigation, style3, lazy3);
                        composer.r(recentSecretExpiredParamsProvider3);
                        remembered6 = recentSecretExpiredParamsProvider3;
                    }
                    Function0 viewModelParameters6 = (Function0) remembered6;
                    composer.G();
                    composer.M(-1614864554);
                    o1_2 viewModelStoreOwner3 = p7.b_2.a(composer);
                    if (viewModelStoreOwner3 == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    o7.a_2 extras3 = en0.a_2.a(viewModelStoreOwner3);
                    zm0.a_2 scope3 = km0.c.a(composer);
                    j1_2 viewModel3 = en0.b_2.a(d0_2.a.b(PinEntryViewModel.class), viewModelStoreOwner3.getViewModelStore(), null, extras3, scope3, viewModelParameters6);
                    composer.G();
                    pinEntryViewModel = (PinEntryViewModel) viewModel3;
                    composer.G();
                    composer.G();
                    composer.G();
                }
                // Steps 3 and 4 differ only by secret type. Both go through createViewModel with
                // DeleteSecretInteractor.
                case 3 -> {
                    composer.M(1867246413);
                    pinEntryViewModel = pinEntryNavigation.createViewModel(SecretType.PIN, composer);
                    composer.G();
                }
                case 4 -> {
                    composer.M(1867248880);
                    pinEntryViewModel = pinEntryNavigation.createViewModel(SecretType.ECP256, composer);
                    composer.G();
                }
                // Step 5 resolves UnlockSecretInteractor and is the only step drawn in the VELRIRIA
                // style instead of LIGHT.
                case 5 -> {
                    composer.M(1867251260);
                    composer.M(1906916516);
                    PinEntryState style4 = PinEntryState.VELRIRIA;
                    Object[] objArr4 = {securityFlowSource};
                    composer.M(1901965123);
                    composer.M(152745940);
                    boolean changed7 = composer.z(objArr4) | composer.z(pinEntryNavigation);
                    Object remembered7 = composer.x();
                    if (changed7 || remembered7 == k_2.a_2.a) {
                        PinEntryParamsList PinEntryParamsList4 = new PinEntryParamsList(objArr4, pinEntryNavigation);
                        composer.r(PinEntryParamsList4);
                        remembered7 = PinEntryParamsList4;
                    }
                    Function0 parametersFactory7 = (Function0) remembered7;
                    composer.G();
                    Lazy lazy4 = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PinValidatorProvider(pinEntryNavigation, parametersFactory7));
                    composer.M(152749506);
                    boolean changed8 = composer.z(lazy4) | composer.z(pinEntryNavigation);
                    Object remembered8 = composer.x();
                    if (changed8 || remembered8 == k_2.a_2.a) {
                        PinEntryParamsProvider recentSecretExpiredParamsProvider4 = new PinEntryParamsProvider(pinEntryNavigation, style4, lazy4);
                        composer.r(recentSecretExpiredParamsProvider4);
                        remembered8 = recentSecretExpiredParamsProvider4;
                    }
                    Function0 viewModelParameters8 = (Function0) remembered8;
                    composer.G();
                    composer.M(-1614864554);
                    o1_2 viewModelStoreOwner4 = p7.b_2.a(composer);
                    if (viewModelStoreOwner4 == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    o7.a_2 extras4 = en0.a_2.a(viewModelStoreOwner4);
                    zm0.a_2 scope4 = km0.c.a(composer);
                    j1_2 viewModel4 = en0.b_2.a(d0_2.a.b(PinEntryViewModel.class), viewModelStoreOwner4.getViewModelStore(), null, extras4, scope4, viewModelParameters8);
                    composer.G();
                    pinEntryViewModel = (PinEntryViewModel) viewModel4;
                    composer.G();
                    composer.G();
                    composer.G();
                }
                // Any other ordinal throws, so a new step constant needs its own case here.
                default -> {
                    composer.M(1867239924);
                    composer.G();
                    throw new NoWhenBranchMatchedException();
                }
            }
            // Closes the group opened before the switch. Every case reaches this line with its own
            // groups already closed.
            composer.G();
            PinEntryContentKt.PinEntryScreen(pinEntryViewModel, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
