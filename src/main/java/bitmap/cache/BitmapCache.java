/*
 * Bitmap cache interface keyed by Key2, where Value pairs a bitmap with its extras. Key2 compares
 * by both key string and extras map, so equal strings with different extras name different
 * entries. A Key2 can be written to a Parcel and read back. Implementations supply trimToSize, get
 * and put.
 */
package bitmap.cache;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * A cache of bitmaps and their extras, looked up by {@link Key2}.
 */
public interface BitmapCache {
    /**
     * Equality uses both the bitmap and the extras map. hashCode returns the extras hash plus 31
     * times the bitmap hash, so a null bitmap throws there.
     */
    final class Value {

        public final Bitmap bitmap;
        public final Map<String, Object> extras;

        public Value(Bitmap bitmap, Map<String, ? extends Object> extras) {
            this.bitmap = bitmap;
            // The map is only cast, so this Value keeps the caller's map instance.
            this.extras = (Map<String, Object>) extras;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Value)) {
                return false;
            }
            Value value = (Value) other;
            return Intrinsics.areEqual(this.bitmap, value.bitmap) && Intrinsics.areEqual(this.extras, value.extras);
        }

        public final int hashCode() {
            return this.extras.hashCode() + (this.bitmap.hashCode() * 31);
        }

        public final String toString() {
            return "Value(bitmap=" + this.bitmap + ", extras=" + this.extras + ")";
        }
    }

    public final class Key2 implements Parcelable {

        @Deprecated
        public static final Parcelable.Creator<Key2> CREATOR = new Parcelable.Creator<Key2>() {
            public final Key2 createFromParcel(Parcel parcel) {
                String key = parcel.readString();
                Intrinsics.checkNotNull(key);
                int size = parcel.readInt();
                // Insertion order keeps the entries in parcel order, although map equality ignores
                // order.
                Map<String, String> extras = new LinkedHashMap<>(size);
                for (int i = 0; i < size; i++) {
                    String extraKey = parcel.readString();
                    Intrinsics.checkNotNull(extraKey);
                    String extraValue = parcel.readString();
                    Intrinsics.checkNotNull(extraValue);
                    extras.put(extraKey, extraValue);
                }
                return new Key2(key, extras);
            }

            public final Key2[] newArray(int size) {
                return new Key2[size];
            }
        };
        public final String key;
        public final Map<String, String> extras;

        public Key2(String key, Map<String, String> extras) {
            this.key = key;
            this.extras = extras;
        }

        public final int describeContents() {
            return 0;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Key2)) {
                return false;
            }
            Key2 key2 = (Key2) other;
            return Intrinsics.areEqual(this.key, key2.key) && Intrinsics.areEqual(this.extras, key2.extras);
        }

        public final int hashCode() {
            // Matches equals: a key hash K and an extras hash E give E + 31K.
            return this.extras.hashCode() + (this.key.hashCode() * 31);
        }

        public final String toString() {
            return "Key(key=" + this.key + ", extras=" + this.extras + ")";
        }

        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.key);
            Map<String, String> extras = this.extras;
            // The size goes first so createFromParcel knows how many pairs follow.
            dest.writeInt(extras.size());
            for (Map.Entry<String, String> entry : extras.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                dest.writeString(key);
                dest.writeString(value);
            }
        }
    }

    /**
     * The classes here treat this argument as a trim level.
     */
    public void trimToSize(int size);

    Value get(Key2 key);

    void put(Key2 key, Value value);

}
