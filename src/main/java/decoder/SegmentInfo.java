package decoder;

/**
 * A decoded segment: its text, the position after it and, when a numeric pair was cut by a
 * terminator, the digit left over.
 */
final class SegmentInfo {

    private static final int NO_REMAINDER = -1;

    private final int nextPosition;
    private final String text;
    private final int remainder;

    SegmentInfo(final int nextPosition, final String text) {
        this(nextPosition, text, NO_REMAINDER);
    }

    SegmentInfo(final int nextPosition, final String text, final int remainder) {
        this.nextPosition = nextPosition;
        this.text = text;
        this.remainder = remainder;
    }

    int getNextPosition() {
        return this.nextPosition;
    }

    String getText() {
        return this.text;
    }

    boolean hasRemainder() {
        return this.remainder != NO_REMAINDER;
    }

    int getRemainder() {
        return this.remainder;
    }
}
