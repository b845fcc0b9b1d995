/*
 * Immutable pair of a benefits list and the selected benefit category, with value-based equals,
 * hashCode and toString.
 */
package app.view.support;

import java.util.List;

import capability.Capability;

import kotlin.jvm.internal.Intrinsics;

public final class BenefitTypesData {

  public final List<Capability> benefits;

  public final Capability.BenefitCategory benefitTypeSelected;

  public BenefitTypesData(
      List<? extends Capability> benefits, Capability.BenefitCategory benefitTypeSelected) {
    super();

    // Keeps the given list reference through an unchecked cast without copying it, so later
    // changes to that list show through this object and its hash.
    this.benefits = (List<Capability>) benefits;
    this.benefitTypeSelected = benefitTypeSelected;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;

    if (!(other instanceof BenefitTypesData)) return false;

    BenefitTypesData that = (BenefitTypesData) other;

    if (!Intrinsics.areEqual(this.benefits, that.benefits)) return false;

    // Categories are compared by reference, so only the same instance counts as equal.
    return this.benefitTypeSelected == that.benefitTypeSelected;
  }

  @Override
  public final int hashCode() {
    // benefits must be non-null here or hashCode throws; a null selected category contributes 0.
    int result = this.benefits.hashCode() * 31;
    Capability.BenefitCategory selected = this.benefitTypeSelected;
    return result + (selected != null ? selected.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "BenefitTypesData(benefits=" + this.benefits + ", benefitTypeSelected=" + this.benefitTypeSelected + ")";
  }
}
