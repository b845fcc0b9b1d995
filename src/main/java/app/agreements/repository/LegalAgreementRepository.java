package app.agreements.repository;

import java.util.ArrayList;

import fi.velriria.mobile.data.core.api.ApiCall;

import flow.BlockFlow;

import privivio.PriviVio;

import app.calmetia.state.PaymentStateMachine;

/**
 * Joins the agreements API and the local DAO. Each call wraps a new flow around this repository.
 */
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
    public final BlockFlow loadAgreements() {
        return new BlockFlow<>(new LegalAgreementStatusFlow(null, this));
    }

    @Override
    public final BlockFlow saveAgreements(ArrayList arrayList) {
        // The same list is passed as two separate arguments of the approve flow.
        return new BlockFlow<>(new ApprovePriviVioFlow(null, this, arrayList, arrayList));
    }
}
