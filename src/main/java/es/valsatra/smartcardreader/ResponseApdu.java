/*
 * Immutable response APDU that keeps a copy of its bytes and compares, hashes and prints them by
 * content.
 */
package es.valsatra.smartcardreader;

import java.io.Serializable;
import java.util.Arrays;

public class ResponseApdu implements Serializable {

   private byte[] bytes;

   public ResponseApdu(byte[] bytes) {
      // At least two status bytes are required; an empty or one-byte array throws
      // IllegalArgumentException, and a null array throws NullPointerException.
      if (bytes.length < 2) {
         throw new IllegalArgumentException("response must contain at least two status bytes");
      } else {
         this.bytes = bytes.clone();
      }
   }

   public byte[] getBytes() {
      return this.bytes.clone();
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         return other instanceof ResponseApdu ? Arrays.equals(((ResponseApdu)other).bytes, this.bytes) : false;
      }
   }

   public int hashCode() {
      return Arrays.hashCode(this.bytes);
   }

   public String toString() {
      StringBuffer buffer = new StringBuffer();

      for(int i = 0; i < this.bytes.length; ++i) {
         // Prints two lowercase hex digits per byte, the same way CommandApdu does; for example,
         // bytes 0x90 0x00 print as "9000".
         buffer.append(Integer.toHexString((this.bytes[i] & 255) + 256).substring(1));
      }

      return buffer.toString();
   }
}
