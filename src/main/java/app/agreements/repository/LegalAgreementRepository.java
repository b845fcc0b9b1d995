/*
 * Exposes agreement loading and approval as cold flows. Each method only builds a flow, and each
 * collection starts a new worker object. That worker gets this repository and, with it, the public
 * API, DAO and other fields.
 */
package app.agreements.repository;

import java.util.ArrayList;

import fi.velriria.mobile.data.core.api.ApiCall;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import privivio.PriviVio;

import app.calmetia.state.PaymentStateMachine;

public final class LegalAgreementRepository implements PriviVio {
    public final PriviVioApi priviVioApi;
    public final ApiCall api;
    public final LegalAgreementDao dao;
    public final PaymentStateMachine timeSource;

    public LegalAgreementRepository(PriviVioApi priviVioApi, LegalAgreementDao legalAgreementDao, PaymentStateMachine paymentStateMachine, ApiCall apiCall) {
        this.priviVioApi = priviVioApi;
        this.dao = legalAgreementDao;
        this.timeSource = paymentStateMachine;
        this.api = apiCall;
    }

    @Override
    public final Flow loadAgreements() {
        // Nothing runs until the flow is collected, and each collection starts a fresh
        // LegalAgreementStatusFlow.
        return FlowKt.flow((collector, continuation) -> new LegalAgreementStatusFlow(this).invoke(collector, continuation));
    }

    @Override
    public final Flow saveAgreements(ArrayList arrayList) {
        // The approve flow gets the agreements and their ids.
        ArrayList<Long> ids = new ArrayList<>();
        for (Object agreement : arrayList) {
            // Every element must be a LegalAgreement or the cast throws; the ids keep the list's
            // order.
            ids.add(((LegalAgreement) agreement).getId());
        }
        return FlowKt.flow((collector, continuation) -> new ApprovePriviVioFlow(this, arrayList, ids).invoke(collector, continuation));
    }

    @Override
    public final Flow approveIds(java.util.List<Long> ids) {
        // Approves by id alone, passing an empty agreement list where saveAgreements passes the
        // full objects.
        return FlowKt.flow((collector, continuation) -> new ApprovePriviVioFlow(this, java.util.Collections.emptyList(), ids).invoke(collector, continuation));
    }
}
