/*
 * Text benefit item for the benefit's value: a fixed label string, and a dynamic-text string whose
 * only argument is the given amount.
 */
package belvatra;

import app.benefit.info.BenefitItem;
import app.collections.KekDecryptStep;
import db.amount.Amount2;
import fi.eventbrokers.sporttipassimobile.R;
import text.format.TextSource;

public final class BenefitValueItem
    extends BenefitItem.TextItem {
  public BenefitValueItem(Amount2 amount2) {
    super(new TextSource.StringId(KekDecryptStep.asList(new Object[0]), R.string.bike_benefit_value),
        new TextSource.StringId(KekDecryptStep.asList(new Object[]{amount2}), R.string.common_dynamic_text), null, 0, 28);
  }
}
