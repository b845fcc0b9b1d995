/*
 * Defines the security flow's events as a family of Parcelable types so they can be written to and
 * read from a Parcel. ErrorEvent carries an ErrorMessage and compares by it; the other five are
 * stateless singletons. Each singleton writes one int, and its creator reads that int back and
 * returns the shared instance, so an unparcelled value is the same object as instance. Every
 * subclass except NoToastEvent also implements the empty SecurityEventType marker, so code that
 * checks for that type leaves NoToastEvent out.
 */
package app.security2;

import android.os.Parcel;
import android.os.Parcelable;

import errors.ErrorMessage;

public abstract class SecurityEvent implements Parcelable {
    public interface SecurityEventType {
    }

    /**
     * The only event with data, so it has no shared instance and every creation allocates a new
     * object.
     */
    public static final class ErrorEvent extends SecurityEvent implements SecurityEventType {
        public static final Parcelable.Creator<ErrorEvent> CREATOR = new ErrorEventCreator();
        /**
         * Never null: the constructor rejects null, including a null read back from a parcel.
         */
        public final ErrorMessage errorDescription;

        public ErrorEvent(ErrorMessage errorDescription) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorDescription, "errorDescription");
            this.errorDescription = errorDescription;
        }

        @Override
        public final int describeContents() {
            // 0 tells the Parcelable contract that no file descriptors are written.
            return 0;
        }

        /**
         * Value equality: two ErrorEvents with equal errorDescription values are equal even as
         * different objects, matching hashCode below.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ErrorEvent)) {
                return false;
            }
            ErrorEvent errorEvent = (ErrorEvent) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.errorDescription, errorEvent.errorDescription)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.errorDescription.hashCode();
        }

        @Override
        public final String toString() {
            return "Error(errorDescription=" + this.errorDescription + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dest, "dest");
            // The ErrorMessage is cast to Serializable here, so an instance that does not
            // implement it throws a ClassCastException when the event is written, not when it is
            // created.
            dest.writeSerializable((java.io.Serializable) this.errorDescription);
        }

        public static final class ErrorEventCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                // readSerializable must return the object written above; a null or
                // non-ErrorMessage value fails in the constructor's null check or in the cast.
                return new ErrorEvent((ErrorMessage) parcel.readSerializable());
            }

            @Override
            public final Object[] newArray(int size) {
                // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
                return new ErrorEvent[size];
            }
        }
    }

    /**
     * Stateless singleton event that, unlike the others, does not implement SecurityEventType.
     */
    public static final class NoToastEvent extends SecurityEvent {
        public static final NoToastEvent instance = new NoToastEvent();
        public static final Parcelable.Creator<NoToastEvent> CREATOR = new NoToastEventCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            // Identity is checked first, then any other NoToastEvent also counts as equal, so an
            // instance created apart from instance still compares equal.
            if (this != other) {
                return other instanceof NoToastEvent;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Fixed hash, consistent with equals because every NoToastEvent is equal to every
            // other.
            return 1586324572;
        }

        @Override
        public final String toString() {
            return "NoToast";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dest, "dest");
            // The int carries no data, but the creator reads exactly one int back, so both sides
            // must change together or anything written after this event in the same parcel would
            // be read at the wrong offset.
            dest.writeInt(1);
        }

        public static final class NoToastEventCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The value is discarded and the shared instance returned, so unparcelled events
                // are identical to NoToastEvent.instance.
                parcel.readInt();
                return instance;
            }

            @Override
            public final Object[] newArray(int size) {
                return new NoToastEvent[size];
            }
        }
    }

    /**
     * Stateless singleton event with the same write-one-int, return-instance pattern as
     * NoToastEvent, plus the SecurityEventType marker.
     */
    public static final class PinChangedEvent extends SecurityEvent implements SecurityEventType {
        public static final PinChangedEvent instance = new PinChangedEvent();
        public static final Parcelable.Creator<PinChangedEvent> CREATOR = new PinChangedEventCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                return other instanceof PinChangedEvent;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 388608041;
        }

        @Override
        public final String toString() {
            return "PinChanged";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(1);
        }

        public static final class PinChangedEventCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return instance;
            }

            @Override
            public final Object[] newArray(int size) {
                return new PinChangedEvent[size];
            }
        }
    }

    /**
     * Singleton event following the PinChangedEvent pattern, with its own fixed hash and toString
     * name.
     */
    public static final class PinUpdatedEvent extends SecurityEvent implements SecurityEventType {
        public static final PinUpdatedEvent instance = new PinUpdatedEvent();
        public static final Parcelable.Creator<PinUpdatedEvent> CREATOR = new PinUpdatedEventCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                return other instanceof PinUpdatedEvent;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -584765904;
        }

        @Override
        public final String toString() {
            return "PinUpdated";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(1);
        }

        public static final class PinUpdatedEventCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return instance;
            }

            @Override
            public final Object[] newArray(int size) {
                return new PinUpdatedEvent[size];
            }
        }
    }

    /**
     * Singleton event following the same pattern; equality and hashing ignore all state because
     * there is none.
     */
    public static final class ProtectionAddedPinEvent extends SecurityEvent implements SecurityEventType {
        public static final ProtectionAddedPinEvent instance = new ProtectionAddedPinEvent();
        public static final Parcelable.Creator<ProtectionAddedPinEvent> CREATOR = new ProtectionAddedPinEventCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                return other instanceof ProtectionAddedPinEvent;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 862080312;
        }

        @Override
        public final String toString() {
            return "ProtectionAddedPin";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(1);
        }

        public static final class ProtectionAddedPinEventCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return instance;
            }

            @Override
            public final Object[] newArray(int size) {
                return new ProtectionAddedPinEvent[size];
            }
        }
    }

    /**
     * Singleton event following the same pattern; toString returns DalmeRiaCompleted.
     */
    public static final class DalmeRiaCompletedEvent extends SecurityEvent implements SecurityEventType {
        public static final DalmeRiaCompletedEvent instance = new DalmeRiaCompletedEvent();
        public static final Parcelable.Creator<DalmeRiaCompletedEvent> CREATOR = new DalmeRiaCompletedEventCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                return other instanceof DalmeRiaCompletedEvent;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -85829982;
        }

        @Override
        public final String toString() {
            return "DalmeRiaCompleted";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(1);
        }

        public static final class DalmeRiaCompletedEventCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Returns instance after discarding the int, like the other singleton creators, so
                // the read stays paired with writeToParcel above.
                return instance;
            }

            @Override
            public final Object[] newArray(int size) {
                // Returns an array of nulls of the requested size, as the other creators do.
                return new DalmeRiaCompletedEvent[size];
            }
        }
    }
}
