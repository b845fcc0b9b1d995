/*
 * Holds the policy screen state as Compose state and turns UI events into state changes or
 * navigation commands. The state starts as Loading and becomes the LoadedData passed under
 * "ARGUMENT_POLICY" once onArgumentsReceived runs. Later, the toggle replaces it with a copy
 * carrying the new flag, the link opens policyUrl, and back and done go through navigate or a
 * coroutine.
 */
package app.policy.ui;

import android.os.Build;
import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.SavedStateHandle;

import app.menu.NavigationCommand;
import app.view.support.UiTextKt;
import bike.benefit.BelvaTraRepositoryImpl;

import common.base.BaseViewModel;

import java.io.Serializable;


public final class PolicyViewModel extends BaseViewModel {
    /**
     * Set only from the arguments. toggleTermsAgreement changes the state holder but not this
     * field, so it keeps the flag the screen started with.
     */
    public PolicyState.LoadedData loadedData;
    public final SavedStateHandle savedState;
    public final BelvaTraRepositoryImpl repository;
    public final MutableState<PolicyState> stateHolder;

    public PolicyViewModel(SavedStateHandle savedState, BelvaTraRepositoryImpl repository) {
        this.savedState = savedState;
        this.repository = repository;
        // structuralEqualityPolicy treats a value equal by equals as no change, so
        // LoadedData.equals decides whether setting a new state notifies readers.
        stateHolder = SnapshotStateKt.mutableStateOf(PolicyState.Loading.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final void onArgumentsReceived(Bundle arguments) {
        if (arguments != null) {
            Serializable policy;
            // From API 33 the typed getSerializable overload is used. Older versions read the
            // value untyped and keep it only if it is a LoadedData; otherwise it becomes null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                policy = arguments.getSerializable("ARGUMENT_POLICY", PolicyState.LoadedData.class);
            } else {
                Serializable serializable = arguments.getSerializable("ARGUMENT_POLICY");
                policy = (PolicyState.LoadedData) (!(serializable instanceof PolicyState.LoadedData) ? null
                        : serializable);
            }
            if (policy != null) {
                setState(loadedData = (PolicyState.LoadedData) policy);
                return;
            }
        }
        // Reached for a null bundle, an absent key or a value of another type.
        throw new IllegalStateException("Required argument ARGUMENT_POLICY missing");
    }

    public final void setState(PolicyState state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "<set-?>");
        stateHolder.setValue(state);
    }

    /** The screen's back button (GoBackAction). */
    public final void goBack() {
        navigate(NavigationCommand.BackCommand.INSTANCE);
    }

    /** The agreement's link opens the policy document (LinkClickAction's kind 0). */
    public final void onTermsLinkClicked() {
        PolicyState policyState = stateHolder.getValue();
        // Does nothing while Loading or when the loaded policyUrl is null. Otherwise the URL goes
        // through UiTextKt.formatText before becoming an OpenWebCustomTabCommand.
        if (policyState instanceof PolicyState.LoadedData && ((PolicyState.LoadedData) policyState).policyUrl != null) {
            navigate(new NavigationCommand.OpenWebCustomTabCommand(UiTextKt.formatText(((PolicyState.LoadedData) policyState).policyUrl)));
        }
    }

    /** The agreement toggle: only the flag of the loaded state changes (ToggleTermsAction). */
    public final void toggleTermsAgreement(boolean agreementIsToggled) {
        PolicyState policyState = stateHolder.getValue();
        // Ignored while Loading. The copy keeps every other field, so the new state differs by
        // equals only when the flag changes.
        if (policyState instanceof PolicyState.LoadedData) {
            PolicyState.LoadedData loadedData = (PolicyState.LoadedData) policyState;
            setState(new PolicyState.LoadedData(loadedData.policyType, loadedData.policyUrl, loadedData.country, agreementIsToggled, loadedData.error));
        }
    }

    /** The done button approves the terms (DoneClickAction). */
    public final void onDoneButtonClicked() {
        new DoneButtonClickedCoroutine(this, null).launch();
    }
}
