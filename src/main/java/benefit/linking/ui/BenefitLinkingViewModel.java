/*
 * View model behind the linking screen. It holds the screen state as a MutableStateFlow that
 * starts at Loading, and its constructor launches LoadMethodsCoroutine on the view model scope. It
 * takes the screen source from the navigation arguments and turns user actions into state changes
 * or navigation. The source must arrive through onArgumentsReceived before ChangeMethodHandler
 * runs, because that handler reads it for analytics.
 */
package benefit.linking.ui;

import analytics.Analytics;

import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import app.menu.NavigationCommand;
import app.payment6.ScreenSource;

import common.base.BaseViewModel;

import domain.benefit.BenefitRepository;
import domain.benefit.LinkingMethod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BenefitLinkingViewModel extends BaseViewModel {
	public final Analytics analytics;
	public final BenefitRepository benefitRepository;
	/**
	 * Stays unset until onArgumentsReceived succeeds; ChangeMethodHandler throws if it reads the
	 * field while it is still unset.
	 */
	public ScreenSource sourceScreen;
	public final MutableStateFlow<BenefitLinkingState> state;

	public BenefitLinkingViewModel(BenefitRepository benefitRepository, Analytics analytics) {
		this.benefitRepository = benefitRepository;
		this.analytics = analytics;
		this.state = StateFlowKt.MutableStateFlow(BenefitLinkingState.Loading.instance);
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadMethodsCoroutine(this, null, null));
	}

	@Override
	public final void onArgumentsReceived(Bundle bundle) {
		if (bundle != null) {
			Serializable serializableB;
			// From API 33 the typed getSerializable overload is used; older versions use the
			// untyped call and drop any value that is not a ScreenSource.
			if (Build.VERSION.SDK_INT >= 33) {
				serializableB = bundle.getSerializable("ARGUMENT_BENEFITS_ACTIVATION_SOURCE", ScreenSource.class);
			} else {
				Serializable serializable = bundle.getSerializable("ARGUMENT_BENEFITS_ACTIVATION_SOURCE");
				serializableB = (ScreenSource) (!(serializable instanceof ScreenSource) ? null : serializable);
			}
			if (serializableB != null) {
				this.sourceScreen = (ScreenSource) serializableB;
				return;
			}
		}
		// Reached for a null bundle, a missing key or a value of the wrong type.
		throw new IllegalStateException("Required argument ARGUMENT_BENEFITS_ACTIVATION_SOURCE missing");
	}

	/** Makes the chosen method the selected one (first), the others keep their order. */
	public final void onChangeMethodClicked(LinkingMethod method) {
		if (this.state.getValue() instanceof BenefitLinkingState.Loaded) {
			BenefitLinkingState.Loaded loaded = (BenefitLinkingState.Loaded) this.state.getValue();
			// Does nothing when the state is not Loaded or the method is absent. Example: [A, B,
			// C] with C clicked gives [C, A, B]. Clicking A gives a list equal to the current one,
			// which the state flow treats as no change.
			if (loaded.availableMethods.contains(method)) {
				List<LinkingMethod> methods = new ArrayList<>(loaded.availableMethods);
				methods.remove(method);
				methods.add(0, method);
				this.state.setValue(new BenefitLinkingState.Loaded(methods, loaded.sourceScreen));
			}
		}
	}

	/** Linking goes on with the given method (the OTP step's "try with e-mail" link). */
	public final void startLinking(LinkingMethod method) {
		onChangeMethodClicked(method);
	}

	/** The selected method's screen is done: its command (the OTP or bank ID step) is carried out. */
	public final void onCompleted(NavigationCommand command) {
		navigate(command);
	}

	public final void goBack() {
		navigate(NavigationCommand.BackCommand.INSTANCE);
	}
}
