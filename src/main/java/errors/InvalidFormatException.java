package errors;

/**
 * Thrown when the bits hold a value that no mode can decode.
 */
public final class InvalidFormatException extends Exception {

    private static final InvalidFormatException INSTANCE = new InvalidFormatException();

    private InvalidFormatException() {
        super("Invalid format");
    }

    public static InvalidFormatException getInstance() {
        return INSTANCE;
    }
}
