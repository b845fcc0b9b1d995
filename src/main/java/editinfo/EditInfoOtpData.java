/*
 * Carries the login data and the OTP action together as a Parcelable value, so both can be stored
 * in a Parcel and rebuilt. writeToParcel stores the LoginData and then the enum constant's name,
 * and the Creator reads them back in that same order, so the two methods must change together.
 * Equality and the hash code depend on both fields.
 */
package editinfo;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.payment6.LoginData;
import login.OtpAction;

public final class EditInfoOtpData implements Parcelable {
    public static final Parcelable.Creator<EditInfoOtpData> CREATOR = new Creator();

    public final LoginData loginData;
    public final OtpAction otpAction;

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // OtpAction.valueOf throws IllegalArgumentException if the stored name matches no
            // constant, and NullPointerException if the string read is null.
            return new EditInfoOtpData((LoginData) parcel.readParcelable(EditInfoOtpData.class.getClassLoader()), OtpAction.valueOf(parcel.readString()));
        }

        @Override
        public final Object[] newArray(int size) {
            return new EditInfoOtpData[size];
        }
    }

    public EditInfoOtpData(LoginData loginData, OtpAction otpAction) {
        // Both fields must be non-null; a null argument fails here, which lets hashCode call
        // hashCode on each field without checks.
        Intrinsics.checkNotNullParameter(loginData, "loginData");
        Intrinsics.checkNotNullParameter(otpAction, "otpAction");
        this.loginData = loginData;
        this.otpAction = otpAction;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        EditInfoOtpData other;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditInfoOtpData)) {
            return false;
        }
        other = (EditInfoOtpData) obj;
        if (!Intrinsics.areEqual(this.loginData, other.loginData)) {
            return false;
        }
        return this.otpAction == other.otpAction;
    }

    @Override
    public final int hashCode() {
        int loginDataHash = this.loginData.hashCode();
        // Combines as loginDataHash * 31 + the action's hash, so equal objects give equal hashes.
        return this.otpAction.hashCode() + (loginDataHash * 31);
    }

    @Override
    public final String toString() {
        return "EditInfoOtpData(loginData=" + this.loginData + ", otpAction=" + this.otpAction + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeParcelable(this.loginData, flags);
        parcel.writeString(this.otpAction.name());
    }
}
