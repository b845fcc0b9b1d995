/*
 * Restart block for BenefitLinkingScreen.show: it keeps the resolved view model and replays the
 * screen with flag 1, which forces a run and, while defaults stay valid, skips a second view model
 * lookup.
 */
package benefit.linking.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
	public final BenefitLinkingViewModel viewModel;

	public ScreenContentLambda(BenefitLinkingViewModel viewModel, int changed) {
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		var Composer = (androidx.compose.runtime.Composer) p1;
		var changed = ((Integer) p2).intValue();
		var changed1 = RecomposeScopeImplKt.updateChangedFlags(1);
		BenefitLinkingScreen.show(this.viewModel, Composer, changed1);
		return Unit.INSTANCE;
	}
}
