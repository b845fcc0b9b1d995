/*
 * Parcelable result of an unlock check, in two cases. Unlocked is a single shared instance with no
 * data. PinRequired carries a PinStatus and a DalmeRiaState. Each case has its own Creator:
 * Unlocked writes an int marker and reads back to the shared instance, while PinRequired writes
 * both enum names as strings and rebuilds them with valueOf in the same order.
 */
package fi.velriria.mobile.unlock;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.biometric.SecretsStatus.PinStatus;

import domain.user.DalmeRiaState;

public abstract class UnlockState implements Parcelable {

   public static final class Unlocked extends UnlockState {

       /**
        * createFromParcel returns this field, so an Unlocked read back from a parcel is == to it.
        */
       public static final fi.velriria.mobile.unlock.UnlockState.Unlocked instance = new fi.velriria.mobile.unlock.UnlockState.Unlocked();
       public static final Creator<Unlocked> CREATOR;


      public int describeContents() {
         return 0;
      }

      public void writeToParcel(Parcel dest, int flags) {
         Intrinsics.checkNotNullParameter(dest, "dest");
         // The Creator reads and discards exactly one int, so writer and reader must stay in step
         // or later data in the parcel shifts.
         dest.writeInt(1);
      }

      static {
         CREATOR = new UnlockedCreator();
      }

       public static final class UnlockedCreator implements Creator {

         public UnlockedCreator() {
         }

         public fi.velriria.mobile.unlock.UnlockState.Unlocked createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // skips the marker written by writeToParcel
            parcel.readInt();
            return fi.velriria.mobile.unlock.UnlockState.Unlocked.instance;
         }

         public fi.velriria.mobile.unlock.UnlockState.Unlocked[] newArray(int size) {
            return new fi.velriria.mobile.unlock.UnlockState.Unlocked[size];
         }
      }
   }

   public static final class PinRequired extends UnlockState {

       public final PinStatus pinStatus;
       public final DalmeRiaState dalmeRia;
       public static final Creator<PinRequired> CREATOR = new PinRequiredCreator();

      /**
       * Both arguments are checked non-null up front, which hashCode and writeToParcel rely on
       * when they dereference the fields.
       */
      public PinRequired(DalmeRiaState dalmeRia, PinStatus pinStatus) {
         super();
         Intrinsics.checkNotNullParameter(pinStatus, "pinStatus");
         Intrinsics.checkNotNullParameter(dalmeRia, "dalmeRia");

          this.pinStatus = pinStatus;
         this.dalmeRia = dalmeRia;
      }

      public int describeContents() {
         return 0;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         }
         if (!(o instanceof PinRequired)) {
            return false;
         }
         PinRequired other = (PinRequired) o;
         // Enum constants are singletons, so != compares the values correctly here.
         if (this.pinStatus != other.pinStatus) {
            return false;
         }
         return this.dalmeRia == other.dalmeRia;
      }

      @Override
      public int hashCode() {
         // Enum hashCode is identity-based, so this value is stable only within one process and is
         // not fit for storing.
         return this.pinStatus.hashCode() * 31 + this.dalmeRia.hashCode();
      }

      @Override
      public String toString() {
         return "PinRequired(pinStatus=" + this.pinStatus + ", dalmeRia=" + this.dalmeRia + ")";
      }

      public void writeToParcel(Parcel dest, int flags) {
         Intrinsics.checkNotNullParameter(dest, "dest");
         // Stores name() strings rather than ordinals; createFromParcel reads them back in this
         // same order, pinStatus and then dalmeRia.
         dest.writeString(this.pinStatus.name());
         dest.writeString(this.dalmeRia.name());
      }

       public static final class PinRequiredCreator implements Creator {

         public PinRequiredCreator() {
         }

         public fi.velriria.mobile.unlock.UnlockState.PinRequired createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
             // valueOf throws IllegalArgumentException for a name with no matching constant and
             // NullPointerException for null, so renaming a constant breaks reading parcels
             // written under the old name.
             PinStatus pinStatus = PinStatus.valueOf(parcel.readString());

             String dalmeRiaName = parcel.readString();
             DalmeRiaState dalmeRia = DalmeRiaState.valueOf(dalmeRiaName);
            // The constructor takes dalmeRia first, the reverse of the parcel order.
            return new fi.velriria.mobile.unlock.UnlockState.PinRequired(dalmeRia, pinStatus);
         }

         public fi.velriria.mobile.unlock.UnlockState.PinRequired[] newArray(int size) {
            return new PinRequired[size];
         }
      }
   }
}
