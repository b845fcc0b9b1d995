package statistics;

import db.amount.Amount2;

import java.util.List;

import paymentdetails.PaymentEntry;

/**
 * A month's purchase totals of one benefit type, as GET user/history/v1/stats/{benefit_type}/{year}/{month}
 * sends them (HistoryStatsDto, in its order): the employee share (incomeTotal), the employer share
 * (expenseTotal), the external share (balance), the partner's Avios (grossIncome) and points
 * (netIncome), the hidden contract lunch usages (count), the personal amount (minAmount), the
 * point-of-sale external share (maxAmount) and the external share by payment kind (rows). Each total
 * is null when the backend sends none.
 */
public abstract class HistoryStatistics {
    public abstract Amount2 incomeTotal();

    public abstract Amount2 expenseTotal();

    public abstract Amount2 balance();

    public abstract Amount2 grossIncome();

    public abstract Amount2 netIncome();

    public abstract Integer count();

    public abstract Amount2 minAmount();

    public abstract Amount2 maxAmount();

    public abstract List<PaymentEntry> rows();
}
