/*
 * Wraps a composable lambda and invokes it with flags 0; when its caller reports no change and the
 * composer is allowed to skip, it skips the group instead.
 */
package benefit.linking.ui;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {
	public final ComposableLambda content;

	public PreviewLambda(ComposableLambda content) {
		this.content = content;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		var Composer = (androidx.compose.runtime.Composer) p1;
		var changed = ((Number) p2).intValue();

		if ((changed & 3) == 2 && Composer.getSkipping()) {
			Composer.skipToGroupEnd();
		} else {
			this.content.invoke(Composer, 0);
		}

		return Unit.INSTANCE;
	}
}
