/*
 * Parcelable value for one user input field, holding its text, an optional field configuration, a
 * type hint, the latest validation result and a boolean flag. writeToParcel writes these as a
 * fixed sequence of strings and ints, and ParcelCreator reads them back in the same order, so the
 * two methods must change together. copy$default builds an updated instance that keeps the
 * configuration and hint unchanged.
 */
package payment.remote;

import android.os.Parcel;
import android.os.Parcelable;

import db.amount.FieldType;
import db.amount.InputFieldConfig;

import util.ToStringBuilderKt;

import validation.ValidationResult;

import kotlin.jvm.internal.Intrinsics;

public final class UserInputFieldData implements Parcelable {
    /**
     * Android finds this field by name to rebuild instances from a Parcel, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<UserInputFieldData> CREATOR = new ParcelCreator();
    public final InputFieldConfig inputFieldConfig;
    public final InputTypeHint inputTypeHints;
    public final boolean onPaymentValidityChecker;
    /**
     * The constructor does not null-check this field, unlike the others. equals compares it in a
     * null-aware way, and hashCode counts a null text as 0.
     */
    public final String text;
    public final ValidationResult userInputValidity;

    public static final class ParcelCreator implements Creator<UserInputFieldData> {
        @Override
        public UserInputFieldData createFromParcel(Parcel parcel) {
            InputFieldConfig inputFieldConfig;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            // Reads the int marker that comes before the configuration. A value of 1 means the
            // type name, editable and optional values follow. Any other value leaves the
            // configuration null.
            if (parcel.readInt() == 1) {
                String readString2 = parcel.readString();
                // Starts at UNKNOWN and keeps it when the type string is null or
                // FieldType.Companion.fromValue returns null, so an unrecognised name does not
                // stop unparcelling.
                FieldType fieldType = FieldType.UNKNOWN;
                if (readString2 != null) {
                    FieldType.Companion companion = FieldType.Companion;
                    companion.getClass();
                    FieldType fromName = FieldType.Companion.fromValue(readString2);
                    if (fromName != null) {
                        fieldType = fromName;
                    }
                }
                // Editable is read before optional, matching the write order. Each is true only
                // when its stored int is exactly 1.
                inputFieldConfig = new InputFieldConfig(fieldType, parcel.readInt() == 1, parcel.readInt() == 1);
            } else {
                inputFieldConfig = null;
            }
            // The remaining values are read in write order: the hint name, then the validity
            // parcelable using this class's class loader, then the flag, which is true for any
            // nonzero int.
            return new UserInputFieldData(readString, inputFieldConfig, InputTypeHint.valueOf(parcel.readString()), (ValidationResult) parcel.readParcelable(UserInputFieldData.class.getClassLoader()), parcel.readInt() != 0);
        }

        @Override
        public UserInputFieldData[] newArray(int i) {
            return new UserInputFieldData[i];
        }
    }

    public UserInputFieldData(String str, InputFieldConfig inputFieldConfig, InputTypeHint inputTypeHint, ValidationResult validationResult, boolean z) {
        Intrinsics.checkNotNullParameter(inputFieldConfig, "inputFieldConfig");
        Intrinsics.checkNotNullParameter(inputTypeHint, "inputTypeHints");
        Intrinsics.checkNotNullParameter(validationResult, "userInputValidity");
        this.text = str;
        this.inputFieldConfig = inputFieldConfig;
        this.inputTypeHints = inputTypeHint;
        this.userInputValidity = validationResult;
        this.onPaymentValidityChecker = z;
    }

    // Bit 1 keeps the current text, bit 8 keeps the current validity.
    public static UserInputFieldData copy$default(UserInputFieldData userInputFieldData, String str, ValidationResult validationResult, boolean z, int i) {
        if ((i & 1) != 0) {
            str = userInputFieldData.text;
        }
        // Configuration and hint always come from the source, and the flag always comes from z
        // whatever the mask. For example, mask 9 with z true returns the same text and validity
        // with the flag set to true.
        InputFieldConfig inputFieldConfig = userInputFieldData.inputFieldConfig;
        InputTypeHint inputTypeHint = userInputFieldData.inputTypeHints;
        if ((i & 8) != 0) {
            validationResult = userInputFieldData.userInputValidity;
        }
        Intrinsics.checkNotNullParameter(inputFieldConfig, "inputFieldConfig");
        Intrinsics.checkNotNullParameter(inputTypeHint, "inputTypeHints");
        Intrinsics.checkNotNullParameter(validationResult, "userInputValidity");
        return new UserInputFieldData(str, inputFieldConfig, inputTypeHint, validationResult, z);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserInputFieldData)) {
            return false;
        }
        UserInputFieldData userInputFieldData = (UserInputFieldData) obj;
        if (!(Intrinsics.areEqual(this.text, userInputFieldData.text) && Intrinsics.areEqual(this.inputFieldConfig, userInputFieldData.inputFieldConfig) && this.inputTypeHints == userInputFieldData.inputTypeHints && Intrinsics.areEqual(this.userInputValidity, userInputFieldData.userInputValidity) && this.onPaymentValidityChecker == userInputFieldData.onPaymentValidityChecker)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.text;
        // Folds the five hashes left to right with multiplier 31. It starts from text, using 0
        // when text is null, and ends by adding the flag's hash.
        return Boolean.hashCode(this.onPaymentValidityChecker) + ((this.userInputValidity.hashCode() + ((this.inputTypeHints.hashCode() + ((this.inputFieldConfig.hashCode() + ((str == null ? 0 : str.hashCode()) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserInputFieldData(text=");
        sb.append(this.text);
        sb.append(", inputFieldConfig=");
        sb.append(this.inputFieldConfig);
        sb.append(", inputTypeHints=");
        sb.append(this.inputTypeHints);
        sb.append(", userInputValidity=");
        sb.append(this.userInputValidity);
        sb.append(", onPaymentValidityChecker=");
        return ToStringBuilderKt.a(sb, this.onPaymentValidityChecker, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The write order from here on must match the reads in ParcelCreator.createFromParcel
        // exactly.
        parcel.writeString(this.text);
        InputFieldConfig inputFieldConfig = this.inputFieldConfig;
        int i2 = 0;
        if (inputFieldConfig != null) {
            parcel.writeInt(1);
            parcel.writeString(inputFieldConfig.type.name());
            parcel.writeInt(inputFieldConfig.editable ? 1 : 0);
            if (inputFieldConfig.optional) {
                i2 = 1;
            }
            parcel.writeInt(i2);
        } else {
            parcel.writeInt(1);
        }
        parcel.writeString(this.inputTypeHints.name());
        parcel.writeParcelable(this.userInputValidity, i);
        parcel.writeInt(this.onPaymentValidityChecker ? 1 : 0);
    }
}
