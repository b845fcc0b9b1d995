/*
 * Detail benefit item that hands a string id and a plural id straight to BenefitItem.DetailItem.
 */
package belvatra;

import app.benefit.info.BenefitItem;
import text.format.TextSource;

public final class BenefitItemWithValue
    extends BenefitItem.DetailItem {
  public BenefitItemWithValue(TextSource.StringId stringId, TextSource.PluralId pluralId) {
    super(stringId, pluralId);
  }
}
