/*
 * Formats one byte as two lowercase hex digits for joinToString. For example, 10 gives "0a" and -1
 * gives "ff" (its two's-complement digits).
 */
package app.activate;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public final class ByteToHexFormatter implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Object[] args = new Object[1];
        Byte value = (Byte) obj;
        args[0] = value;
        value.byteValue();
        return String.format("%02x", Arrays.copyOf(args, 1));
    }
}
