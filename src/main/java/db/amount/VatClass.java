/*
 * VAT class record with a numeric id, a name and a percentage kept as a string. It is compared and
 * hashed over all three fields.
 */
package db.amount;

import java.util.Objects;

public final class VatClass {
   public final int id;
   public final String name;
   public final String percentage;

   public VatClass(int id, String name, String percentage) {
      super();
      this.id = id;
      this.name = name;
      this.percentage = percentage;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VatClass)) {
         return false;
      } else {
         VatClass that = (VatClass)other;
         if (this.id != that.id) {
            return false;
         } else if (!Objects.equals(this.name, that.name)) {
            return false;
         } else {
            return Objects.equals(this.percentage, that.percentage);
         }
      }
   }

   public int hashCode() {
      // Requires a non-null name and percentage, even though equals accepts nulls. For id 1 the
      // first term is Integer.hashCode(1), which is 1.
      return (Integer.hashCode(this.id) * 31 + this.name.hashCode()) * 31 + this.percentage.hashCode();
   }

   public String toString() {
      int id = this.id;
      String name = this.name;
      return "VatClass(id=" + id + ", name=" + name + ", percentage=" + this.percentage + ")";
   }
}
