/*
 * Validation result with two nested variants. Valid carries nothing and is shared through a single
 * static instance. Invalid carries an int reason and a flag for showing the error while editing,
 * and is compared and hashed by both.
 */
package app.session;

public abstract class ValidationState {

   public static final class Valid extends ValidationState {

      /**
       * Valid overrides no equals, so comparisons depend on reusing this one instance.
       */
      public static final ValidationState.Valid instance = new ValidationState.Valid();
   }

   public static final class Invalid extends ValidationState {

      public final int reason;
      public final boolean showErrorWhileEditing;

      public Invalid(int reason, boolean showErrorWhileEditing) {
         this.reason = reason;
         this.showErrorWhileEditing = showErrorWhileEditing;
      }

      @Override
      public final boolean equals(Object o) {
         if (this != o) {
            if (o instanceof ValidationState.Invalid) {
               ValidationState.Invalid other = (ValidationState.Invalid) o;
               if (this.reason == other.reason && this.showErrorWhileEditing == other.showErrorWhileEditing)
                  return true;
            }
            return false;
         }
         return true;
      }

      @Override
      public final int hashCode() {
         // Boolean.hashCode is 1231 for true and 1237 for false, so reason 2 with true gives 2*31
         // + 1231 = 1293.
         return Boolean.hashCode(this.showErrorWhileEditing) + Integer.hashCode(this.reason) * 31;
      }

      @Override
      public final String toString() {
         return "Invalid(reason=" + this.reason + ", showErrorWhileEditing=" + this.showErrorWhileEditing + ")";
      }
   }
}
