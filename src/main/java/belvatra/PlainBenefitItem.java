/*
 * Text benefit item that passes its five constructor arguments straight through to
 * BenefitItem.TextItem.
 */
package belvatra;

import app.benefit.info.BenefitItem;
import text.format.TextSource;

public final class PlainBenefitItem
    extends BenefitItem.TextItem {
  public PlainBenefitItem(TextSource.StringId stringId, TextSource textSource, TextSource.StringId stringId2, int i, int i2) {
    super(stringId, textSource, stringId2, i, i2);
  }
}
