/*
 * Composable entry point for the activation flow. It resolves an OtpBaseActivationViewModel from
 * the current ViewModelStoreOwner and Koin scope, using the activation method's name as the key
 * and an ActivationResultProvider as the parameters. It then installs a remembered completion
 * callback on that view model and reads the view model's state. A phone state renders
 * PhoneActivationScreen with an activate reference that takes text and a country. An email state
 * renders BenefitLinkingScreen.Content with a reference that passes no country. Each remembered
 * object is rebuilt only when its inputs change, and the restart scope reruns the whole call
 * through ActivationScreenContent.
 */
package app.activation;

import app.activation.phone.PhoneActivationScreenKt;
import app.lifecycle.compose.LifecycleStateHelper;
import app.menu.NavigationCommand;

import composition.Composer;
import composition.ComposerImpl;
import composition.RecomposeScope;

import country.CountryCode;

import di.KoinScopes;
import di.KoinViewModelResolver;
import di.Scope;
import di.ViewModelExtrasFactory;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;

import lifecycle.ViewModelStoreOwner;

import linking.BenefitLinkingScreen;

import linkingmethod.LinkingMethod;

import app.payment6.ScreenSource;

import ui.viewmodel.ViewModelStoreOwnerLocal;

import viewmodel.ViewModelExtras;

public final class ActivationScreenKt {
    /**
     * The flag word holds three bits per argument: activationMethod under mask 14, sourceScreen
     * under 112 and onCompleted under 896. The values 2, 16 and 128 mean unchanged, while 4, 32
     * and 256 mean changed.
     */
    public static final void ActivationScreen(LinkingMethod activationMethod, ScreenSource sourceScreen, Function1<? super NavigationCommand, Unit> onCompleted, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(sourceScreen, "sourceScreen");
        Intrinsics.checkNotNullParameter(onCompleted, "onCompleted");
        // Every group opened after this point is closed before endRestartGroup, including the
        // throwing branch, which ends its group before it throws.
        ComposerImpl composerImplStartRestartGroup = composer.startRestartGroup(426064558);
        // Worked example with changed = 0. If no argument changed, dirty is 2 | 16 | 128 = 146. If
        // only sourceScreen changed, dirty is 2 | 32 | 128 = 162.
        int dirty = (composerImplStartRestartGroup.changed(activationMethod) ? 4 : 2) | changed | (composerImplStartRestartGroup.changed(sourceScreen) ? 32 : 16) | (composerImplStartRestartGroup.changedInstance(onCompleted) ? 256 : 128);
        // Skip when no argument changed and the composer allows skipping.
        if ((dirty & 147) == 146 && composerImplStartRestartGroup.getSkipping()) {
            composerImplStartRestartGroup.skipToGroupEnd();
        } else {
            // Calling name() needs a non-null activationMethod. The name is the key passed to the
            // resolver, so each method value resolves under its own key.
            String key = activationMethod.name();
            composerImplStartRestartGroup.startReplaceableGroup(-1301475113);
            boolean callbackChanged = true;
            boolean sourceChanged = false;
            boolean methodChanged = (dirty & 14) == 4;
            if ((dirty & 112) == 32) {
                sourceChanged = true;
            }
            boolean argsChanged = methodChanged | sourceChanged;
            Object rememberedParameters = composerImplStartRestartGroup.rememberedValue();
            Composer.Companion.ComposerEmptyValue empty = Composer.Companion.Empty;
            // The provider is rebuilt only when the method or the source changed, or when nothing
            // is stored yet. A new onCompleted on its own keeps the old provider.
            if (argsChanged || rememberedParameters == empty) {
                rememberedParameters = new ActivationResultProvider(activationMethod, sourceScreen);
                composerImplStartRestartGroup.updateRememberedValue(rememberedParameters);
            }
            Function0 parameters = (Function0) rememberedParameters;
            composerImplStartRestartGroup.endReplaceableGroup(false);
            composerImplStartRestartGroup.startReplaceableGroup(-1614864554);
            // The owner supplies both the view model store and, through defaultExtras, the
            // creation extras. A composition without an owner throws IllegalStateException here.
            ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.currentViewModelStoreOwner(composerImplStartRestartGroup);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelExtras extras = ViewModelExtrasFactory.defaultExtras(owner);
            Scope scope = KoinScopes.currentScope(composerImplStartRestartGroup);
            // The provider is passed without being evaluated. Its trackResult call happens only if
            // the resolver invokes it.
            OtpBaseActivationViewModel otpBaseActivationViewModel = (OtpBaseActivationViewModel) KoinViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(OtpBaseActivationViewModel.class), owner.getViewModelStore(), key, extras, scope, parameters);
            composerImplStartRestartGroup.endReplaceableGroup(false);
            int callbackFlags = dirty & 896;
            composerImplStartRestartGroup.startReplaceableGroup(-1301472736);
            // callbackChanged stays true only when onCompleted's three bits equal exactly 256.
            if (callbackFlags != 256) {
                callbackChanged = false;
            }
            Object rememberedCallback = composerImplStartRestartGroup.rememberedValue();
            // Reusing the stored CompletionCallback means the view model keeps the same wrapper
            // object while onCompleted is unchanged.
            if (callbackChanged || rememberedCallback == empty) {
                rememberedCallback = new CompletionCallback(onCompleted);
                composerImplStartRestartGroup.updateRememberedValue(rememberedCallback);
            }
            Function1 completionCallback = (Function1) rememberedCallback;
            composerImplStartRestartGroup.endReplaceableGroup(false);
            Intrinsics.checkNotNullParameter(completionCallback, "<set-?>");
            // The assignment happens on every pass that is not skipped, before the state is read.
            // After each such pass the view model holds a callback built from the current
            // onCompleted.
            otpBaseActivationViewModel.onCompleted = completionCallback;
            // The current state value decides which screen is drawn below.
            ActivationUiState activationUiState = (ActivationUiState) LifecycleStateHelper.rememberStateFlow(otpBaseActivationViewModel.stateView, composerImplStartRestartGroup).getValue();
            // Only the two permitted implementations are handled. A null state matches neither
            // instanceof test and reaches the throwing branch.
            if (activationUiState instanceof PhoneActivationUiState) {
                composerImplStartRestartGroup.startReplaceableGroup(-1301466773);
                PhoneActivationUiState phoneActivationUiState = (PhoneActivationUiState) activationUiState;
                composerImplStartRestartGroup.startReplaceableGroup(-1301465596);
                boolean viewModelChanged = composerImplStartRestartGroup.changedInstance(otpBaseActivationViewModel);
                Object rememberedActivate = composerImplStartRestartGroup.rememberedValue();
                // The reference is rebuilt only when a different view model instance is resolved.
                // While the instance stays the same, PhoneActivationScreen receives the same
                // Function2 object.
                if (viewModelChanged || rememberedActivate == empty) {
                    final class ActivateWithCountry extends FunctionReferenceImpl implements Function2 {
                        @Override
                        public final Object invoke(Object p0, Object p1) {
                            String text = (String) p0;
                            CountryCode country = (CountryCode) p1;
                            // The text must be non-null; the country is forwarded as given, null
                            // included.
                            Intrinsics.checkNotNullParameter(text, "p0");
                            ((OtpBaseActivationViewModel) this.receiver).activate(text, country);
                            return Unit.INSTANCE;
                        }

                        ActivateWithCountry(int arity, Object receiver, Class owner, String name, String signature, int flags) {
                            super(arity, receiver, owner, name, signature, flags);
                        }
                    }
                    // Arity 2 matches the two forwarded arguments. The name and signature strings
                    // are reference metadata, and the call actually made is the one written in
                    // invoke.
                    rememberedActivate = new ActivateWithCountry(2, otpBaseActivationViewModel, OtpBaseActivationViewModel.class, "activate", "activate(Ljava/lang/String;Lfi/velriria/mobile/common/view/login/LoginCountry;)V", 0);
                    composerImplStartRestartGroup.updateRememberedValue(rememberedActivate);
                }
                Function2 function2 = (Function2) ((KFunction) rememberedActivate);
                composerImplStartRestartGroup.endReplaceableGroup(false);
                PhoneActivationScreenKt.PhoneActivationScreen(phoneActivationUiState, function2, composerImplStartRestartGroup, 0);
                composerImplStartRestartGroup.endReplaceableGroup(false);
            } else if (activationUiState instanceof EmailActivationUiState) {
                composerImplStartRestartGroup.startReplaceableGroup(-1301463701);
                EmailActivationUiState emailActivationUiState = (EmailActivationUiState) activationUiState;
                composerImplStartRestartGroup.startReplaceableGroup(-1301462524);
                boolean viewModelChanged = composerImplStartRestartGroup.changedInstance(otpBaseActivationViewModel);
                Object rememberedActivate = composerImplStartRestartGroup.rememberedValue();
                if (viewModelChanged || rememberedActivate == empty) {
                    final class ActivateWithoutCountry extends AdaptedFunctionReference implements Function1 {
                        @Override
                        public final Object invoke(Object p0) {
                            String text = (String) p0;
                            // The email path calls the same activate method but always passes a
                            // null country.
                            Intrinsics.checkNotNullParameter(text, "p0");
                            ((OtpBaseActivationViewModel) this.receiver).activate(text, null);
                            return Unit.INSTANCE;
                        }

                        ActivateWithoutCountry(int arity, Object receiver, Class owner, String name, String signature, int flags) {
                            super(arity, receiver, owner, name, signature, flags);
                        }
                    }
                    // An adapted reference with arity 1 fits the two-parameter activate into the
                    // one-argument shape that BenefitLinkingScreen.Content takes.
                    rememberedActivate = new ActivateWithoutCountry(1, otpBaseActivationViewModel, OtpBaseActivationViewModel.class, "activate", "activate(Ljava/lang/String;Lfi/velriria/mobile/common/view/login/LoginCountry;)V", 0);
                    composerImplStartRestartGroup.updateRememberedValue(rememberedActivate);
                }
                Function1 activate = (Function1) rememberedActivate;
                composerImplStartRestartGroup.endReplaceableGroup(false);
                BenefitLinkingScreen.Content(emailActivationUiState, activate, composerImplStartRestartGroup, 0);
                composerImplStartRestartGroup.endReplaceableGroup(false);
            } else {
                // This empty group keeps the group structure balanced before
                // NoWhenBranchMatchedException is thrown.
                composerImplStartRestartGroup.startReplaceableGroup(-1301468717);
                composerImplStartRestartGroup.endReplaceableGroup(false);
                throw new NoWhenBranchMatchedException();
            }
        }
        // When a scope is returned, its block is set to rerun this call with the same arguments
        // and the caller's original changed value, not dirty.
        RecomposeScope recomposeScope = composerImplStartRestartGroup.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ActivationScreenContent(activationMethod, sourceScreen, onCompleted, changed);
        }
    }
}
