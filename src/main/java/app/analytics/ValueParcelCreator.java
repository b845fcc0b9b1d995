/*
 * Rebuilds a ValueParcel from a Parcel by reading tagged fields up to the end position returned by
 * header validation.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class ValueParcelCreator
    implements Parcelable.Creator {
  public final Object createFromParcel(Parcel parcel) {
    int k = ParcelReader.validateHeader(parcel);
    String name = null;
    long timestamp = 0;
    int count = 0;
    while (parcel.dataPosition() < k) {
      int i = parcel.readInt();
      // The low 16 bits of each header select the field, so fields may arrive in any order;
      // unknown ids are skipped, and missing fields keep null or 0.
      switch ((char) i) {
        case 1:
          name = ParcelReader.readString(parcel, i);
          break;
        case 2:
          timestamp = ParcelReader.readLong(parcel, i);
          break;
        case 3:
          count = ParcelReader.readInt(parcel, i);
          break;
        default:
          ParcelReader.skipUnknownField(parcel, i);
          break;
      }
    }
    ParcelReader.ensureAtEnd(parcel, k);
    return new ValueParcel(name, count, timestamp);
  }

  public final Object[] newArray(int size) {
    return new ValueParcel[size];
  }
}
