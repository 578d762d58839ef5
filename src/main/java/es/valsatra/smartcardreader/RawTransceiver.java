/*
 * Exchanges raw command bytes for raw response bytes and may throw ReaderException.
 */
package es.valsatra.smartcardreader;

public interface RawTransceiver {

   byte[] transceive(byte[] command) throws ReaderException;
}
