package bike.benefit;

import java.time.LocalDate;

/** The bike lease contract: payment, bike price and contract period. */
public final class BelvaTraDetails {
    public final BelvaTraPayment payment;
    public final BelvaTraPrice price;
    public final LocalDate contractStartDate;
    public final LocalDate contractEndDate;
    public final Integer termsInMonth;

    public BelvaTraDetails(BelvaTraPayment payment, BelvaTraPrice price, LocalDate contractStartDate, LocalDate contractEndDate, Integer termsInMonth) {
        this.payment = payment;
        this.price = price;
        this.contractStartDate = contractStartDate;
        this.contractEndDate = contractEndDate;
        this.termsInMonth = termsInMonth;
    }
}
