package bike.benefit;

import app.bike.BikePayment.BikePaymentInterval;
import app.bike.BikePayment.BikeSalaryType;

import db.amount.Amount2;

/** How the bike lease is paid and what it costs per month. */
public final class BelvaTraPayment {
    public final BikeSalaryType salaryType;
    public final BikePaymentInterval interval;
    public final Amount2 amount;
    public final BikeSalaryType paymentType;
    public final Amount2 benefitValue;
    public final Amount2 grossSalaryDeduction;
    public final Amount2 monthlyLease;
    public final Amount2 monthlyMaintenance;
    public final Amount2 netSalaryDeduction;

    public BelvaTraPayment(BikeSalaryType salaryType, BikePaymentInterval interval, Amount2 amount, BikeSalaryType paymentType, Amount2 benefitValue, Amount2 grossSalaryDeduction, Amount2 monthlyLease, Amount2 monthlyMaintenance, Amount2 netSalaryDeduction) {
        this.salaryType = salaryType;
        this.interval = interval;
        this.amount = amount;
        this.paymentType = paymentType;
        this.benefitValue = benefitValue;
        this.grossSalaryDeduction = grossSalaryDeduction;
        this.monthlyLease = monthlyLease;
        this.monthlyMaintenance = monthlyMaintenance;
        this.netSalaryDeduction = netSalaryDeduction;
    }
}
