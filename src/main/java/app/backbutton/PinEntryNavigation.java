package app.backbutton;

import app.compose.DispatchAction;
import app.compose.SecurityFlow;
import app.navigation3.NavCoordinator;
import app.payment.qrcode.TaggedAction;
import app.pinentry.PinEntryViewModel;
import app.view.support.SwitchSupplier;
import errors.ErrorMessage;
import jk0.c0_2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import l2.k_2;
import l7.j1_2;
import l7.o1_2;
import ph0.d0_2;
import secret.SecretType;

/**
 * Coordinator for the single PIN entry screen. It holds the flow step, the source, the callbacks
 * and the shared error stream that every view model receives.
 */
public final class PinEntryNavigation extends NavCoordinator implements nm0.a_2 {

    public final KekDecryptStep ixsaLor;

    public final SecurityFlow.SecurityFlowSource securityFlowSource;

    public final c0_2 coroutineScope;

    public final Function0<Unit> onAccountBlocked;

    public final DispatchAction onSuccess;

    public final SwitchSupplier onCancel;

    public final TaggedAction onClose;

    public final lk0.h_2<ErrorMessage> multiScreenErrorFlow;

    public final boolean isLocked;

    /**
     * ixsaLor, the source, the scope, onAccountBlocked and the error flow must be non-null.
     * onSuccess, onCancel and onClose may be null and are then skipped by IxsaLorCallbacks.
     */
    public PinEntryNavigation(KekDecryptStep ixsaLor, SecurityFlow.SecurityFlowSource securityFlowSource, c0_2 coroutineScope, Function0 onAccountBlocked, DispatchAction onSuccess, SwitchSupplier onCancel, TaggedAction onClose, lk0.c multiScreenErrorFlow) {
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
        // Always false here. PinEntryContent forwards it only to the create-PIN variants of step
        // 0.
        this.isLocked = false;
    }

    @Override
    public final ga.n_2 createEntryProvider() {
        ga.o_2 entryProviderBuilder = new ga.o_2();

        PinEntryContent pinEntryContent = new PinEntryContent(this);
        ToStringMapper toStringMapper = ToStringMapper.INSTANCE;
        t2.e_2 content = new t2.e_2(1915962114, true, pinEntryContent);
        // PinEntryKey is the only registered key. ToStringMapper turns it into "PinEntry" as the
        // content key.
        entryProviderBuilder.a(d0_2.a.b(PinEntryKey.class), toStringMapper, content);
        return new ga.n_2(0, entryProviderBuilder);
    }

    @Override
    public final void onBackStackChanged() {
        // Every back stack change pushes the singleton PinEntryKey again.
        pushEntry(PinEntryKey.INSTANCE, null);
    }

    // Resolves the PIN entry view model for the steps that only differ by secret type
    public final PinEntryViewModel createViewModel(SecretType type, k_2 composer) {
        // Opens three groups and two nested ones. G calls close them in reverse before return, and
        // callers close their own group afterwards.
        composer.M(651364200);
        PinEntryState style = PinEntryState.LIGHT;
        // The secret type is both the remember key and the first interactor argument, so PIN and
        // ECP256 get separate parameter factories.
        Object[] objArr = {type};
        composer.M(1901965123);
        composer.M(152745940);
        boolean changed = composer.z(objArr) | composer.z(this);
        Object remembered = composer.x();
        if (changed || remembered == k_2.a_2.a) {
            PinEntryParamsList PinEntryParamsList = new PinEntryParamsList(objArr, this);
            composer.r(PinEntryParamsList);
            remembered = PinEntryParamsList;
        }
        Function0 parametersFactory = (Function0) remembered;
        composer.G();
        // Unlike the other steps, the provider here is given this navigation itself rather than a
        // separate component.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PinCoordinatorProvider(this, parametersFactory));
        composer.M(152749506);
        boolean changed2 = composer.z(lazy) | composer.z(this);
        Object remembered2 = composer.x();
        if (changed2 || remembered2 == k_2.a_2.a) {
            PinEntryParamsProvider recentSecretExpiredParamsProvider = new PinEntryParamsProvider(this, style, lazy);
            composer.r(recentSecretExpiredParamsProvider);
            remembered2 = recentSecretExpiredParamsProvider;
        }
        Function0 viewModelParameters = (Function0) remembered2;
        composer.G();
        composer.M(-1614864554);
        o1_2 viewModelStoreOwner = p7.b_2.a(composer);
        if (viewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        o7.a_2 extras = en0.a_2.a(viewModelStoreOwner);
        zm0.a_2 scope = km0.c.a(composer);
        j1_2 viewModel = en0.b_2.a(d0_2.a.b(PinEntryViewModel.class), viewModelStoreOwner.getViewModelStore(), null, extras, scope, viewModelParameters);
        composer.G();
        PinEntryViewModel pinEntryViewModel = (PinEntryViewModel) viewModel;
        composer.G();
        composer.G();
        return pinEntryViewModel;
    }

    @Override
    public final mm0.a_2 l() {
        return nm0.a_2.a_3.a();
    }
}
