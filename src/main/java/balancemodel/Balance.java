package balancemodel;

import db.amount.Amount2;
import app.balance2.AnnualUsageLimit;
import app.balance2.BalanceInfo;
import balancemodel.BalancePeriod;
import app.balance2.BenefitDescriptiveInfo;
import app.balance2.BenefitInfo;
import app.balance2.BenefitType;
import balancemodel.DeductionSources;
import app.balance2.LunchConfiguration;
import balancemodel.TopupError;
import java.time.LocalDate;

/**
 * A benefit balance of the user as the app shows it; BalanceDetail is the stored row.
 */
public abstract class Balance {
    public abstract Integer getPeriods();
    public abstract Boolean getRestrictItems();
    public abstract Amount2 getSuggestedPersonalBalance();
    public abstract Boolean getTopupEnabled();
    public abstract TopupError getTopupError();
    public abstract Integer getUsagesAvailable();
    public abstract Integer getUsagesCount();
    public abstract Integer getUsagesLimit();
    public abstract LunchConfiguration getAgreementLunch();
    public abstract AnnualUsageLimit getAnnualUsageLimit();
    public abstract Amount2 getAvailableBalance();
    public abstract Amount2 getBalance();
    public abstract BalanceInfo getBalanceInfo();
    public abstract BenefitType getBalancesType();
    public abstract Amount2 getBenefitContractMaximumAmount();
    public abstract BenefitDescriptiveInfo getBenefitDescriptiveInfo();
    public abstract Amount2 getBenefitEmployerAmount();
    public abstract Amount2 getBenefitEmployerShareLimit();
    public abstract BenefitInfo getBenefitInfo();
    public abstract Amount2 getBenefitMaximumAmount();
    public abstract Amount2 getBenefitMinimumAmount();
    public abstract Amount2 getBenefitTotalAmount();
    public abstract Amount2 getCombinedAvailableBalance();
    public abstract Boolean getCumulative();
    public abstract double getDeductiblePercentage();
    public abstract DeductionSources getDeductionSources();
    public abstract int getEmployeeId();
    public abstract LocalDate getExpirationDate();
    public abstract Boolean getFlex();
    public abstract Boolean getNextYearTransferable();
    public abstract LunchConfiguration getOpenLunch();
    public abstract Boolean getPayoutEnabled();
    public abstract BalancePeriod getPeriod();
}
