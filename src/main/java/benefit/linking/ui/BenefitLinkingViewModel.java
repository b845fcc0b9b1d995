package benefit.linking.ui;

import analytics.Analytics;

import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import app.payment6.ScreenSource;

import common.base.BaseViewModel;

import domain.benefit.BenefitRepository;

import java.io.Serializable;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.StateFlowImpl;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the linking state, which starts as Loading, and launches method loading as soon as it is
 * constructed.
 */
public final class BenefitLinkingViewModel extends BaseViewModel {
	public final Analytics analytics;
	public final BenefitRepository benefitRepository;
	/**
	 * Set only by onArgumentsReceived. Analytics tracking reads it and throws if it is still null.
	 */
	public ScreenSource sourceScreen;
	public final StateFlowImpl state;

	public BenefitLinkingViewModel(BenefitRepository benefitRepository, Analytics analytics) {
		this.benefitRepository = benefitRepository;
		this.analytics = analytics;
		this.state = StateFlowKt.MutableStateFlow(BenefitLinkingState.Loading.instance);
		BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new LoadMethodsCoroutine(this, null, null), 3);
	}

	@Override
	public final void onArgumentsReceived(Bundle bundle) {
		// A null bundle, a missing entry or a value of the wrong type all end in the
		// IllegalStateException below.
		if (bundle != null) {
			Serializable serializableB;
			if (Build.VERSION.SDK_INT >= 33) {
				serializableB = bundle.getSerializable("ARGUMENT_BENEFITS_ACTIVATION_SOURCE", ScreenSource.class);
			} else {
				Serializable serializable = bundle.getSerializable("ARGUMENT_BENEFITS_ACTIVATION_SOURCE");
				// Before API 33 there is no typed lookup, so a value of any other type is treated
				// as absent.
				serializableB = (ScreenSource) (!(serializable instanceof ScreenSource) ? null : serializable);
			}
			if (serializableB != null) {
				this.sourceScreen = (ScreenSource) serializableB;
				return;
			}
		}
		throw new IllegalStateException("Required argument ARGUMENT_BENEFITS_ACTIVATION_SOURCE missing");
	}
}
