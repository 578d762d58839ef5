package decoder;

/**
 * One decoded character and the position after it; '$' ends the segment.
 */
final class CharToken {

    static final char TERMINATOR = '$';

    private final int nextPosition;
    private final char value;

    CharToken(final int nextPosition, final char value) {
        this.nextPosition = nextPosition;
        this.value = value;
    }

    int getNextPosition() {
        return this.nextPosition;
    }

    char getValue() {
        return this.value;
    }

    boolean isTerminator() {
        return this.value == TERMINATOR;
    }
}
