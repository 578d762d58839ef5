/*
 * Same exchange as ApduTransceiver, but no checked exception is declared.
 */
package es.valsatra.smartcardreader;

public interface UncheckedApduTransceiver {

   ResponseApdu transceive(CommandApdu command);
}
