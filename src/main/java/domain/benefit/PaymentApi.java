/*
 * Contract for payment history access where each result is wrapped in a Resource: a current
 * status, lookups by code, by two ints and a code, and by long id, plus clear.
 */
package domain.benefit;

import app.payment.model2.Payment;
import domain.resource.Resource;
import historydata.HistoryMonthlyStats;
import historydata.HistoryOverview;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Three lookups return flows, while currentState returns a StateFlow.
 */
public interface PaymentApi {
    StateFlow<Resource<HistoryStatus>> currentState();

    void clear();

    Flow<Resource<HistoryOverview>> findByCode(String str);

    Flow<Resource<HistoryMonthlyStats>> findByRange(int i, int i2, String str);

    Flow<Resource<Payment>> findById(long j);
}
