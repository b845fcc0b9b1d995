/*
 * Describes one input field by its FieldType and its editable and optional flags, with equality
 * and hashing based on all three values.
 */
package db.amount;

public final class InputFieldConfig {
   public final FieldType type;
   public final boolean editable;
   public final boolean optional;

   public InputFieldConfig(FieldType type, boolean editable, boolean optional) {
      super();
      this.type = type;
      this.editable = editable;
      this.optional = optional;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InputFieldConfig)) {
         return false;
      } else {
         InputFieldConfig that = (InputFieldConfig)other;
         // FieldType values are compared by reference, not with equals.
         if (this.type != that.type) {
            return false;
         } else if (this.editable != that.editable) {
            return false;
         } else {
            return this.optional == that.optional;
         }
      }
   }

   public int hashCode() {
      // Needs a non-null type. The booleans go through Boolean.hashCode, which gives 1231 for true
      // and 1237 for false.
      return (this.type.hashCode() * 31 + Boolean.hashCode(this.editable)) * 31 + Boolean.hashCode(this.optional);
   }

   public String toString() {
      FieldType type = this.type;
      return "InputFieldConfig(type=" + type + ", editable=" + this.editable + ", optional=" + this.optional + ")";
   }

}
