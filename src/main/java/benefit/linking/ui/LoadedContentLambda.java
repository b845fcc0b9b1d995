/*
 * Body of the composable lambda that BenefitLinkingScreen passes to MethodsList. It shows the
 * screen for the first method in the loaded list and sends that screen's completion commands to
 * the view model's onCompleted. The loaded state and the view model are fixed when the lambda is
 * built.
 */
package benefit.linking.ui;

import app.menu.NavigationCommand;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoadedContentLambda implements Function2 {
	public final BenefitLinkingState.Loaded loaded;
	public final BenefitLinkingViewModel viewModel;

	public LoadedContentLambda(BenefitLinkingState.Loaded loaded, BenefitLinkingViewModel viewModel) {
		this.loaded = loaded;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		var Composer = (androidx.compose.runtime.Composer) p1;
		var changed = ((Number) p2).intValue();

		// Skips when the caller reports no change and the composer is allowed to skip.
		if ((changed & 3) == 2 && Composer.getSkipping()) {
			Composer.skipToGroupEnd();
		} else {
			// The first method in the list is the one currently selected.
			var orNull = CollectionsKt.firstOrNull(this.loaded.availableMethods);

			// An empty method list draws nothing here.
			if (orNull != null) {
				var sourceScreen = this.loaded.sourceScreen;
				Composer.startReplaceGroup(-825975868);
				var viewModel = this.viewModel;
				var modifierProperty = Composer.changedInstance(viewModel);
				var settable = Composer.rememberedValue();

				// The handler is rebuilt only when the view model instance changes, which keeps
				// the callback stable for MethodSelection's change check.
				if (modifierProperty || settable == androidx.compose.runtime.Composer.Companion.Empty) {
					settable = new NavigationCommandHandler(1, viewModel, BenefitLinkingViewModel.class, "onCompleted", "onCompleted(Lfi/velriria/mobile/common/navigation/NavigationCommand;)V", 0);
					Composer.updateRememberedValue(settable);
				}

				Composer.endReplaceGroup();

				MethodSelection.show(orNull, sourceScreen, (Function1<? super NavigationCommand, Unit>) settable, Composer, 0);
			}
		}

		return Unit.INSTANCE;
	}
}
