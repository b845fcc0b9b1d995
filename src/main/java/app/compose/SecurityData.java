/*
 * Parcelable value holding the security flow, its source and the optional PIN and DalmeRia
 * statuses, read from a Bundle by the hosting view model. writeToParcel and the nested creator
 * must agree on field order. The two required enums go first as names, then each nullable enum as
 * an int presence flag followed by its name only when the flag is 1.
 */
package app.compose;

import android.os.Parcel;
import android.os.Parcelable;

import app.biometric.SecretsStatus.PinStatus;
import domain.user.DalmeRiaState;

public final class SecurityData implements Parcelable {
    public static final Parcelable.Creator<SecurityData> CREATOR = new SecurityDataCreator();
    public final PinStatus pinStatus;
    public final SecurityFlow securityFlow;
    public final SecurityFlow.Source securityFlowSource;
    public final DalmeRiaState dalmeRiaStatus;

    public static final class SecurityDataCreator implements Parcelable.Creator<SecurityData> {
        @Override
        public final SecurityData createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates these arguments left to right, so they read in the written order:
            // flow, source, then PIN and DalmeRia. A flag of 0 yields null; any other value reads
            // the next string, which valueOf must recognise as an enum name.
            return new SecurityData(SecurityFlow.valueOf(parcel.readString()), SecurityFlow.Source.valueOf(parcel.readString()),
                    parcel.readInt() == 0 ? null : PinStatus.valueOf(parcel.readString()),
                    parcel.readInt() != 0 ? DalmeRiaState.valueOf(parcel.readString()) : null);
        }

        @Override
        public final SecurityData[] newArray(int size) {
            return new SecurityData[size];
        }
    }

    public SecurityData(SecurityFlow securityFlow, SecurityFlow.Source securityFlowSource, PinStatus pinStatus, DalmeRiaState dalmeRiaState) {
        // Only the flow and its source are required; either status may be null, and equals,
        // hashCode, toString and writeToParcel all handle that.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(securityFlow, "securityFlow");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(securityFlowSource, "securityFlowSource");
        this.securityFlow = securityFlow;
        this.securityFlowSource = securityFlowSource;
        this.pinStatus = pinStatus;
        this.dalmeRiaStatus = dalmeRiaState;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SecurityData)) {
            return false;
        }
        SecurityData securityData = (SecurityData) other;
        // Enum fields compare by identity, which also treats two null statuses as equal.
        return this.securityFlow == securityData.securityFlow && this.securityFlowSource == securityData.securityFlowSource && this.pinStatus == securityData.pinStatus && this.dalmeRiaStatus == securityData.dalmeRiaStatus;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination with 0 for a null status; with both statuses
        // null the result is (flow hash * 31 + source hash) * 31 * 31.
        int hashCode = ((this.securityFlow.hashCode() * 31) + this.securityFlowSource.hashCode()) * 31;
        PinStatus pinStatus = this.pinStatus;
        int hashCode2 = (hashCode + (pinStatus == null ? 0 : pinStatus.hashCode())) * 31;
        DalmeRiaState dalmeRiaState = this.dalmeRiaStatus;
        return hashCode2 + (dalmeRiaState != null ? dalmeRiaState.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SecurityData(securityFlow=");
        builder.append(this.securityFlow);
        builder.append(", securityFlowSource=");
        builder.append(this.securityFlowSource);
        builder.append(", pinStatus=");
        builder.append(this.pinStatus);
        builder.append(", dalmeRiaStatus=");
        builder.append(this.dalmeRiaStatus);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.securityFlow.name());
        dest.writeString(this.securityFlowSource.name());
        PinStatus pinStatus = this.pinStatus;
        // Example: a null pinStatus and a DalmeRia state of OPTIONAL write flow name, source name,
        // 0, 1, then "OPTIONAL".
        if (pinStatus == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(pinStatus.name());
        }
        DalmeRiaState dalmeRiaState = this.dalmeRiaStatus;
        if (dalmeRiaState == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        dest.writeString(dalmeRiaState.name());
    }
}
