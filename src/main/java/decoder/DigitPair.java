/*
 * Carries two digits read together in numeric mode and the bit position after them. Either slot
 * can hold 10 instead of a digit, which marks the end of the segment. Because 10 is one above the
 * largest digit, it never clashes with a real digit.
 */
package decoder;

/**
 * Two decoded digits, 0..9, and the position after them; the value 10 ends the segment.
 */
final class DigitPair {

    static final int TERMINATOR = 10;

    private final int nextPosition;
    private final int firstDigit;
    private final int secondDigit;

    DigitPair(final int nextPosition, final int firstDigit, final int secondDigit) {
        this.nextPosition = nextPosition;
        this.firstDigit = firstDigit;
        this.secondDigit = secondDigit;
    }

    int getNextPosition() {
        return this.nextPosition;
    }

    int getFirstDigit() {
        return this.firstDigit;
    }

    int getSecondDigit() {
        return this.secondDigit;
    }

    boolean isFirstTerminator() {
        return this.firstDigit == TERMINATOR;
    }

    boolean isSecondTerminator() {
        return this.secondDigit == TERMINATOR;
    }
}
