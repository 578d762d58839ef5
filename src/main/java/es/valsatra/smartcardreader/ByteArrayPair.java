/*
 * Holds two byte arrays, keeping the given references without copying them.
 */
package es.valsatra.smartcardreader;

public class ByteArrayPair {
   private byte[] first;
   private byte[] second;

   public ByteArrayPair(byte[] first, byte[] second) {
      this.first = first;
      this.second = second;
   }
}
