package errors;

/**
 * Thrown when the data that is looked for is not in the bits.
 */
public final class DataNotFoundException extends Exception {

    public DataNotFoundException() {
        super("Data not found");
    }
}
