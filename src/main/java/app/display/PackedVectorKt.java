package app.display;

import org.json.JSONArray;

public final class PackedVectorKt {
    // Iterates over the entries of the array that are JSONObjects.
    public static final fk0.e_2$a jsonObjectAt(JSONArray array) {
        fk0.e_2 sequence = fk0.u_2.t(bh0.z_2.D(vh0.i_2.s(0, array.length())), new JsonObjectAtLambda(array));
        return new fk0.e_2$a(sequence);
    }

    public static void checkElementsNotNull(int count, Object[] array) {
        for (int i = 0; i < count; i++) {
            if (array[i] == null) {
                // Only the first count slots are checked, and the message names the first null
                // one.
                throw new NullPointerException(ib.q_2.b(i, "at index "));
            }
        }
    }

    // Adds a packed int pair to a packed float pair.
    public static final long addPacked(long packedFloats, long packedInts) {
        // x sits in the high 32 bits and y in the low 32; the ints are added as floats, e.g. 1.5
        // plus 2 gives 3.5.
        float x = Float.intBitsToFloat((int) (packedFloats >> 32)) + (int) (packedInts >> 32);
        float y = Float.intBitsToFloat((int) (packedFloats & 4294967295L)) + (int) (packedInts & 4294967295L);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }

    // Rounds a packed float pair to a packed int pair.
    public static final long roundPacked(long packed) {
        int roundedX = Math.round(Float.intBitsToFloat((int) (packed >> 32)));
        // Math.round rounds halves up: 2.5 gives 3 and -2.5 gives -2. The mask keeps a negative y
        // out of the high word.
        return Math.round(Float.intBitsToFloat((int) (4294967295L & packed))) & 4294967295L | (long) roundedX << 32;
    }
}
