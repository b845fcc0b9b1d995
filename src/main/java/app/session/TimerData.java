/*
 * Immutable pair of a progress value and the milliseconds left, compared and hashed by both
 * fields.
 */
package app.session;

public final /* data */ class TimerData
{

   public final long millisUntilFinished;
   public final int progress;

   /**
    * Arguments come as progress first, then millisUntilFinished, the reverse of the field
    * declaration order.
    */
   public TimerData(int progress, long millisUntilFinished) {
      this.millisUntilFinished = millisUntilFinished;
      this.progress = progress;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o)
         return true;
      if (!(o instanceof TimerData))
         return false;
      TimerData data = (TimerData) o;
      if (this.millisUntilFinished != data.millisUntilFinished)
         return false;
      if (this.progress != data.progress)
         return false;
      return true;
   }

   @Override
   public final int hashCode() {
      // For example, progress 50 and millisUntilFinished 1000 give 50 + 1000*31 = 31050.
      return Integer.hashCode(this.progress) + Long.hashCode(this.millisUntilFinished) * 31;
   }

   @Override
   public final String toString() {
      return "TimerData(millisUntilFinished=" + this.millisUntilFinished + ", progress=" + this.progress + ")";
   }
}
