/*
 * Compose screen that hosts a DalmeRiaWebViewModel and routes its outcomes to the SetPinListener
 * given at construction. Content first remembers a PinCallbackAdapter and a coroutine scope. It
 * then remembers a view model factory whose ViewModelInitializer pairs the Koin-injected token
 * repository with that adapter. Finally it obtains the view model from the current
 * ViewModelStoreOwner and binds it to the composer. The factory and the view model share the one
 * remembered adapter across recompositions.
 */
package ixsalor;

import com.huawei.location.ViewModelBinder;
import composeruntime.Composer;
import composeruntime.ComposerEmptyValue;
import composeruntime.CompositionCoroutineScope;
import composeruntime.EffectKt;
import composeruntime.EffectRememberScope;
import coroutinecontext.CoroutineContext;
import coroutinescope.CoroutineScope;
import jvminternal.Reflection;
import koin.KoinContext;
import koincomponent.KoinComponent;
import koincomponent.KoinScopeComponent;
import lifecycle.HasDefaultCreationExtras;
import lifecycle.ViewModel;
import lifecycle.ViewModelProvider;
import lifecycle.ViewModelStoreOwner;
import onboarding2.BaseThemedHolder;
import app.secrets.OneTimeToken;
import app.checkout.dalmeria.DalmeRiaResultSource;
import app.checkout.dalmeria.DalmeRiaWebViewModel;
import viewmodel.ViewModelCreationExtras;
import viewmodel.ViewModelInitializerBuilder;
import ui.viewmodel.ViewModelFactory;
import ui.viewmodel.ViewModelStoreOwnerLocal;

/**
 * Screen hosting the strong-auth web view model, whose results are forwarded to the {@link SetPinListener}.
 */
public final class IxsaLorScreen extends BaseThemedHolder<SetPinListener> implements KoinComponent {
    /**
     * Resolved once at construction from Koin. It uses this screen's own scope if it is a
     * KoinScopeComponent and the global root scope otherwise, looking up the
     * OneTimeTokenRepository class with no qualifier or parameters.
     */
    public final DalmeRiaResultSource<OneTimeToken> injectedRepository =
            (DalmeRiaResultSource) ((Object) this instanceof KoinScopeComponent
                    ? ((KoinScopeComponent) (Object) this).getScope()
                    : KoinComponent.Defaults.getKoin().scopeRegistry.rootScope)
                    .get(Reflection.factory.kotlinClass(OneTimeTokenRepository.class), null, null);

    public IxsaLorScreen(SetPinCallbacks listener) {
        super(6, listener);
    }

    @Override
    public final void Content(Composer composer) {
        composer.startReplaceGroup(1481832462);
        composer.startReplaceGroup(-1725039955);
        // Kept in the composition so recompositions reuse one adapter; Composer.Companion.Empty
        // marks a slot that has not been filled yet.
        Object callbacksValue = composer.rememberedValue();
        ComposerEmptyValue empty = Composer.Companion.Empty;
        if (callbacksValue == empty) {
            callbacksValue = new PinCallbackAdapter(this);
            composer.updateRememberedValue(callbacksValue);
        }
        PinCallbackAdapter callbacks = (PinCallbackAdapter) callbacksValue;
        composer.endReplaceGroup();
        // The scope is created from the composer's apply coroutine context on first composition
        // and stored in the slot.
        Object scopeValue = composer.rememberedValue();
        if (scopeValue == empty) {
            EffectRememberScope emptyScope = EffectKt.EMPTY_SCOPE;
            CoroutineContext coroutineContext = composer.getApplyCoroutineContext();
            CompositionCoroutineScope compositionScope = new CompositionCoroutineScope(coroutineContext);
            composer.updateRememberedValue(compositionScope);
            scopeValue = compositionScope;
        }
        CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
        composer.startReplaceGroup(-1725018261);
        boolean changed = composer.changed(coroutineScope);
        Object factoryValue = composer.rememberedValue();
        // The factory is rebuilt whenever the composition scope changes
        if (changed || factoryValue == empty) {
            // The factory knows only DalmeRiaWebViewModel, and each creation passes the remembered
            // adapter, so events reach this screen's listener.
            ViewModelInitializerBuilder initializerBuilder = new ViewModelInitializerBuilder();
            ViewModelInitializer viewModelInitializer = new ViewModelInitializer(this, callbacks);
            initializerBuilder.addInitializer(Reflection.factory.kotlinClass(DalmeRiaWebViewModel.class),
                    viewModelInitializer);
            factoryValue = initializerBuilder.build();
            composer.updateRememberedValue(factoryValue);
        }
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1255316180);
        // The store key is this screen's hashCode as text. The store owner therefore returns the
        // same view model for this screen across recompositions and keeps separate ones for
        // screens with different hashes.
        String key = String.valueOf(hashCode());
        ViewModelStoreOwner storeOwner = ViewModelStoreOwnerLocal.getCurrent(composer);
        if (storeOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // Uses the owner's default creation extras when it provides them and empty extras
        // otherwise; ViewModelInitializer ignores them either way.
        ViewModelCreationExtras extras = storeOwner instanceof HasDefaultCreationExtras
                ? ((HasDefaultCreationExtras) storeOwner).getDefaultViewModelCreationExtras()
                : ViewModelCreationExtras.Empty.INSTANCE;
        ViewModel viewModel = ViewModelFactory.create(Reflection.factory.kotlinClass(DalmeRiaWebViewModel.class),
                storeOwner, key, factory, extras, composer);
        composer.endReplaceGroup();
        ViewModelBinder.bind((DalmeRiaWebViewModel) viewModel, composer, 8);
        composer.endReplaceGroup();
    }

    @Override
    public final KoinContext getKoin() {
        return KoinComponent.Defaults.getKoin();
    }
}
