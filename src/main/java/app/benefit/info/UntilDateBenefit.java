/*
 * Builds a text benefit titled by a string resource without format arguments, whose subtitle is
 * the end date formatted with the given pattern, and with a null popup, so its card shows no info
 * button or dialog.
 */
package app.benefit.info;

import fi.eventbrokers.sporttipassimobile.R;

import java.time.LocalDate;

import app.balances.BalanceMappings;
import app.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import text.format.TextSource;

/**
 * Special text benefit created from an end date and formatting pattern.
 */
public final class UntilDateBenefit extends BenefitItem.TextItem {
  public UntilDateBenefit(LocalDate untilDate, String pattern) {
    super(new TextSource.StringId(ArraysKt.toList(new Object[0]), R.string.bike_benefit_until), BalanceMappings.formatDate(checkUntilDate(untilDate), pattern), null, 0, 28);
  }

  private static LocalDate checkUntilDate(LocalDate untilDate) {
    // A null untilDate throws here, before formatDate or the superclass constructor runs.
    Intrinsics.checkNotNullParameter(untilDate, "untilDate");
    return untilDate;
  }
}
