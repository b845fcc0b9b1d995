package app.balance2;

import db.amount.Amount2;

import kyc.KycFlow;

import mk0.x0_2;
import mk0.y0_2;

public interface BalancesRepository {
    y0_2 observeAmount(Amount2 amount);

    y0_2 observe();

    void clear();

    /**
     * forceSync comes straight from BalancesUseCase.Parameters.
     */
    x0_2 getBalances(boolean forceSync);

    void setEnabled(boolean enabled);

    KycFlow getKycFlow();
}
