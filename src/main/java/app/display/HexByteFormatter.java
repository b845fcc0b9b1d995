/*
 * Formats a Number's byte value as two lowercase hex digits; the shared INSTANCE takes one
 * argument.
 */
package app.display;

import java.util.Arrays;

public final class HexByteFormatter extends ph0.m implements oh0.l_2 {
    public static final HexByteFormatter INSTANCE = new HexByteFormatter(1);

    public HexByteFormatter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value) {
        Object[] objArr = {Byte.valueOf(((Number) value).byteValue())};
        // %x on a Byte uses its unsigned value, so -1 gives ff and 10 gives 0a.
        return String.format("%02x", Arrays.copyOf(objArr, objArr.length));
    }
}
