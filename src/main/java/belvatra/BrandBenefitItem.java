/*
 * Text benefit item that pairs the brand-and-model label with the given string, turned into
 * display text by UiTextKt.formatText.
 */
package belvatra;

import app.benefit.info.BenefitItem;
import app.collections.KekDecryptStep;
import app.view.support.UiTextKt;
import fi.eventbrokers.sporttipassimobile.R;
import text.format.TextSource;

public final class BrandBenefitItem
    extends BenefitItem.TextItem {
  public BrandBenefitItem(String str) {
    super(new TextSource.StringId(KekDecryptStep.asList(new Object[0]), R.string.bike_benefit_brand_and_model), UiTextKt.formatText(str), null, 0, 28);
  }
}
