/*
 * Bound function reference, remembered by BenefitLinkingScreen, that runs when the user picks a
 * linking method. If the state is Loaded, it rebuilds the list with ListUtils.moveToFront and
 * publishes a new Loaded state. It then records a BENEFIT_LINKING_OPEN analytics event carrying
 * the screen source and the method, both in lower case.
 */
package benefit.linking.ui;

import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;

import common.collections.ListUtils;

import domain.benefit.LinkingMethod;

import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeMethodHandler extends FunctionReferenceImpl implements Function1 {
	@Override
	public final Object invoke(Object o) {
		var p0 = (LinkingMethod) o;
		Intrinsics.checkNotNullParameter(p0, "p0");
		var viewModel = (BenefitLinkingViewModel) this.receiver;
		viewModel.getClass();

		var state = viewModel.state;
		var value = (BenefitLinkingState) state.getValue();

		if (value instanceof BenefitLinkingState.Loaded) {
			var loaded = (BenefitLinkingState.Loaded) value;
			var list = ListUtils.moveToFront(loaded.availableMethods, p0);
			var sourceScreen = loaded.sourceScreen;
			Intrinsics.checkNotNullParameter(sourceScreen, "sourceScreen");
			state.setValue(new BenefitLinkingState.Loaded(list, sourceScreen));
		}

		// This point is reached, and the event is tracked, whether or not the state was Loaded.
		var analytics = viewModel.analytics;
		var BENEFIT_LINKING_OPEN = AnalyticsEvent.BENEFIT_LINKING_OPEN;
		var SOURCE = AnalyticsParam.SOURCE;
		var screenSource = viewModel.sourceScreen;

		// Throws Kotlin's uninitialised-property exception when onArgumentsReceived has not set
		// the source; the throw null after it is never reached.
		if (screenSource == null) {
			Intrinsics.throwUninitializedPropertyAccessException("sourceScreen");
			throw null;
		}

		var sourceName = screenSource.name();
		// Locale.ROOT keeps lowercasing independent of the device language; a constant named
		// FOO_BAR is sent as foo_bar.
		var locale = Locale.ROOT;
		var sourceValue = sourceName.toLowerCase(locale);
		Intrinsics.checkNotNullExpressionValue(sourceValue, "toLowerCase(...)");

		var sourcePair = new Pair(SOURCE, sourceValue);
		var METHOD = AnalyticsParam.METHOD;
		var methodName = p0.name();
		var methodValue = methodName.toLowerCase(locale);
		Intrinsics.checkNotNullExpressionValue(methodValue, "toLowerCase(...)");

		var methodPair = new Pair(METHOD, methodValue);
		var params = MapsKt.mapOf(sourcePair, methodPair);
		analytics.track(BENEFIT_LINKING_OPEN, params);
		return Unit.INSTANCE;
	}

	/**
	 * The arguments go straight to FunctionReferenceImpl; the receiver must be a
	 * BenefitLinkingViewModel because invoke casts it.
	 */
	public ChangeMethodHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
		super(arity, receiver, owner, name, signature, flags);
	}
}
