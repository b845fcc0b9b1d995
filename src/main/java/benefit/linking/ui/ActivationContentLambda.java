/*
 * Restart block that lets Compose re-run ActivationContent.show for one call site: it stores every
 * argument of the original call and, when invoked with a composer, replays the call with them.
 */
package benefit.linking.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import app.benefit.BenefitLinkingSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActivationContentLambda implements Function2 {
	public final int changed;
	public final BenefitLinkingSource config;
	public final int flags;
	public final Function2<? super Composer, ? super Integer, Unit> content;
	public final ComposableLambda header;
	public final Function0<Unit> onBack;
	public final int defaults;

	public ActivationContentLambda(BenefitLinkingSource config, int flags, Function2<? super Composer, ? super Integer, Unit> content, ComposableLambda header, Function0<Unit> onBack, int changed, int defaults) {
		this.config = config;
		this.flags = flags;
		this.content = content;
		this.header = header;
		this.onBack = onBack;
		this.changed = changed;
		this.defaults = defaults;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		var Composer = (androidx.compose.runtime.Composer) p1;
		var changed = ((Integer) p2).intValue();
		// Sets bit 0 of the stored flags, which Compose reads as a forced recomposition, so the
		// replayed call runs instead of skipping; flags and defaults pass through unchanged.
		var changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

		ActivationContent.show(this.config, this.flags, this.content, this.header, this.onBack, Composer, changed2, this.defaults);

		return Unit.INSTANCE;
	}
}
