/*
 * Creates a LegalAgreementRepository from four dependencies returned by the receiver's a method.
 */
package app.di3;

import app.agreements.repository.LegalAgreementDao;
import app.agreements.repository.LegalAgreementRepository;
import app.agreements.repository.PriviVioApi;
import app.calmetia.state.PaymentStateMachine;
import fi.velriria.mobile.data.core.api.ApiCall;

public final class ProfileRepositoryDefinition implements oh0.p_2 {
    @Override
    public final Object y(Object receiver, Object argument) {
        zm0.a_2 single = (zm0.a_2) receiver;
        vm0.a_2 parametersHolder = (vm0.a_2) argument;
        ph0.k_2.h(single, "$this$single");
        ph0.k_2.h(parametersHolder, "it");
        // ApiCall is fetched first and held in a local, yet passed last. The other three are
        // fetched as the constructor arguments are evaluated left to right, so the fetch order is
        // ApiCall, PriviVioApi, LegalAgreementDao, PaymentStateMachine.
        ApiCall apiCall = (ApiCall) single.a(ph0.d0_2.a.b(ApiCall.class), null, null);
        return new LegalAgreementRepository((PriviVioApi) single.a(ph0.d0_2.a.b(PriviVioApi.class), null, null), (LegalAgreementDao) single.a(ph0.d0_2.a.b(LegalAgreementDao.class), null, null), (PaymentStateMachine) single.a(ph0.d0_2.a.b(PaymentStateMachine.class), null, null), apiCall);
    }
}
