/*
 * Stores float, int and String values under int keys, using three separate pairs of parallel key
 * and value arrays. Each pair starts with capacity 8 and doubles when full. The put methods only
 * append, so a repeated key is stored again in a new slot instead of replacing the old one.
 * toString reports the three counts and a fixed mCountBoolean of 0.
 */
package bundle;

import util.SecurityViewModel;

import java.util.Arrays;

public final class TypedBundle {
    /**
     * Number of float entries stored; it is also the index that the next putFloat writes to.
     */
    public int mCountFloat;
    public int mCountInt;
    public int mCountString;

    /**
     * Each key array and its value array always keep the same length, so slot n holds both the key
     * and the value of one entry.
     */
    public int[] mKeysFloat = new int[8];
    public float[] mValsFloat = new float[8];
    public int[] mKeysInt = new int[8];
    public int[] mValsInt = new int[8];
    public int[] mKeysString = new int[8];
    public String[] mValsString = new String[8];


    /**
     * Parameter order here is value then key, unlike putInt and putString, which take key then
     * value.
     */
    public final void putFloat(float value, int key) {
        int i = this.mCountFloat;
        int[] iArr = this.mKeysFloat;
        // When the count reaches capacity, both arrays are copied at twice their length. For
        // example, the ninth put grows 8 to 16 and then writes at index 8.
        if (i >= iArr.length) {
            this.mKeysFloat = Arrays.copyOf(iArr, iArr.length * 2);
            float[] fArr = this.mValsFloat;
            this.mValsFloat = Arrays.copyOf(fArr, fArr.length * 2);
        }
        int[] iArr2 = this.mKeysFloat;
        int i2 = this.mCountFloat;
        iArr2[i2] = key;
        float[] fArr2 = this.mValsFloat;
        // The count is increased before the value is written, but the write uses the old index i2,
        // so the new entry stays in the slot its key was written to.
        this.mCountFloat = i2 + 1;
        fArr2[i2] = value;
    }


    public final void putInt(int key, int value) {
        int i = this.mCountInt;
        int[] iArr = this.mKeysInt;
        // The ints grow like the floats: keys and values are doubled together so they stay
        // index-aligned.
        if (i >= iArr.length) {
            this.mKeysInt = Arrays.copyOf(iArr, iArr.length * 2);
            int[] iArr2 = this.mValsInt;
            this.mValsInt = Arrays.copyOf(iArr2, iArr2.length * 2);
        }
        int[] iArr3 = this.mKeysInt;
        int i2 = this.mCountInt;
        iArr3[i2] = key;
        int[] iArr4 = this.mValsInt;
        this.mCountInt = i2 + 1;
        iArr4[i2] = value;
    }


    public final void putString(int key, String value) {
        int i = this.mCountString;
        int[] iArr = this.mKeysString;
        // When String storage grows, the new slots past the old length start as null.
        if (i >= iArr.length) {
            this.mKeysString = Arrays.copyOf(iArr, iArr.length * 2);
            String[] strArr = this.mValsString;
            this.mValsString = Arrays.copyOf(strArr, strArr.length * 2);
        }
        int[] iArr2 = this.mKeysString;
        int i2 = this.mCountString;
        iArr2[i2] = key;
        String[] strArr2 = this.mValsString;
        this.mCountString = i2 + 1;
        strArr2[i2] = value;
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TypedBundle{mCountInt=");
        sb.append(this.mCountInt);
        sb.append(", mCountFloat=");
        sb.append(this.mCountFloat);
        sb.append(", mCountString=");
        return SecurityViewModel.format(sb, this.mCountString, ", mCountBoolean=0}");
    }
}
