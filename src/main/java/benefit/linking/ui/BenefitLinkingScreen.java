/*
 * Top-level composable of the linking screen: it obtains a BenefitLinkingViewModel through Koin
 * when none is given, collects its state flow and renders one of three branches. A Loaded state
 * goes to MethodsList with remembered callbacks for changing method and going back, plus a
 * composable lambda that shows the selected method's screen. An Error state shows a close header
 * wired to goBack, and any other state shows a FillBox. The restart block records the resolved
 * view model so later recompositions reuse it.
 */
package benefit.linking.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import app.ui.compose.CloseHeaderKt;
import app.ui.compose.FillBox;

import domain.benefit.LinkingMethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import org.koin.compose.KoinApplicationKt;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;

public final class BenefitLinkingScreen {
	public static final void show(BenefitLinkingViewModel viewModel, Composer composer, int changed) {
		var restarted = composer.startRestartGroup(572071538);
		// Bit 0 of changed forces work; with it clear and the composer allowed to skip, the whole
		// body, including the view model lookup, is skipped.
		if (((changed | 2) & 3) == 2 && restarted.getSkipping()) {
			restarted.skipToGroupEnd();
		} else {
			restarted.startDefaults();
			// On a restart, ScreenContentLambda passes flag 1 together with the already resolved
			// view model, so the default lookup is skipped unless Compose has marked defaults
			// invalid.
			if ((changed & 1) != 0 && !restarted.getDefaultsInvalid()) {
				restarted.skipToGroupEnd();
			} else {
				restarted.startReplaceGroup(-1614864554);

				var owner = LocalViewModelStoreOwner.getCurrent(restarted);

				// Without an owner there is no ViewModelStore to hold the view model, so
				// composition fails here.
				if (owner == null) {
					throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
				}

				var extras = CreationExtrasExtKt.defaultExtras(owner);
				var scope = KoinApplicationKt.currentKoinScope(restarted);
				// Koin fetches the view model from, or creates it in, the owner's ViewModelStore,
				// using the owner's default creation extras and the current Koin scope.
				var resolved = GetViewModelKt.resolveViewModel(Reflection.factory.getOrCreateKotlinClass(BenefitLinkingViewModel.class), owner.getViewModelStore(), null, extras, scope, null);
				restarted.end(false);
				viewModel = (BenefitLinkingViewModel) resolved;
			}
			var viewModel2 = viewModel;
			restarted.endDefaults();
			var composerImpl = restarted;
			// Reading getValue subscribes this scope to the lifecycle-aware collection, so each
			// new state value triggers a recomposition.
			var state2 = (BenefitLinkingState) FlowExtKt.collectAsStateWithLifecycle(viewModel2.state, restarted).getValue();
			if (state2 instanceof BenefitLinkingState.Loaded) {
				composerImpl.startReplaceGroup(498000342);
				var loaded = (BenefitLinkingState.Loaded) state2;
				var availableMethods = loaded.availableMethods;
				composerImpl.startReplaceGroup(985899568);
				var modifierProperty = composerImpl.changedInstance(viewModel2);
				var cacheProperty = composerImpl.rememberedValue();
				var empty = Composer.Companion.Empty;
				// The handler is rebuilt only when the view model instance changes or nothing is
				// remembered yet; a stable instance lets MethodsList's changedInstance check
				// report no change.
				if (modifierProperty || cacheProperty == empty) {
					var chahgeMethodHandler = new ChangeMethodHandler(1, viewModel2, BenefitLinkingViewModel.class, "onChangeMethodClicked", "onChangeMethodClicked(Lfi/velriria/mobile/domain/benefit/LinkingMethod;)V", 0);
					composerImpl.updateRememberedValue(chahgeMethodHandler);
					cacheProperty = chahgeMethodHandler;
				}
				var chahgeMethodHandl2 = (Function1<? super LinkingMethod, Unit>) cacheProperty;
				composerImpl.end(false);
				composerImpl.startReplaceGroup(985901665);
				var changedInstance = composerImpl.changedInstance(viewModel2);
				var rememberedValue = composerImpl.rememberedValue();
				if (changedInstance || rememberedValue == empty) {
					var goBackHandler = new GoBackHandler(0, viewModel2, BenefitLinkingViewModel.class, "goBack", "goBack()V", 0);
					composerImpl.updateRememberedValue(goBackHandler);
					rememberedValue = goBackHandler;
				}
				var graphNavigator = (Function0<Unit>) rememberedValue;
				composerImpl.end(false);
				var loadedContentLambda2 = new LoadedContentLambda(loaded, viewModel2);
				var loadedContentLam = loadedContentLambda2;
				// The keyed composable lambda keeps one instance across recompositions while its
				// body, LoadedContentLambda, sees the latest loaded state and view model.
				var tokenHelpersUtilss = ComposableLambdaKt.rememberComposableLambda(1852748079, loadedContentLam, composerImpl);

				// 3072 marks the fourth argument, the content lambda, as static in the changed
				// bits, so only the list and the two callbacks are compared.
				MethodsList.show(availableMethods, chahgeMethodHandl2, graphNavigator, tokenHelpersUtilss, composerImpl, 3072);
				composerImpl.end(false);
			} else if (state2 instanceof BenefitLinkingState.Error) {
				composerImpl.startReplaceGroup(985915007);
				var ErrorInfo = ((BenefitLinkingState.Error) state2).error;
				composerImpl.startReplaceGroup(985915905);
				var changedInstance = composerImpl.changedInstance(viewModel2);
				var rememberedValue = composerImpl.rememberedValue();
				if (changedInstance || rememberedValue == Composer.Companion.Empty) {
					var goBackErrorHandler = new GoBackErrorHandler(0, viewModel2, BenefitLinkingViewModel.class, "goBack", "goBack()V", 0);
					composerImpl.updateRememberedValue(goBackErrorHandler);
					rememberedValue = goBackErrorHandler;
				}
				var il = (Function0<Unit>) rememberedValue;
				composerImpl.end(false);
				CloseHeaderKt.CloseHeader(ErrorInfo, il, composerImpl, 0);
				composerImpl.end(false);
			} else {
				// Loading, and any state that is neither Loaded nor Error, ends up here.
				composerImpl.startReplaceGroup(985917063);
				FillBox.FillBox(null, composerImpl, 0);
				composerImpl.end(false);
			}
		}

		var endRestartGroup = restarted.endRestartGroup();

		if (endRestartGroup != null) {
			// Captures viewModel after the default lookup reassigned it, so the restart replays
			// with the resolved instance rather than the null default.
			var scopeUpdateScope = new ScreenContentLambda(viewModel, changed);
			endRestartGroup.block = scopeUpdateScope;
		}
	}
}
