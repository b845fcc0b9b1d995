/*
 * Restart block for MethodsList.show: it holds the list, both callbacks and the content lambda so
 * that Compose can replay the call for that scope.
 */
package benefit.linking.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import domain.benefit.LinkingMethod;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MethodsListContentLambda implements Function2 {
	public final List<? extends LinkingMethod> methods;
	public final Function1<? super LinkingMethod, Unit> onMethodClicked;
	public final Function0<Unit> onBack;
	public final ComposableLambda content;

	public MethodsListContentLambda(List<? extends LinkingMethod> methods, Function1<? super LinkingMethod, Unit> onMethodClicked, Function0<Unit> onBack, ComposableLambda content, int changed) {
		this.methods = methods;
		this.onMethodClicked = onMethodClicked;
		this.onBack = onBack;
		this.content = content;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		var Composer = (androidx.compose.runtime.Composer) p1;
		var changed = ((Integer) p2).intValue();
		// 3073 is 3072, which marks the content lambda static as BenefitLinkingScreen does, plus
		// bit 0 to force the replayed call to run.
		var changed1 = RecomposeScopeImplKt.updateChangedFlags(3073);
		MethodsList.show(this.methods, this.onMethodClicked, this.onBack, this.content, Composer, changed1);
		return Unit.INSTANCE;
	}
}
