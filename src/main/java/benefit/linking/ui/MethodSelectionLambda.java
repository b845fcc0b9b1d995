/*
 * Restart block for MethodSelection.show: it keeps the method, source screen and completion
 * callback, and replays the call when Compose recomposes that scope.
 */
package benefit.linking.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.payment6.ScreenSource;

import app.menu.NavigationCommand;

import domain.benefit.LinkingMethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MethodSelectionLambda implements Function2 {
	public final ScreenSource sourceScreen;
	public final LinkingMethod method;
	public final Function1<? super NavigationCommand, Unit> onCompleted;

	public MethodSelectionLambda(LinkingMethod method, ScreenSource sourceScreen, Function1<? super NavigationCommand, Unit> onCompleted, int changed) {
		this.method = method;
		this.sourceScreen = sourceScreen;
		this.onCompleted = onCompleted;
	}

	@Override
	public final Object invoke(Object parent, Object p2) {
		var Composer = (androidx.compose.runtime.Composer) parent;
		var changed = ((Integer) p2).intValue();

		// Passes only flag 1, the forced bit, so the replayed call runs instead of skipping.
		var changed1 = RecomposeScopeImplKt.updateChangedFlags(1);

		MethodSelection.show(this.method, this.sourceScreen, this.onCompleted, Composer, changed1);

		return Unit.INSTANCE;
	}
}
