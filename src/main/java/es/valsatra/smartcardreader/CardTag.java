/*
 * Card tag that exposes connection state, getAtr and getUid bytes, a maximum transceive length,
 * and a raw byte exchange.
 */
package es.valsatra.smartcardreader;

public interface CardTag {    
    boolean isConnected();
    
    byte[] getAtr();
    
    byte[] getUid();

    int getMaxTransceiveLength();

    byte[] transceive(byte[] byteArr) throws ReaderException;
}
