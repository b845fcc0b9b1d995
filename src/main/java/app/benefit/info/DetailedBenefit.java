package app.benefit.info;

import text.format.TextSource;

/**
 * Benefit with title, body text, and explanatory popup text.
 */
public final class DetailedBenefit extends BenefitItem.TextItem {
  /**
   * Passes all five values to TextItem unchanged and in the same order.
   */
  public DetailedBenefit(TextSource.StringId title, TextSource subtitle, TextSource.StringId popup, int tags, int priority) {
    super(title, subtitle, popup, tags, priority);
  }
}
