package app.policy.ui;

import android.os.Build;
import android.os.Bundle;

import app.analytics.StateFactory;

import app.balance2.BalancesRepository;

import app.bike.SavedState;

import common.base.BaseViewModel;

import java.io.Serializable;

import l2.a2_2;

/**
 * The state starts as Loading and becomes the LoadedData passed in the arguments.
 */
public final class PolicyViewModel extends BaseViewModel {
    public PolicyState.LoadedData loadedData;
    public final SavedState savedState;
    public final BalancesRepository repository;
    public final a2_2 stateHolder;

    public PolicyViewModel(SavedState savedState, BalancesRepository repository) {
        this.savedState = savedState;
        this.repository = repository;
        stateHolder = StateFactory.create(PolicyState.Loading.INSTANCE);
    }

    @Override
    public final void onArgumentsReceived(Bundle arguments) {
        // A missing bundle, a missing key or a value of another type all end in the
        // IllegalStateException below.
        if (arguments != null) {
            Serializable policy;
            // The typed getSerializable overload exists only from API 33. Older versions read
            // untyped and map a wrong type to null instead of throwing ClassCastException.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                policy = arguments.getSerializable("ARGUMENT_POLICY", PolicyState.LoadedData.class);
            } else {
                Serializable serializable = arguments.getSerializable("ARGUMENT_POLICY");
                policy = (PolicyState.LoadedData) (!(serializable instanceof PolicyState.LoadedData) ? null
                        : serializable);
            }
            if (policy != null) {
                // The snapshot is kept in loadedData and also published as the current state.
                setState(loadedData = (PolicyState.LoadedData) policy);
                return;
            }
        }
        throw new IllegalStateException("Required argument ARGUMENT_POLICY missing");
    }

    public final void setState(PolicyState state) {
        ph0.k_2.h(state, "<set-?>");
        stateHolder.setValue(state);
    }
}
