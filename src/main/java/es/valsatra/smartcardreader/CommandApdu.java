/*
 * Immutable command APDU that stores a validated copy of its bytes. Equality, hashing and printing
 * all use the byte contents, and getBytes hands out a copy.
 */
package es.valsatra.smartcardreader;

import java.io.Serializable;
import java.util.Arrays;

public class CommandApdu implements Serializable {
   private byte[] bytes;

   public CommandApdu(byte[] bytes) {
      this.validate(bytes);
      this.bytes = bytes.clone();
   }

   /**
    * Arrays of 4 or 5 bytes pass. In a longer array, a nonzero byte at index 4 requires a total of
    * that value plus 5 or plus 6 bytes; for example, 3 allows 8 or 9 bytes. A zero there requires
    * at least 7 bytes, with bytes 5 and 6 read as a big-endian length. The total must then be 7,
    * that length plus 7, or that length plus 9; for example, 0x01 0x00 gives 256, so 263 or 265
    * bytes. A null array throws NullPointerException.
    */
   private void validate(byte[] command) {
      if (command.length < 4) {
         throw new IllegalArgumentException("command must contain at least 4 header bytes");
      } else {
         if (command.length > 5) {
            int i = command[4] & 255;
            if (command.length > 5) {
               if (i != 0) {
                  if (command.length != i + 5 && command.length != i + 6) {
                     throw new IllegalArgumentException("Case S: Invalid command length: Length=" + command.length + ", C1=" + i);
                  }
               } else {
                  if (command.length < 7) {
                     throw new IllegalArgumentException("Case E: invalid command length: Length=" + command.length + ", C1=" + i);
                  }
                  int extendedLength = (command[5] & 255) << 8 | command[6] & 255;
                  if (command.length != 7 && command.length != extendedLength + 7 && command.length != extendedLength + 9) {
                     throw new IllegalArgumentException("Case E: invalid command length: Length=" + command.length + ", C1=" + i + " C2||C3=" + extendedLength);
                  }
               }
            }
         }

      }
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         return other instanceof CommandApdu ? Arrays.equals(((CommandApdu)other).bytes, this.bytes) : false;
      }
   }

   public int hashCode() {
      return Arrays.hashCode(this.bytes);
   }

   public String toString() {
      StringBuffer buffer = new StringBuffer();

      for(int i = 0; i < this.bytes.length; ++i) {
         // Adding 256 makes every value three hex digits, so substring(1) keeps two digits with a
         // leading zero; for example, 0x0A gives "10a", then "0a".
         buffer.append(Integer.toHexString((this.bytes[i] & 255) + 256).substring(1));
      }

      return buffer.toString();
   }

   /**
    * Returns a copy, so callers cannot change the stored command.
    */
   public byte[] getBytes() {
      return this.bytes.clone();
   }
}
