/*
 * Text benefit item for the gross salary deduction: a fixed label, and a value string filled with
 * the amount and the interval label of the leasing period.
 */
package belvatra;

import app.balances.BalanceMappings;
import app.benefit.info.BenefitItem;
import app.bike.BikeLeasing;
import app.collections.KekDecryptStep;
import db.amount.Amount2;
import fi.eventbrokers.sporttipassimobile.R;
import kotlin.jvm.internal.Intrinsics;
import text.format.TextSource;

public final class GrossSalaryBenefitItem
    extends BenefitItem.TextItem {
  public GrossSalaryBenefitItem(Amount2 amount2, BikeLeasing.Period period) {
    // Java allows no statement before super, so the null check runs inside the argument list
    // through requireDeduction. A null amount therefore throws before the superclass constructor
    // starts.
    super(
        new TextSource.StringId(KekDecryptStep.asList(new Object[0]), R.string.bike_benefit_gross_salary_deduction),
        new TextSource.StringId(KekDecryptStep.asList(new Object[]{requireDeduction(amount2), BalanceMappings.intervalLabel(period)}), R.string.benefit_amount_with_period), null, 0, 28);
  }

  // Null check of the deduction argument, done while building the super call.
  private static final Amount2 requireDeduction(Amount2 amount2) {
    Intrinsics.checkNotNullParameter(amount2, "grossSalaryDeduction");
    return amount2;
  }
}
