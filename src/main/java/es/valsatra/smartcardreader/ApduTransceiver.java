/*
 * Exchanges a CommandApdu for a ResponseApdu and may throw ReaderException.
 */
package es.valsatra.smartcardreader;

public interface ApduTransceiver {

   ResponseApdu transceive(CommandApdu command) throws ReaderException;
}
