/*
 * Stores a 2D velocity as two float bit patterns in one long, with x in the high 32 bits and y in
 * the low 32 bits. Static helpers unpack the halves, add or subtract two packed values component
 * by component, or scale both components by a factor, and each returns a new packed long. Callers
 * can therefore work on raw longs without creating objects, while instances wrap the long for
 * equality, hashing and printing.
 */
package geometry;

/**
 * A velocity measurement in floating-point [x, y] pixels / second.
 */
@nh0.a_2
public final class PixelVelocity {
    public PixelVelocity(long packedValue) {
        this.packedValue = packedValue;
    }

    // Packs (x, y) into a long; where a mask bit is set, that component is taken from the packed value instead
    public static long pack(float x, float y, int mask, long packed) {
        // Example: mask 1 takes x from packed and y from the argument, mask 3 takes both from
        // packed, and mask 0 ignores packed.
        float maskedComponent1 = ((mask & 0x1) != 0 ? Float.intBitsToFloat((int) (packed >> 32)) : x);
        float maskedComponent2 = ((mask & 0x2) != 0 ? Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)) : y);
        // The low half is masked with 0xFFFFFFFFL because a negative float's bits sign-extend when
        // widened and would overwrite the high half; y = -1f has bits 0xBF800000, which would
        // widen to 0xFFFFFFFFBF800000 without the mask.
        return (((long) Float.floatToRawIntBits(maskedComponent1)) << 32) | (Float.floatToRawIntBits(maskedComponent2) & 0xFFFFFFFFL);

    }

    @Override
    public final String toString() {
        return format(packedValue);
    }

    @Override
    public final int hashCode() {
        // Hashes the long, so equal packed values always produce equal hashes.
        return Long.hashCode(packedValue);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PixelVelocity)) return false;
        long velocity = ((PixelVelocity) other).packedValue;
        // Compares raw bits, so 0f and -0f count as different, and a NaN equals a NaN with the
        // same bits.
        if (!(packedValue == velocity)) return false;
        return true;
    }

    public final long packedValue;

    public static String format(long packed) {
        // Example: x 1.5 and y -2 print as (1.5, -2.0) px/sec.
        return("(" + PixelVelocity.getX((packed)) + ", " + PixelVelocity.getY((packed)) + ") px/sec");
    }

    public static final float getX(long packed) {
        // After the shift, the int cast keeps only the low 32 bits, which hold x's bits.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final float getY(long packed) {
        // The mask keeps only y's 32 bits before they are read as a float.
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    public static final long minus(long packed, long other) {
        // Subtracts per component with float rounding; for example, (3, 4) minus (1, 1) gives (2,
        // 3).
        float component1 = (Float.intBitsToFloat((int) (packed >> 32)) - Float.intBitsToFloat((int) (other >> 32)));
        float component2 = (Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)) - Float.intBitsToFloat((int) (other & 0xFFFFFFFFL)));
        return (((long) Float.floatToRawIntBits(component1)) << 32) | (Float.floatToRawIntBits(component2) & 0xFFFFFFFFL);

    }

    public static final long plus(long packed, long other) {
        // Adds per component; for example, (1, 2) plus (0.5, -2) gives (1.5, 0).
        float component1 = (Float.intBitsToFloat((int) (packed >> 32)) + Float.intBitsToFloat((int) (other >> 32)));
        float component2 = (Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (other & 0xFFFFFFFFL)));
        return (((long) Float.floatToRawIntBits(component1)) << 32) | (Float.floatToRawIntBits(component2) & 0xFFFFFFFFL);

    }

    public static final long scale(long packed, float scale) {
        // Both components are multiplied by the same factor; for example, (2, -3) scaled by 0.5
        // gives (1, -1.5).
        float component1 = (Float.intBitsToFloat((int) (packed >> 32)) * scale);
        float component2 = (Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)) * scale);
        return (((long) Float.floatToRawIntBits(component1)) << 32) | (Float.floatToRawIntBits(component2) & 0xFFFFFFFFL);

    }
}
