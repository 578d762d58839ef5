/*
 * Checked exception built from a message or a wrapped cause; CardProxy throws it when no
 * transceiver is set.
 */
package es.valsatra.smartcardreader;

public class ReaderException extends Exception {

   public ReaderException(String message) {
      super(message);
   }

   public ReaderException(Throwable cause) {
      super(cause);
   }
}
