/*
 * Serves payment preferences by turning each read or update into a flow that runs lazily. Each
 * method builds a remote-call object that is given this repository, whose public apiCall and
 * preferencesApi fields are fixed at construction. It returns a flow that, when collected, hands
 * its collector and continuation to that object's invoke.
 */
package brivetra;

import fi.velriria.mobile.data.core.api.ApiCall;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import mg0.PaymentRepository;

import preferenceupdate.PreferencesUpdate;

public final class PaymentRepositoryImpl implements PaymentRepository {
    public final ApiCall apiCall;
    public final PreferencesApi preferencesApi;

    public PaymentRepositoryImpl(ApiCall api, PreferencesApi dataSource) {
        this.apiCall = api;
        this.preferencesApi = dataSource;
    }

    /**
     * Each call wraps a new remote-call object that receives this repository.
     */
    @Override
    public final Flow getPreferences() {
        ListPreferencesRemoteCall call = new ListPreferencesRemoteCall(this);
        // Nothing runs until the flow is collected, and collecting it twice calls invoke twice on
        // the same call object.
        return FlowKt.flow((Function2) (collector, continuation) -> call.invoke((FlowCollector) collector, (Continuation) continuation));
    }

    @Override
    public final Flow updatePreferences(PreferencesUpdate update) {
        // The update is bound into the call object here, so every collection of the returned flow
        // sends this same update.
        UpdatePreferencesRemoteCall call = new UpdatePreferencesRemoteCall(this, update);
        return FlowKt.flow((Function2) (collector, continuation) -> call.invoke((FlowCollector) collector, (Continuation) continuation));
    }
}
