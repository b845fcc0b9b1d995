/*
 * Immutable value holding a list of installment plan names, an optional preselected value and a
 * list of selectable values. Equality, hashing and text are built from all three fields. No field
 * is checked at construction, so any of them may be null.
 */
package app.session;

import java.util.List;

import checks.Checks;

public final /* data */ class InstallmentOptions
{

   public final List<String> plans;

   public final Integer preselectedValue;

   public final List<Integer> values;

   public InstallmentOptions(List<String> list, Integer num, List<Integer> list2) {
      this.plans = list;
      this.preselectedValue = num;
      this.values = list2;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o)
         return true;
      if (!(o instanceof InstallmentOptions))
         return false;
      InstallmentOptions other = (InstallmentOptions) o;
      // Fields are compared in declaration order, and the first mismatch ends the check.
      if (!Checks.areEqual(this.plans, other.plans))
         return false;
      if (!Checks.areEqual(this.preselectedValue, other.preselectedValue))
         return false;
      if (!Checks.areEqual(this.values, other.values))
         return false;
      return true;
   }

   @Override
   public final int hashCode() {
      List<String> list = this.plans;
      // A null field adds 0. For example, plans null, preselectedValue 3 and values null give
      // (0*31 + 3)*31 + 0 = 93.
      int hashCode = (list == null ? 0 : list.hashCode()) * 31;
      Integer i = this.preselectedValue;
      int hashCode2 = (hashCode + (i == null ? 0 : i.hashCode())) * 31;
      List<Integer> list2 = this.values;
      return hashCode2 + (list2 != null ? list2.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "SessionInstallmentOptionsParams(plans=" + this.plans + ", preselectedValue=" + this.preselectedValue + ", values=" + this.values + ")";
   }
}
