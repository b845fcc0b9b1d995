/*
 * Models the outcome of the strong-auth step as a Parcelable result with two subclasses. Failure
 * wraps an ErrorMessage and forwards each ErrorMessage getter to it, and Success is a singleton
 * that carries no data. Both define equality, hashing and a parcel round-trip, so a result can
 * travel through a Bundle and still compare equal after it is read back.
 */
package app.auth.strong;

import android.os.Parcel;
import android.os.Parcelable;

import errors.ErrorMessage;
import paymentfailure.FundingSource;

import kotlin.jvm.internal.Intrinsics;

public abstract class DalmeRiaResult implements Parcelable {

    public static final class Failure extends DalmeRiaResult implements ErrorMessage {
        public static final Parcelable.Creator<Failure> CREATOR = new ParcelCreator();
        /**
         * Never null after construction; equality, hashing, parceling and every delegated getter
         * read only this field.
         */
        public final ErrorMessage errorDescription;

        public Failure(ErrorMessage errorMessage) {
            // A null message is rejected here, so a parcel that yields null in createFromParcel
            // fails at this check instead of producing a Failure.
            Intrinsics.checkNotNullParameter(errorMessage, "errorDescription");
            this.errorDescription = errorMessage;
        }

        @Override
        public String getMessage() {
            return this.errorDescription.getMessage();
        }

        @Override
        public FundingSource getFundingSource() {
            return this.errorDescription.getFundingSource();
        }

        @Override
        public boolean isRetryable() {
            return this.errorDescription.isRetryable();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Failure)) {
                return false;
            }
            Failure failure = (Failure) other;
            // Two Failures are equal when their wrapped messages are equal, which matches hashCode
            // because it also uses only the wrapped message.
            return Intrinsics.areEqual(this.errorDescription, failure.errorDescription);
        }

        @Override
        public int getDescription() {
            return this.errorDescription.getDescription();
        }

        @Override
        public int getIcon() {
            return this.errorDescription.getIcon();
        }

        @Override
        public Integer getTitle() {
            return this.errorDescription.getTitle();
        }

        @Override
        public int hashCode() {
            return this.errorDescription.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(errorDescription=" + this.errorDescription + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // The cast requires the wrapped ErrorMessage to also be Serializable; a message type
            // that is not fails with ClassCastException when the Failure is written.
            parcel.writeSerializable((java.io.Serializable) this.errorDescription);
        }

        public static final class ParcelCreator implements Parcelable.Creator<Failure> {
            @Override
            public Failure createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads back the single serializable value written by writeToParcel and casts it
                // to ErrorMessage.
                return new Failure((ErrorMessage) parcel.readSerializable());
            }

            @Override
            public Failure[] newArray(int i) {
                return new Failure[i];
            }
        }
    }

    public static final class Success extends DalmeRiaResult {
        /**
         * The parcel creator returns this shared instance, so a Success read from a parcel is this
         * same object.
         */
        public static final Success INSTANCE = new Success();
        public static final Parcelable.Creator<Success> CREATOR = new ParcelCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Every Success compares equal and hashCode returns a fixed value, so a Success built
            // apart from INSTANCE still behaves like the singleton.
            if (!(obj instanceof Success)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -904504775;
        }

        @Override
        public String toString() {
            return "Success";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // Writes one placeholder int; createFromParcel must consume exactly this int so the
            // parcel's read position stays aligned.
            parcel.writeInt(1);
        }

        public static final class ParcelCreator implements Parcelable.Creator<Success> {
            @Override
            public Success createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the placeholder written by writeToParcel and ignores its value.
                parcel.readInt();
                return Success.INSTANCE;
            }

            @Override
            public Success[] newArray(int size) {
                return new Success[size];
            }
        }
    }
}
