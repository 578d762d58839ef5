/*
 * Turns a byte-array command into a byte-array response through whichever transceiver is set.
 * transceive tries them in a fixed order: raw first, then the checked APDU transceiver, then the
 * unchecked one. It throws ReaderException when none is set.
 */
package es.valsatra.smartcardreader;

public class CardProxy {
    private RawTransceiver rawTransceiver;
    private ApduTransceiver apduTransceiver;
    private UncheckedApduTransceiver uncheckedTransceiver;


    public static CardProxy create(RawTransceiver rawTransceiver) throws ReaderException {
        if (rawTransceiver != null) {
            CardProxy proxy = new CardProxy();
            proxy.rawTransceiver = rawTransceiver;
            return proxy;
        } else {
            // A null raw transceiver is reported as ReaderException, not IllegalArgumentException.
            throw new ReaderException("Proxy can't be null");
        }
    }

    private CardProxy() { }

    public byte[] transceive(byte[] commandBytes) throws ReaderException {
        ResponseApdu responseBytes;

        if (rawTransceiver != null) {
            return rawTransceiver.transceive(commandBytes);
        } else if(apduTransceiver != null) {
            // Building the CommandApdu throws IllegalArgumentException for a malformed command
            // before anything is sent.
            responseBytes = apduTransceiver.transceive(new CommandApdu(commandBytes));
        } else if(uncheckedTransceiver != null) {
            responseBytes = uncheckedTransceiver.transceive(new CommandApdu(commandBytes));
        } else {
            throw new ReaderException("Not implemented");
        }

        return responseBytes.getBytes();
    }

}
