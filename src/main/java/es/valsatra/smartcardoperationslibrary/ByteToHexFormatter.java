/*
 * A one-argument Kotlin function object, shared through INSTANCE, that turns any Number into its
 * low byte printed in hex.
 */
package es.valsatra.smartcardoperationslibrary;

import java.util.Arrays;

/**
 * Formats a byte as two lowercase hex digits.
 */
public final class ByteToHexFormatter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final ByteToHexFormatter INSTANCE = new ByteToHexFormatter();

    public ByteToHexFormatter() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        byte value = ((Number) p1).byteValue();
        // For a byte, %02x prints the unsigned value, so -1 gives "ff" and 10 gives "0a";
        // byteValue first cuts wider numbers to the low 8 bits, so 300 becomes 44, which prints as
        // "2c".
        String hex = String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
        return hex;
    }
}
