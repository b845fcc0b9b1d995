/*
 * Parcelable that holds a name, count and timestamp, written as tagged fields 1 to 3 for
 * ValueParcelCreator to read back.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelHelper;
import app.parcel.ParcelableBase;

public final class ValueParcel
    extends ParcelableBase {
  public static final Parcelable.Creator<ValueParcel> CREATOR = new ValueParcelCreator();
  public final String name;
  public final long timestamp;
  public final int count;

  /**
   * Count comes before timestamp here, unlike the field order, and ValueParcelCreator passes them
   * in this order.
   */
  public ValueParcel(String name, int count, long timestamp) {
    this.name = name;
    this.timestamp = timestamp;
    this.count = count;
  }

  public final void writeToParcel(Parcel parcel, int i) {
    int k = ParcelHelper.beginObject(parcel, 20293);
    ParcelHelper.writeString(parcel, 1, name);
    // Each primitive is preceded by a header carrying its field id and byte size: 8 for the long,
    // 4 for the int.
    ParcelHelper.writeHeader(parcel, 2, 8);
    parcel.writeLong(timestamp);
    ParcelHelper.writeHeader(parcel, 3, 4);
    parcel.writeInt(count);
    ParcelHelper.finishObject(parcel, k);
  }
}
