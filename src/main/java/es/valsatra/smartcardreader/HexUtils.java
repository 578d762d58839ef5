/*
 * Converts bytes to uppercase hexadecimal text, two digits per byte.
 */
package es.valsatra.smartcardreader;

import java.nio.charset.StandardCharsets;

public class HexUtils {
    private static final byte[] HEX_DIGITS = "0123456789ABCDEF".getBytes(StandardCharsets.US_ASCII);

    public static String toHex(byte[] data){
        byte[] hexDigitsArray = new byte[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // Masking maps negative bytes into the range 0 to 255; for example, -1 becomes 255,
            // which gives F then F.
            int b = data[i] & 0xff;
            hexDigitsArray[i * 2] = HEX_DIGITS[b >>> 4];
            hexDigitsArray[i * 2 + 1] = HEX_DIGITS[b & 0x0F];
        }

        return new String(hexDigitsArray, StandardCharsets.UTF_8);
    }
}
